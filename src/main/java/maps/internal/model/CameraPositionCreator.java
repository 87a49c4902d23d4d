/*
 * Rebuilds a CameraPosition from a safe-parcel stream by reading tagged fields until the object's
 * end offset is reached, then checking that reading stopped there. Fields 2 to 5 supply the
 * target, zoom, tilt and bearing, and unknown ids are skipped. Any float field that is absent
 * stays 0.0.
 */
package maps.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        float value;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float bearing = 0.0f;
        float tilt = 0.0f;
        float zoom = 0.0f;
        LatLng latLng = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field id, and the full header is passed on
            // so the reader can find that field's data.
            switch (65535 & readInt) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    continue;
                case 3:
                    value = SafeParcelReader.readFloat(parcel, readInt);
                    // Only this case breaks out of the switch and reaches the zoom assignment
                    // below; every other case uses continue and skips it.
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, readInt);
                    continue;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, readInt);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
            zoom = value;
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
