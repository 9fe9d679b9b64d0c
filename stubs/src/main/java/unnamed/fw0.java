// Stand-in for Compose animation's ExitTransition (renamed fw0: a = its TransitionData, whose e is hold) and
// EnterExitState (jt0).
package unnamed;

final class fw0 {
    final Data a = new Data();

    static final class Data {
        boolean e;
    }
}

enum jt0 {
    PreEnter, Visible, PostExit
}
