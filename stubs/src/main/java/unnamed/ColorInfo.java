// Stand-in for media3's ColorInfo mapping helpers (isoColorPrimariesToColorSpace, isoTransferCharacteristicsToColorTransfer); -1 when unmapped.
package unnamed;

public final class ColorInfo {
    public static int isoColorPrimariesToColorSpace(int isoColorSpace) {
        return -1;
    }

    public static int isoTransferCharacteristicsToColorTransfer(int isoTransfer) {
        return -1;
    }
}
