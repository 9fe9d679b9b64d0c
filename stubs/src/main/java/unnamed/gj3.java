// Stand-in for a Compose pending-animation record under its renamed name gj3 (a start, g current, b target, h duration, e easing).
package unnamed;

public final class gj3 {
    public long a;
    public long g;
    public Object b;
    public long h;
    public Easing e;

    public interface Easing {
        float a(float fraction);
    }
}
