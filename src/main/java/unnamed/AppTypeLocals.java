package unnamed;

/** The composition local of the app's typography (AppTypography). */
public final class AppTypeLocals {
    public static final Local LOCAL = new Local(() -> AppTheme.TYPOGRAPHY);

    private AppTypeLocals() {
    }
}
