// Stand-in for Compose's SemanticsProperties under the renamed name rl3: b is the StateDescription key.
package unnamed;

public final class rl3 {
    public static final tl3 b = SemanticsKeys.stateDescription;
}
