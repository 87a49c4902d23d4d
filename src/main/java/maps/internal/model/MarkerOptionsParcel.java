/*
 * Holds marker settings as public mutable fields and writes them to a safe-parcel stream that
 * MarkerOptionsCreator reads back. The full constructor is what the creator calls with decoded
 * values, and it wraps a non-null icon binder in an IconHolder. The no-argument constructor
 * supplies defaults for options built in code, and setPosition allows chaining. writeToParcel
 * emits fields 2 to 15 in id order between an opening call and a closing call that share one
 * header position.
 */
package maps.internal.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.appboy.ui.R$string;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsParcel extends AbstractSafeParcelable {
    /**
     * Parcel readers look up the creator through this static CREATOR field, so both its name and
     * its static form are required.
     */
    public static final Parcelable.Creator<MarkerOptionsParcel> CREATOR = new MarkerOptionsCreator();
    public float alpha;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean flat;
    public IconHolder icon;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public LatLng position;
    public float rotation;
    public String snippet;
    public String title;
    public boolean visible;
    public float zIndex;

    public MarkerOptionsParcel(LatLng latLng, String title, String snippet, IBinder iconBinder, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
        // Each default set here is replaced by the matching argument further down, so after
        // construction the fields hold exactly the arguments passed in.
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
        this.position = latLng;
        this.title = title;
        this.snippet = snippet;
        // A null icon binder leaves icon null; otherwise the binder is wrapped as an
        // IObjectWrapper, and writeToParcel turns it back into a binder with asBinder.
        this.icon = iconBinder == null ? null : new IconHolder(IObjectWrapper.Stub.asInterface(iconBinder));
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // 20293 is the safe-parcel header marker.
        int headerPosition = R$string.j0(parcel, 20293);
        R$string.e0(parcel, 2, this.position, i, false);
        R$string.f0(parcel, 3, this.title, false);
        R$string.f0(parcel, 4, this.snippet, false);
        IconHolder iconHolder = this.icon;
        // A null icon is written as a null binder, which matches the null check the constructor
        // applies when the creator reads it back.
        R$string.d0(parcel, 5, iconHolder == null ? null : iconHolder.icon.asBinder(), false);
        float anchorU = this.anchorU;
        R$string.x0(parcel, 6, 4);
        parcel.writeFloat(anchorU);
        float anchorV = this.anchorV;
        R$string.x0(parcel, 7, 4);
        parcel.writeFloat(anchorV);
        boolean draggable = this.draggable;
        R$string.x0(parcel, 8, 4);
        // Booleans are written as ints, 1 for true and 0 for false, and each is preceded, like the
        // floats, by a call with its field id and 4.
        parcel.writeInt(draggable ? 1 : 0);
        boolean visible = this.visible;
        R$string.x0(parcel, 9, 4);
        parcel.writeInt(visible ? 1 : 0);
        boolean flat = this.flat;
        R$string.x0(parcel, 10, 4);
        parcel.writeInt(flat ? 1 : 0);
        float rotation = this.rotation;
        R$string.x0(parcel, 11, 4);
        parcel.writeFloat(rotation);
        float infoWindowAnchorU = this.infoWindowAnchorU;
        R$string.x0(parcel, 12, 4);
        parcel.writeFloat(infoWindowAnchorU);
        float infoWindowAnchorV = this.infoWindowAnchorV;
        R$string.x0(parcel, 13, 4);
        parcel.writeFloat(infoWindowAnchorV);
        float alpha = this.alpha;
        R$string.x0(parcel, 14, 4);
        parcel.writeFloat(alpha);
        float zIndex = this.zIndex;
        R$string.x0(parcel, 15, 4);
        parcel.writeFloat(zIndex);
        // The position returned by the opening call is passed back here after the last field,
        // pairing the two calls around the whole object.
        R$string.C0(parcel, headerPosition);
    }

    /**
     * Defaults for options built in code are anchor (0.5, 1.0), visible, not flat, not draggable,
     * alpha 1.0 and info-window anchor (0.5, 0.0); position, title, snippet and icon stay null,
     * and zIndex stays 0.0.
     */
    public MarkerOptionsParcel() {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
    }

    /**
     * Returns this so that calls can be chained on a freshly built instance.
     */
    public final MarkerOptionsParcel setPosition(LatLng latLng) {
        this.position = latLng;
        return this;
    }
}
