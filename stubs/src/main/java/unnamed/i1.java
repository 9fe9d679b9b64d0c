// Stand-in for protobuf-lite's AbstractMessageLite (renamed i1; a is getSerializedSize).
package unnamed;

public class i1 {
    public int a(mh3 schema) {
        return 0;
    }
}
