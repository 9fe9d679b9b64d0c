// Stand-in for androidx.work.Tracer (renamed): the default tracer, which traces nothing.
package unnamed;

public final class Tracer {
    public final byte kind;

    public Tracer(byte kind) {
        this.kind = kind;
    }
}
