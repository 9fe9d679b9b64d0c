// Stand-in for Compose's SemanticsProperties keys under the name SemanticsKeys (traversalIndex, contentDescription,
// stateDescription).
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey traversalIndex = new SemanticsKey();
    public static final SemanticsKey contentDescription = new SemanticsKey();
    public static final SemanticsKey stateDescription = new SemanticsKey();
}
