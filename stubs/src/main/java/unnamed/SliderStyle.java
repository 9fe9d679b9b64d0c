// Stand-in for material3's SliderDefaults.colors; nothing is drawn.
package unnamed;

public final class SliderStyle {
    private SliderStyle() {
    }

    /**
     * Every colour is ignored, unlike material3's SliderDefaults.colors.
     */
    public static SliderTints colors(long thumb, long activeTrack, long activeTick, long inactiveTrack, long inactiveTick,
            long disabledThumb, long disabledActiveTrack, long disabledInactiveTrack, UiComposer composer, int defaults) {
        return new SliderTints();
    }
}
