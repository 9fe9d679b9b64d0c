// Stand-in for Compose's SemanticsProperties keys under the name SemanticsKeys (traversalIndex).
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey traversalIndex = new SemanticsKey();
}
