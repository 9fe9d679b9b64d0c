// Stand-in for the lambda okhttp's Handshake.get gives for the peer certificates (kind 0: the list it holds).
package unnamed;

import java.util.List;

public final class PeerCertsSupplier implements Callback0 {
    private final List<?> certificates;

    public PeerCertsSupplier(List<?> certificates, byte kind) {
        this.certificates = certificates;
    }

    @Override
    public Object invoke() {
        return certificates;
    }
}
