// Stand-in for okhttp's Handshake under the name LibraryScreens uses (TLS version, cipher suite, local and peer
// certificates; no job reaches it).
package unnamed;

import java.util.List;

public final class TlsHandshake {
    public final TlsVersionInfo tlsVersion;
    public final CipherSuiteInfo cipherSuite;
    public final List<?> localCertificates;
    public final PeerCertsSupplier peerCertificates;

    public TlsHandshake(TlsVersionInfo tlsVersion, CipherSuiteInfo cipherSuite, List<?> localCertificates, PeerCertsSupplier peerCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificates = peerCertificates;
    }
}
