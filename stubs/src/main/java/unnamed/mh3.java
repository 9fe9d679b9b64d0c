// Stand-in for protobuf-lite's Schema (renamed mh3; b writes a message).
package unnamed;

public class mh3 {
    public void b(Object message, Object writer) {
    }
}
