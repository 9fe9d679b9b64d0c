// Stand-in for Coil's ImageRequest (renamed ve1): the fields an Options is made from.
package unnamed;

public class ve1 {
    public android.content.Context a;
    public Object m, n, e, i, j, k;
    public Defaults q = new Defaults();
    public Extras o = new Extras();

    public static final class Defaults {
        public Extras e = new Extras();
    }

    public static final class Extras {
        public java.util.Map<Object, Object> a = new java.util.HashMap<>();
    }
}
