// Stand-in for material3's Slider: a "slider" node with its value, range, enabled, label (the contentDescription its
// modifier's semantics give) and onValueChange. A value set through onValueChange is a whole drag: it is clamped to
// the range and snapped to the steps, handed to onValueChange, then onValueChangeFinished runs.
package unnamed;

import java.util.Map;

public final class Sliders {
    private Sliders() {
    }

    /** The defaults mask gives enabled (bit 3), range 0..1 (bit 4), steps 0 (bit 5) and no finish callback (bit 6). */
    public static void slider(float value, Callback1 onValueChange, UiModifier modifier, boolean enabled, FloatRange range, int steps,
            Callback0 onFinished, SliderTints colors, Object interactionSource, UiComposer composer, int changed, int defaults) {
        FloatRange valueRange = (defaults & 16) != 0 || range == null ? new FloatRange(0f, 1f) : range;
        int stepCount = (defaults & 32) != 0 ? 0 : steps;
        Callback0 finished = (defaults & 64) != 0 ? null : onFinished;
        Callback1 drag = moved -> {
            float v = Math.max(valueRange.start, Math.min(valueRange.end, ((Number) moved).floatValue()));
            if (stepCount > 0) {
                float step = (valueRange.end - valueRange.start) / (stepCount + 1);
                v = valueRange.start + Math.round((v - valueRange.start) / step) * step;
            }
            onValueChange.invoke(v);
            if (finished != null) {
                finished.invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        Map<String, Object> props = Modifier.props((Modifier) modifier, "label", null, "value", value, "range", valueRange,
                "enabled", (defaults & 8) != 0 || enabled, "onValueChange", drag);
        props.put("label", props.remove("description"));
        composer.emit(0x511, "slider", props, null);
    }
}
