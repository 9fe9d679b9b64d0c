// Stand-in for media3-session's SessionCommands (renamed SessionCommandSet): the default set and adding a command group.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionCommandSet {
    public static final SessionCommandSet DEFAULT = new SessionCommandSet(new ArrayList<>());
    public final List<Object> groups;

    private SessionCommandSet(List<Object> groups) {
        this.groups = groups;
    }

    public SessionCommandSet with(Object group) {
        List<Object> more = new ArrayList<>(groups);
        more.add(group);
        return new SessionCommandSet(more);
    }
}
