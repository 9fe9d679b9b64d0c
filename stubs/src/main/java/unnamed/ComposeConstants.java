// Stand-in for ComposeUiNode.Companion.
package unnamed;

/**
 * Holds no members, unlike ComposeUiNode.Companion with its node constructor and setters.
 */
public final class ComposeConstants {
    public static final ComposeConstants instance = new ComposeConstants();
}
