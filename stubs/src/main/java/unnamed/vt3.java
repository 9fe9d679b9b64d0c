// Stand-in for a Compose animation listener under its renamed name vt3 (d).
package unnamed;

public interface vt3 {
    void d(oj3 target, Object kind, Object value);
}
