// Stand-in for the error Room throws when a manager is built from a driver it cannot use (renamed DriverNotSupportedError).
package unnamed;

public final class DriverNotSupportedError extends RuntimeException {
    public DriverNotSupportedError(int kind) {
        super("This SQLite driver is not supported here");
    }
}
