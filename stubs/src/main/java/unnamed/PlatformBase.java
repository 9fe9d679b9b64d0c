// Stand-in for okhttp's Platform (renamed PlatformBase: its logger) with the socket adapters Android10Platform picks
// from: SocketAdapter (ConnectionAdapter), Android10SocketAdapter and the API 37 one (PlatformAdapter kinds 0 and 1),
// DeferredSocketAdapter (DeferredAdapter) over the Play/Conscrypt/BouncyCastle factories, and listOfNotNull under the
// name ArrayUtils.toArrayList.
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.logging.Logger;

abstract class PlatformBase {
    final Logger logger = Logger.getLogger(okhttp3.OkHttpClient.class.getName());
}

interface ConnectionAdapter {
    boolean isSupported();
}

final class PlatformAdapter implements ConnectionAdapter {
    private final byte kind;

    PlatformAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= (kind == 0 ? 29 : 37);
    }
}

final class DeferredAdapter implements ConnectionAdapter {
    DeferredAdapter(Object factory) {
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}

enum StandardAdapterFactory { INSTANCE }

enum ExtendedAdapterFactory { INSTANCE }

enum BasicAdapterFactory { INSTANCE }

final class ArrayUtils {
    /** The non-null elements, in order. */
    static <T> ArrayList<T> toArrayList(T[] elements) {
        ArrayList<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
