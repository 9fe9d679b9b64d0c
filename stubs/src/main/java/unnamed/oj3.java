// Stand-in for a Compose animation state under its renamed name oj3 (f value, g target, h listener, o pending, x/C restart).
package unnamed;

public class oj3 {
    public long f;
    public Object g;
    public vt3 h;
    public gj3 o;

    public void x() {
    }

    public void C() {
    }
}
