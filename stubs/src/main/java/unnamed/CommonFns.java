// Stand-in for library helpers R8 merged under the name CommonFns: kotlin's listOf, buildList and index-overflow
// error, Compose's asAndroidBitmap, and foundation's verticalScroll / rememberScrollState (nothing is measured, so
// there is nothing to scroll).
package unnamed;

import java.util.List;

public final class CommonFns {
    private CommonFns() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static android.graphics.Bitmap asAndroidBitmap(ImageBitmapWrapper image) {
        return image.bitmap;
    }

    public static List<Object> listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static List<Object> buildList(ListBuilder builder) {
        return builder;
    }

    public static UiModifier verticalScroll(UiModifier modifier, Object scrollState, boolean enabled) {
        return modifier;
    }

    public static Object rememberScrollState(UiComposer composer) {
        return null;
    }
}
