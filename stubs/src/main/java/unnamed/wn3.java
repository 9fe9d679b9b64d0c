// Stand-in for Guava's ListenableFuture under its renamed name wn3 (a is addListener); zy1 is the same type.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface wn3 extends ListenableFuture<Object> {
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
