package unnamed;

/** PlaybackSessionCallback under the name PlaybackService builds it by. */
public final class SessionCallback extends PlaybackSessionCallback {
}
