// Stand-in for media3's MediaSessionLegacyStub (renamed tb2: h = the session) with its session-task interface (sb2),
// SessionCommand (cn3), Rating (g73), SessionResult (hn3) and the play-button helpers of Util (gg4: O =
// shouldShowPlayButton, y = handlePlayButtonAction). No job reaches them: the app's controllers are in-process.
package unnamed;

final class tb2 {
    k92 h;
}

interface sb2 {
    void a(ia2 controller);
}

final class cn3 {
}

final class g73 {
}

final class hn3 {
    hn3(int resultCode) {
    }
}

final class gg4 {
    static final String a = "Util";

    /** The play button shows when there is no player. */
    static boolean O(i13 player, boolean playIfSuppressed) {
        return player == null;
    }

    static void y(i13 player) {
    }
}
