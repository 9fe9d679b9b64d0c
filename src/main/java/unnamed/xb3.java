package unnamed;

/**
 * AppTypography under its renamed name xb3 (a: format, i: headline); the theme provides an xb3, so
 * callers of either name get the same object.
 */
public final class xb3 extends AppTypography {
    public final p74 i;

    public xb3(p74 headline, TypeStyle title, TypeStyle body, long accentColor) {
        super(headline, title, body, accentColor);
        this.i = headline;
    }

    public String a(String text) {
        return format(text);
    }
}
