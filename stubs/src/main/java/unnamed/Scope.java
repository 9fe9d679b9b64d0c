// Stand-in for kotlinx.coroutines' CoroutineScope as rememberCoroutineScope gives it: the real composition scope,
// which is cancelled when the composition forgets it (the remember events are handed on).
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

public final class Scope implements CoroutineScope, RememberObserver {
    private final CoroutineScope real;

    Scope(CoroutineScope real) {
        this.real = real;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
        ((RememberObserver) real).onRemembered();
    }

    @Override
    public void onForgotten() {
        ((RememberObserver) real).onForgotten();
    }

    @Override
    public void onAbandoned() {
        ((RememberObserver) real).onAbandoned();
    }
}
