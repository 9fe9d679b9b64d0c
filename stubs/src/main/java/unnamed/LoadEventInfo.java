// Stand-in for media3's LoadEventInfo; only its name is used.
package unnamed;

public final class LoadEventInfo {
}
