// Stand-in for Compose's text-field prepared selection under its renamed name n54: f the packed selection, g the text, b-e boundary offsets.
package unnamed;

public final class n54 {
    public long f;
    public Text g;

    public Integer b() {
        return null;
    }

    public Integer c() {
        return null;
    }

    public Integer d() {
        return null;
    }

    public Integer e() {
        return null;
    }

    public static final class Text {
        public String k;
    }
}
