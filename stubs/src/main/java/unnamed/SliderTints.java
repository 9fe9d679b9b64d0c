// Stand-in for material3's SliderColors; nothing is drawn.
package unnamed;

public final class SliderTints {
    SliderTints() {
    }
}
