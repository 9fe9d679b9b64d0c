// Stand-in for media3-session's media button preferences (renamed ButtonPreferenceSet): the default set.
package unnamed;

public final class ButtonPreferenceSet {
    public static final ButtonPreferenceSet DEFAULT = new ButtonPreferenceSet();
}
