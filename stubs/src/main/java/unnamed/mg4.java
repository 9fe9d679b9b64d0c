// Stand-in for Coil's valid transformation bitmap configs (renamed mg4.a).
package unnamed;

public final class mg4 {
    public static final android.graphics.Bitmap.Config[] a = {android.graphics.Bitmap.Config.ARGB_8888};
}
