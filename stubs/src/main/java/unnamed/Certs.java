// Stand-in for okhttp's toImmutableList of a session's certificates (none when the array is null).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Certs {
    private Certs() {
    }

    public static List<Object> toList(Object[] certificates) {
        return certificates == null ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(certificates.clone()));
    }
}
