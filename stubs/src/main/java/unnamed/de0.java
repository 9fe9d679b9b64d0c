// Stand-in for media3's Util helpers under the renamed name de0 (f0 writes a nullable Bundle as a typed parcelable).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class de0 {
    public static void f0(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }
}
