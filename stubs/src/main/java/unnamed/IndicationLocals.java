// Stand-in for Compose foundation's LocalIndication.
package unnamed;

public final class IndicationLocals {
    public static final Local LOCAL = new Local(IndicationValue::new);

    private IndicationLocals() {
    }
}
