// Stand-in for Compose factories under the name Factories: ImageBitmap(width, height, config) and Key(nativeKeyCode).
package unnamed;

import android.graphics.Bitmap;

public final class Factories {
    private Factories() {
    }

    public static ImageBitmapWrapper createBitmap(int width, int height, int config) {
        return new ImageBitmapWrapper(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    public static long keyCode(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }
}
