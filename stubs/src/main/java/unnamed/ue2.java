// Stand-in for media3's MimeTypes (renamed ue2; g is isImage).
package unnamed;

public final class ue2 {
    public static boolean g(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
