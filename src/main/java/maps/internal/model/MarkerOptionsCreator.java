/*
 * Rebuilds a MarkerOptionsParcel from a tagged field stream, reversing what
 * MarkerOptionsParcel.writeToParcel produces. The low 16 bits of each header pick one of fields 2
 * to 15, which cover position, title, snippet, icon binder, anchors, the three flags, rotation,
 * info-window anchors, alpha and zIndex; any other id goes to the default branch. The loop runs
 * until the parcel position reaches the end value taken at the start, and the collected values
 * then go to the 14-argument constructor.
 */
package maps.internal.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.appboy.ui.R$string;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = R$string.Z(parcel);
        String title = null;
        String snippet = null;
        LatLng latLng = null;
        IBinder iconBinder = null;
        // Fields absent from the stream keep these starting values. An empty object therefore
        // yields anchors 0.0, infoWindowAnchorU 0.5, alpha 1.0 and all three flags false.
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        float rotation = 0.0f;
        float zIndex = 0.0f;
        float infoWindowAnchorU = 0.5f;
        float infoWindowAnchorV = 0.0f;
        float alpha = 1.0f;
        float unusedDefault = 0.0f;
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // These ids match the ones writeToParcel emits, so renumbering one side without the
            // other puts values into the wrong fields.
            switch (65535 & readInt) {
                case 2:
                    latLng = R$string.q(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    title = R$string.r(parcel, readInt);
                    break;
                case 4:
                    snippet = R$string.r(parcel, readInt);
                    break;
                case 5:
                    iconBinder = R$string.R(parcel, readInt);
                    break;
                case 6:
                    anchorU = R$string.P(parcel, readInt);
                    break;
                case 7:
                    anchorV = R$string.P(parcel, readInt);
                    break;
                case 8:
                    draggable = R$string.M(parcel, readInt);
                    break;
                case 9:
                    visible = R$string.M(parcel, readInt);
                    break;
                case 10:
                    flat = R$string.M(parcel, readInt);
                    break;
                case 11:
                    rotation = R$string.P(parcel, readInt);
                    break;
                case 12:
                    infoWindowAnchorU = R$string.P(parcel, readInt);
                    break;
                case 13:
                    infoWindowAnchorV = R$string.P(parcel, readInt);
                    break;
                case 14:
                    alpha = R$string.P(parcel, readInt);
                    break;
                case 15:
                    zIndex = R$string.P(parcel, readInt);
                    break;
                default:
                    R$string.X(parcel, readInt);
                    break;
            }
        }
        R$string.y(parcel, end);
        // The raw icon binder is handed over as read, and the constructor wraps it only when it is
        // non-null.
        return new MarkerOptionsParcel(latLng, title, snippet, iconBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MarkerOptionsParcel[i];
    }
}
