// Stand-in for media3-session's standard session command group (renamed holder SessionCommandGroups).
package unnamed;

public final class SessionCommandGroups {
    public static final Object STANDARD = "standard";
}
