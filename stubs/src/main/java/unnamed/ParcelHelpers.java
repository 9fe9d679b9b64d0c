// Stand-in for the typed-parcelable writer of media3's generated IMediaController binder code: writeTypedObject writes a
// nullable Bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelHelpers {
    public static void writeTypedObject(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }
}
