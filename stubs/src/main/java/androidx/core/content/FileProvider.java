// Stand-in for androidx.core's FileProvider with the one root res/xml/file_paths.xml names (cache-path "updates"):
// content:// URIs for the files under it, opened read-only.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {
    /**
     * A file outside the root gets no exception here, unlike the real FileProvider, which throws
     * IllegalArgumentException.
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String relative = root(context).toURI().relativize(file.toURI()).getPath();
        return new Uri.Builder().scheme("content").authority(authority).appendPath("updates").appendEncodedPath(relative).build();
    }

    /**
     * Always opens read-only and ignores mode, whereas the real FileProvider opens in the
     * requested mode.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String relative = uri.getEncodedPath().substring("/updates/".length());
        return ParcelFileDescriptor.open(new File(root(getContext()), relative), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private static File root(Context context) {
        return new File(context.getCacheDir(), "updates");
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPath().endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }

    @Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException("No external inserts"); }

    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { throw new UnsupportedOperationException("No external updates"); }
}
