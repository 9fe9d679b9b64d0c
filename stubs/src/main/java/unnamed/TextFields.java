// Stand-in for material3's TextField under the holder TextFields (field): a "textfield" node with its value and onValueChange; the label, icons and placeholder (while the value is empty) compose inside it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    private TextFields() {
    }

    public static void field(String value, Function1<?, ?> onValueChange, Object modifier, boolean readOnly, Object textStyle,
            Object label, Object leadingIcon, Object placeholder, Object trailingIcon, Object supportingText,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object colors, UiComposer composer, int changed, int changed1, int defaults) {
        Modifier mod = modifier instanceof Modifier ? (Modifier) modifier : null;
        composer.emit(0x7F1, "textfield", Modifier.props(mod, "value", value, "onValueChange", onValueChange), () -> {
            slot(0x7F2, label, composer);
            slot(0x7F3, leadingIcon, composer);
            slot(0x7F4, value == null || value.isEmpty() ? placeholder : null, composer);
            slot(0x7F5, trailingIcon, composer);
        });
    }

    @SuppressWarnings("unchecked")
    private static void slot(int key, Object content, UiComposer composer) {
        composer.startReplaceGroup(key);
        if (content != null) {
            ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
        composer.end(false);
    }
}
