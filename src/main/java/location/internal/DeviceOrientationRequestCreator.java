/*
 * Rebuilds a DeviceOrientationRequest from a parcel by reading tagged fields, in any order, until
 * the end position.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.appboy.ui.R$string;

import java.util.List;

public final class DeviceOrientationRequestCreator implements Parcelable.Creator<DeviceOrientationRequest> {
	public DeviceOrientationRequestCreator() {
	}

	@Override
	public final DeviceOrientationRequest createFromParcel(final Parcel parcel) {
		final int end = R$string.Z(parcel);
		// Fields missing from the parcel keep these values, and tag stays null.
		d.e.a.d.h.b0 request = DeviceOrientationRequest.DEFAULT_REQUEST;
		List<d.e.a.d.d.k.c> clients = DeviceOrientationRequest.NO_CLIENTS;
		String tag = null;
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			// The low 16 bits of each header give the field number; a header of 0x10002 masks to 2
			// and reads the clients list.
			switch (header & 0xFFFF) {
				case 1: {
					request = R$string.q(parcel, header, d.e.a.d.h.b0.CREATOR);
					break;
				}
				case 2: {
					clients = R$string.u(parcel, header, d.e.a.d.d.k.c.CREATOR);
					break;
				}
				case 3: {
					tag = R$string.r(parcel, header);
					break;
				}
				default: {
					// Field numbers other than 1 to 3 are handed to X with their header instead of
					// failing.
					R$string.X(parcel, header);
					break;
				}
			}
		}
		R$string.y(parcel, end);
		return new DeviceOrientationRequest(request, clients, tag);
	}

	@Override
	public final DeviceOrientationRequest[] newArray(final int size) {
		return new DeviceOrientationRequest[size];
	}
}
