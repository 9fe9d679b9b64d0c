// Stand-in for protobuf-lite's CodedOutputStream: wrapper is the writer writing through it, writeTag writes a tag,
// writeUInt32NoTag a varint.
package unnamed;

public class CodedOutputStream {
    public Object wrapper;

    public void writeTag(int fieldNumber, int wireType) {
    }

    public void writeUInt32NoTag(int value) {
    }
}
