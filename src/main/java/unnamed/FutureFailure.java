package unnamed;

// Holds the cause with which a future failed.
public final class FutureFailure {
    public final Throwable ex;
    public static final FutureFailure failure = new FutureFailure(new FailureThrowable("Failure occurred while trying to finish a future.", (byte)1));

    public FutureFailure(Throwable cause) {
        boolean flag = BaseFuture.checksEnabled;
        // Calling getClass on a null cause throws, so ex is never null.
        cause.getClass();
        this.ex = cause;
    }
}
