// Stand-in for Coil's VALID_TRANSFORMATION_CONFIGS, the bitmap configs transformations can use.
package unnamed;

public final class TransformationConfigs {
    public static final android.graphics.Bitmap.Config[] VALID_TRANSFORMATION_CONFIGS = {android.graphics.Bitmap.Config.ARGB_8888};
}
