/*
 * Parcelable result wrapping a single Status. It is written as field 1, read back by
 * LocationResultCreator, and its status is handed onward by FusedLocationCallbackStub.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.appboy.ui.R$string;
import com.google.android.gms.common.api.Status;

public final class LocationResult extends d.e.a.d.d.k.p.a implements d.e.a.d.d.j.g {
	public static final Parcelable.Creator<LocationResult> CREATOR = new LocationResultCreator();
	public final Status status;

	public LocationResult(final Status status) {
		this.status = status;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags){
		final int header = R$string.j0(dest, 20293);
		R$string.e0(dest, 1, this.status, flags, false);
		R$string.C0(dest, header);
	}

	@Override public final Status getStatus() {
		return this.status;
	}


}
