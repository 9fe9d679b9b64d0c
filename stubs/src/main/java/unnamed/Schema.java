// Stand-in for protobuf-lite's Schema: writeTo writes a message.
package unnamed;

public class Schema {
    public void writeTo(Object message, Object writer) {
    }
}
