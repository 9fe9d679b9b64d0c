package unnamed;

/** The app's own text styles and accent colour, provided to the screens by the root theme. */
public class AppTypography {
    public final TypeStyle headline;
    public final TypeStyle title;
    public final TypeStyle body;
    public final long accentColor;

    public AppTypography(TypeStyle headline, TypeStyle title, TypeStyle body, long accentColor) {
        this.headline = headline;
        this.title = title;
        this.body = body;
        this.accentColor = accentColor;
    }

    /** A heading's text as shown. */
    public String format(String text) {
        return text;
    }
}
