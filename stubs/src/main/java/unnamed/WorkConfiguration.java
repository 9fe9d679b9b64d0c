// Stand-in for androidx.work.Configuration as BelnemexApiClient(Tracer) builds it: its tracer.
package unnamed;

public final class WorkConfiguration {
    public final Object tracer = new Tracer((byte) 21);
}
