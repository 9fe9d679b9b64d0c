// Stand-in for media3's MediaMetadata (renamed n92), built from its m92 builder.
package unnamed;

public class n92 extends EntryMetadata {
    public n92(m92 b) {
        super(b.a, null, null, b.f, b.n, b.r, b.s, b.I, null, null);
    }
}
