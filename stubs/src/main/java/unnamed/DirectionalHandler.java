// Stand-in for a Compose foundation key/gesture handler built from a trigger, layout direction and indication (no job
// reaches it).
package unnamed;

public final class DirectionalHandler {
    public DirectionalHandler(Callback0 onTrigger, LayoutDir layoutDirection, boolean enabled, IndicationValue indication) {
    }
}
