// Stand-in for Compose foundation's Indication (no job reaches it).
package unnamed;

public final class IndicationValue {
}
