package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The root's back stack of routes. It is kept in composition state, so opening or leaving a
 * route recomposes the navigation host.
 */
public final class Navigator {
    private final MutableValue stack;

    /** back() as a detail screen's onBack. */
    public final Callback0 onBack = this::back;

    public Navigator(String start) {
        stack = States.mutable(Collections.singletonList(start));
    }

    @SuppressWarnings("unchecked")
    private List<String> routes() {
        return (List<String>) stack.getValue();
    }

    public String current() {
        List<String> routes = routes();
        return routes.get(routes.size() - 1);
    }

    public void open(String route) {
        List<String> routes = new ArrayList<>(routes());
        routes.add(route);
        stack.setValue(Collections.unmodifiableList(routes));
    }

    /** Shows route alone, as the new start of the stack. */
    public void reset(String route) {
        stack.setValue(Collections.singletonList(route));
    }

    /** Leaves the current route; false when it is the last one. */
    public boolean back() {
        List<String> routes = routes();
        if (routes.size() < 2) {
            return false;
        }
        stack.setValue(Collections.unmodifiableList(new ArrayList<>(routes.subList(0, routes.size() - 1))));
        return true;
    }
}
