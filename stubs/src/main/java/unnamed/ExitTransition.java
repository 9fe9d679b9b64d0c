// Stand-in for Compose animation's ExitTransition (data: its TransitionData, whose hold flag is hold) and
// EnterExitState.
package unnamed;

final class ExitTransition {
    final Data data = new Data();

    static final class Data {
        boolean hold;
    }
}

enum EnterExitState {
    PreEnter, Visible, PostExit
}
