// Stand-in for Compose animation's Transition.Segment (initial and target state).
package unnamed;

import java.util.Objects;

public final class Segment {
    public final Object initial;
    public final Object target;

    public Segment(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Segment && Objects.equals(initial, ((Segment) other).initial)
                && Objects.equals(target, ((Segment) other).target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initial, target);
    }
}
