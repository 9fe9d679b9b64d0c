// Stand-in for kotlinx.coroutines' CompletedExceptionally job state (no job reaches it).
package unnamed;

public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
