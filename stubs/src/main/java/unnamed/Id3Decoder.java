// Stand-in for media3's Id3Decoder: decode decodes a tag.
package unnamed;

public class Id3Decoder {
    public Id3Decoder(Id3FramePredicate framePredicate) {
    }

    public Metadata decode(int size, byte[] data) {
        return null;
    }
}
