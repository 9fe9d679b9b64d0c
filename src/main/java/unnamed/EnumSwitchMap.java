/*
 * Holds a static table that maps TriState ordinals 0, 1 and 2 to branch numbers 1, 2 and 3, for
 * lookup by ordinal. Each slot is set inside its own try block, so a NoSuchFieldError on one slot
 * does not stop the others.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] WhenMappings;

    // Ordinal-to-branch table for TriState; the ToggleState table is built but not kept.
    static {
        int[] toggleMapping = new int[ToggleState.values().length];
        try {
            toggleMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            toggleMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] triMapping = new int[TriState.values().length];
        try {
            triMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            triMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            triMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Any TriState ordinal above 2 keeps the default value 0.
        WhenMappings = triMapping;
    }
}
