// Stand-in for Guava's SettableFuture (androidx ResolvableFuture): a ListenableFuture completed by set or setException (Guava's AbstractFuture does the work).
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class ResolvableFuture extends AbstractFuture<Object> {
    public static ResolvableFuture done(Object value) {
        ResolvableFuture future = new ResolvableFuture();
        future.set(value);
        return future;
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
