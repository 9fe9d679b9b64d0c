// Stand-in for Guava's AbstractFuture (renamed BaseFuture: checksEnabled) and the stackless Throwable of its Failure
// (FailureThrowable).
package unnamed;

final class BaseFuture {
    static boolean checksEnabled;
}

final class FailureThrowable extends Throwable {
    FailureThrowable(String message, byte kind) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
