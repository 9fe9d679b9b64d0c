// Stand-in for protobuf-lite's AbstractMessageLite: getSerializedSize with a schema.
package unnamed;

public class AbstractMessageLite {
    public int getSerializedSize(Schema schema) {
        return 0;
    }
}
