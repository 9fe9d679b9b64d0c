// Stand-in for okhttp's CipherSuite under the name LibraryScreens uses (the real one inside); REGISTRY.forJavaName is
// CipherSuite.forJavaName.
package unnamed;

public final class CipherSuiteInfo {
    public static final CipherSuiteInfo REGISTRY = new CipherSuiteInfo(null);
    public final okhttp3.CipherSuite suite;

    private CipherSuiteInfo(okhttp3.CipherSuite suite) {
        this.suite = suite;
    }

    public CipherSuiteInfo forJavaName(String javaName) {
        return new CipherSuiteInfo(okhttp3.CipherSuite.forJavaName(javaName));
    }
}
