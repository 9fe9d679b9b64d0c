// Stand-in for Compose's ProvidableCompositionLocal: a value handed down the composition, read with
// composer.consume; backed by the real runtime's composition local.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public class Local {
    public final ProvidableCompositionLocal<Object> real;

    public Local(kotlin.jvm.functions.Function0<Object> defaultValue) {
        this.real = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    }

    public final ProvidedValue<Object> provides(Object value) {
        return real.provides(value);
    }
}
