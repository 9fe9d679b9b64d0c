// Stand-in for media3's Consumer.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
