// Stand-in for okhttp's platform failure helper (renamed PlatformErrors.fail): throws the IOException-like error it names.
package unnamed;

public final class PlatformErrors {
    private PlatformErrors() {
    }

    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }
}
