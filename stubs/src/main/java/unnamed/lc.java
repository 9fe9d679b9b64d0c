// Stand-in for protobuf-lite's CodedOutputStream (renamed lc): c is the holder writing through it, D writes a tag, F a varint.
package unnamed;

public class lc {
    public Object c;

    public void D(int fieldNumber, int wireType) {
    }

    public void F(int value) {
    }
}
