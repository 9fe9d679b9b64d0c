// Stand-in for media3's Consumer under the renamed name w70.
package unnamed;

public interface w70 {
    void accept(Object value);
}
