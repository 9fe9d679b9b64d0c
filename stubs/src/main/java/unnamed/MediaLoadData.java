// Stand-in for media3's MediaLoadData; only its name is used.
package unnamed;

public final class MediaLoadData {
}
