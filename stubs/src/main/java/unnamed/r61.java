// Stand-in for the Compose runtime's Composer under its renamed name r61 (shouldExecute is N,
// skipToGroupEnd Q, consume j, changed f); a thin subtype of Composer.
package unnamed;

public final class r61 extends Composer {
    r61(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public boolean N(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public Object j(cr0 local) {
        return consume((Local) local);
    }
}
