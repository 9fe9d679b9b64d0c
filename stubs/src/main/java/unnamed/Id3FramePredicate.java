// Stand-in for media3's Id3Decoder.FramePredicate.
package unnamed;

public interface Id3FramePredicate {
}
