// Stand-in for WorkManager's NetworkRequestCompat under its other renamed name: a thin subtype of NetworkRequest.
package unnamed;

public final class NetworkRequestSpec extends NetworkRequest {
    public final Object request;

    public NetworkRequestSpec(Object request) {
        this.request = request;
    }
}
