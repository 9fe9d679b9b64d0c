// Stand-in for media3-session's session activity of a ConnectionResult (renamed SessionActivityInfo).
package unnamed;

public final class SessionActivityInfo {
}
