/*
 * Reads a DeviceOrientationUpdateRequest from a parcel: an operation int, a
 * DeviceOrientationRequest and two binders, tagged 1 to 4 and read in any order until the end
 * position.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.appboy.ui.R$string;

public final class UpdateRequestCreator implements Parcelable.Creator<DeviceOrientationUpdateRequest> {
	public UpdateRequestCreator() {
	}

	@Override
	public final DeviceOrientationUpdateRequest createFromParcel(Parcel parcel) {
		int end = R$string.Z(parcel);
		// The operation defaults to 1 when field 1 is absent; LocationRegistry sends 2 when it
		// removes registrations.
		int operation = 0x1;
		DeviceOrientationRequest deviceOrientationRequest = null;
		// Missing binder fields stay null and are passed to the constructor as they are.
		IBinder iBinder1 = null;
		IBinder iBinder2 = null;
		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch(header & '\uffff') {
				case 1:
					operation = R$string.S(parcel, header);
					break;
				case 2:
					deviceOrientationRequest = R$string.q(parcel, header, DeviceOrientationRequest.CREATOR);
					break;
				case 3:
					iBinder1 = R$string.R(parcel, header);
					break;
				case 4:
					iBinder2 = R$string.R(parcel, header);
					break;
				default:
					// Field numbers outside 1 to 4 are handed to X with their header instead of
					// failing.
					R$string.X(parcel, header);
			}
		}

		R$string.y(parcel, end);
		// Constructor arguments follow field numbers 1 to 4 in order.
		return new DeviceOrientationUpdateRequest(operation, deviceOrientationRequest, iBinder1, iBinder2);
	}

	@Override
	public final DeviceOrientationUpdateRequest[] newArray(int size) {
		return new DeviceOrientationUpdateRequest[size];
	}
}
