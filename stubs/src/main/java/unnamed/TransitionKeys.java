// Stand-in for the key AnimatedContent builds while seeking (scope, target, seeking target); no job reaches it.
package unnamed;

public final class TransitionKeys {
    public TransitionKeys(ContentScope scope, Object target, Object seekingTarget) {
    }
}
