/*
 * Decodes incoming geofencer callback transactions and calls the matching GeofencerCallback
 * method, which subclasses implement. Each case reads the status int first and then the payload,
 * matching the order the sender wrote them. Unknown codes return false so that Binder can report
 * them as unhandled.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.Parcel;

public abstract class GeofencerCallbackStub extends StubBase implements GeofencerCallback {
	public GeofencerCallbackStub() {
		super("com.google.android.gms.location.internal.IGeofencerCallbacks");
	}
	@Override
	public final boolean onTransactDefault(final int code, final Parcel data, final Parcel reply, final int flags) {
		switch (code) {
			default: {
				return false;
			}
			case 1: {
				this.onAddGeofencesResult(data.readInt(), data.createStringArray());
				break;
			}
			case 2: {
				this.onRemoveIdsResult(data.readInt(), data.createStringArray());
				break;
			}
			case 3: {
				this.onPendingIntentResult(data.readInt(), ParcelHelper.readParcelable(data, PendingIntent.CREATOR));
				break;
			}
		}
		return true;
	}
}
