// Stand-in for okhttp's TlsVersion.forJavaName (okhttp does the work).
package unnamed;

public final class TlsVersions {
    private TlsVersions() {
    }

    public static TlsVersionInfo forName(String javaName) {
        return new TlsVersionInfo(okhttp3.TlsVersion.forJavaName(javaName));
    }
}
