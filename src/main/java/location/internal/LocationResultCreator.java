/*
 * Reads a LocationResult from a parcel field by field until the end position: field 1 is the
 * Status, and any other field is handed to X.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.appboy.ui.R$string;
import com.google.android.gms.common.api.Status;

public final class LocationResultCreator implements Parcelable.Creator<LocationResult> {
	public LocationResultCreator() {
	}

	@Override
	public final LocationResult createFromParcel(Parcel parcel) {
		int end = R$string.Z(parcel);
		// status stays null when field 1 is absent, so the result may carry a null status.
		Status status = null;

		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch(header & '\uffff') {
				case 1:
					status = R$string.q(parcel, header, Status.CREATOR);
					break;
				default:
					R$string.X(parcel, header);
			}
		}

		R$string.y(parcel, end);
		return new LocationResult(status);
	}

	@Override
	public final LocationResult[] newArray(int size) {
		return new LocationResult[size];
	}
}
