/*
 * Parcelable value holding a request object, a list of clients and a tag, read back by
 * UpdateRequestCreator as field 2 of a device orientation update. writeToParcel writes the three
 * values as numbered fields, and DeviceOrientationRequestCreator reads them back, keeping the
 * shared defaults below for any field that is absent.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.appboy.ui.R$string;

import java.util.Collections;
import java.util.List;

public final class DeviceOrientationRequest extends d.e.a.d.d.k.p.a {

	/**
	 * Defaults used by the creator when field 2 or field 1 is missing; NO_CLIENTS is an immutable
	 * empty list.
	 */
	public static final List<d.e.a.d.d.k.c> NO_CLIENTS = Collections.emptyList();
	public static final d.e.a.d.h.b0 DEFAULT_REQUEST = new d.e.a.d.h.b0();

	public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new DeviceOrientationRequestCreator();

	public final d.e.a.d.h.b0 request;

	public final List<d.e.a.d.d.k.c> clients;
	public final String tag;


	public DeviceOrientationRequest(final d.e.a.d.h.b0 deviceOrientationRequest, final List<d.e.a.d.d.k.c> clients, final String tag) {
		this.request = deviceOrientationRequest;
		this.clients = clients;
		this.tag = tag;
	}

	@Override
	public boolean equals(final Object object) {
		if (!(object instanceof DeviceOrientationRequest)) {
			return false;
		}
		final DeviceOrientationRequest other = (DeviceOrientationRequest) object;
		// All three fields must match pairwise for two requests to be equal.
		return R$string.z(this.request, other.request) && R$string.z(this.clients, other.clients) && R$string.z(this.tag, other.tag);
	}

	@Override
	public int hashCode() {
		// Only request is hashed, so request must be non-null here, and requests that differ only
		// in clients or tag share a hash.
		return this.request.hashCode();
	}

	@Override
	public String toString()
	{
		final String requestText = String.valueOf(this.request);
		final String clientsText = String.valueOf(this.clients);
		final String tag = this.tag;
		final int requestLength = requestText.length();
		final int clientsLength = clientsText.length();
		final int tagLength = String.valueOf(tag).length();
		// 0x4D is 77, the length of the fixed text; with request text of 10 characters, clients
		// "[]" and tag "t", the capacity is 77 + 10 + 2 + 1 = 90. A null tag counts as the four
		// characters of "null", which is also what append writes.
		return new StringBuilder(0x4D + requestLength + clientsLength + tagLength).append("DeviceOrientationRequestInternal{deviceOrientationRequest=").append(requestText).append(", clients=").append(clientsText).append(", tag=\'").append(tag).append('\'').append('}').toString();
	}

	@Override
	public void writeToParcel(final Parcel parcel, final int flags) {
		// The field numbers 1, 2 and 3 must match the cases in DeviceOrientationRequestCreator,
		// and the value returned by the first call is passed to the closing call.
		final int header = R$string.j0(parcel, 20293);
		R$string.e0(parcel, 1, request, flags, false);
		R$string.h0(parcel, 2, clients, false);
		R$string.f0(parcel, 3, tag, false);
		R$string.C0(parcel, header);
	}
}
