// Stand-in for media3's ParserException (renamed iw2); a is createForMalformedContainer.
package unnamed;

public class iw2 extends java.io.IOException {
    public iw2(String message, Throwable cause) {
        super(message, cause);
    }

    public static iw2 a(Throwable cause, String message) {
        return new iw2(message, cause);
    }
}
