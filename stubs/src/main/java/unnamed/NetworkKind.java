// Stand-in for androidx.work.NetworkType under its other renamed name: the same constants as NetworkType.
package unnamed;

public final class NetworkKind {
    public static final NetworkType CONNECTED = NetworkType.CONNECTED;
    public static final NetworkType UNMETERED = NetworkType.UNMETERED;

    private NetworkKind() {
    }
}
