// Stand-in for media3's MediaSessionLegacyStub with its session-task interface (LegacySessionTask), SessionCommand,
// Rating and SessionResult. No job reaches them: the app's controllers are in-process.
package unnamed;

final class MediaSessionLegacyStub {
    MediaSessionImpl sessionImpl;
}

interface LegacySessionTask {
    void run(ControllerInfo controller);
}

final class SessionCommand {
}

final class Rating {
}

final class SessionResult {
    SessionResult(int resultCode) {
    }
}
