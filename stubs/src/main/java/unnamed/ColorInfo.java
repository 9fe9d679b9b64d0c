// Stand-in for media3's ColorInfo mapping helpers (isoTransferCharacteristicsToColorTransfer, isoColorPrimariesToColorSpace); -1 when unmapped.
package unnamed;

public final class ColorInfo {
    public static int isoTransferCharacteristicsToColorTransfer(int isoTransferCharacteristics) {
        return -1;
    }

    public static int isoColorPrimariesToColorSpace(int isoColorPrimaries) {
        return -1;
    }
}
