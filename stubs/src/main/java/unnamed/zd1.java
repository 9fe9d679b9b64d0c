// Stand-in for media3's Id3Decoder.FramePredicate (renamed zd1).
package unnamed;

public interface zd1 {
}
