// Stand-in for the colours a snackbar provides to its content (the dismiss icon's tint), as ARGB.
package unnamed;

public final class SnackbarColors {
    public final long iconColor;

    public SnackbarColors(long iconColor) {
        this.iconColor = iconColor;
    }
}
