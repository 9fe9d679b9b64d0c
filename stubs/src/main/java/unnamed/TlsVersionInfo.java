// Stand-in for okhttp's TlsVersion under the name LibraryScreens uses (the real one inside).
package unnamed;

public final class TlsVersionInfo {
    public final okhttp3.TlsVersion version;

    TlsVersionInfo(okhttp3.TlsVersion version) {
        this.version = version;
    }
}
