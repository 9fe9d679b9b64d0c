// Stand-in for androidx.work.Configuration as BelnemexApiClient(Tracer) builds it: the tracer sits in updateBaseUrl.
package unnamed;

public final class WorkConfiguration {
    public final Object updateBaseUrl = new Tracer((byte) 21);
}
