// Stand-in for media3's Id3Decoder (renamed be1); T decodes a tag.
package unnamed;

public class be1 {
    public be1(zd1 framePredicate) {
    }

    public le2 T(int size, byte[] data) {
        return null;
    }
}
