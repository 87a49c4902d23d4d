/*
 * Receives callback transactions. Code 1 unpacks a LocationResult and passes its status onward,
 * code 2 is accepted and ignored, and any other code returns false.
 */
package location.internal;

import android.os.Parcel;

import com.appboy.ui.R$string;

public abstract class FusedLocationCallbackStub extends StubBase implements FusedLocationCallback {
	public FusedLocationCallbackStub() {
		super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}

	@Override
	public final boolean onTransactDefault(final int code, final Parcel data, final Parcel reply, final int flags) {
		switch (code) {
			default: {
				return false;
			}
			case 1: {
				final LocationResult result = ParcelHelper.readParcelable(data, LocationResult.CREATOR);
				// This cast requires every concrete subclass to be a d.e.a.d.h.g; any other
				// subclass fails here with a ClassCastException.
				final d.e.a.d.h.g callback = (d.e.a.d.h.g) this;
				R$string.W(result.status, null, callback.a);
				break;
			}
			case 2: {
				break;
			}
		}
		return true;
	}
}
