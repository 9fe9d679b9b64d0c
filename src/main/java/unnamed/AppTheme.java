package unnamed;

import androidx.compose.runtime.ProvidedValue;

/** The app's theme: the colour scheme and the type scales the root provides to every screen. */
public final class AppTheme {
    public static final Palette COLORS = new Palette(0xFFCAC4D0L);
    public static final TypeScale TYPE_SCALE = new TypeScale();
    public static final AppTypography TYPOGRAPHY = new AppTypography(
            new TypeStyle(28f, 700), new TypeStyle(20f, 600), new TypeStyle(14f, 400), 0xFFFFB74DL);

    private AppTheme() {
    }

    /** MaterialTheme.colorScheme: the colours provided here. */
    public static Palette colors(UiComposer composer) {
        return (Palette) composer.consume(PaletteLocals.LOCAL);
    }

    /** MaterialTheme.typography. */
    public static TypeScale typography(UiComposer composer) {
        return (TypeScale) composer.consume(TypeLocals.LOCAL);
    }

    /** Opens the theme's providers around the content that follows, up to endProviders. */
    static void startTheme(UiComposer composer) {
        composer.startProviders(new ProvidedValue<?>[] {
                PaletteLocals.LOCAL.provides(COLORS),
                TypeLocals.LOCAL.provides(TYPE_SCALE),
                AppTypeLocals.LOCAL.provides(TYPOGRAPHY),
        });
    }
}
