/*
 * Client side of the location manager service. Each method opens a parcel stamped with the service
 * descriptor, writes its arguments in a fixed order, and sends a numbered transaction through
 * ProxyBase.transact. That call recycles both parcels and rethrows any remote failure unchecked,
 * and no reply data is returned. The codes and the argument order must match what the service side
 * reads exactly.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

public final class LocationManagerProxy extends ProxyBase implements LocationManager {
	public LocationManagerProxy(final IBinder binder) {
		super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
	}
	@Override
	public final void setMockMode(final boolean enabled) {
		final Parcel _newParcel = this.obtainParcel();
		final int flags = ParcelHelper.FLAGS;
		// The boolean travels as int 1 or 0.
		_newParcel.writeInt(enabled ? 1 : 0);
		transact(12, _newParcel);
	}
	@Override
	public final void addGeofences(final d.e.a.d.h.e request, final PendingIntent pendingIntent, final GeofencerCallback callback) {
		final Parcel newParcel = this.obtainParcel();
		// Request, intent and callback are written in this order, which the service reads back in
		// the same order under code 57.
		ParcelHelper.writeParcelable(newParcel, request);
		ParcelHelper.writeParcelable(newParcel, pendingIntent);
		ParcelHelper.writeStrongInterface(newParcel, callback);
		transact(57, newParcel);
	}

	@Override
	public final void removeGeofencesByIds(final String[] geofenceIds, final GeofencerCallback callback, final String packageName) {
		final Parcel _newParcel = this.obtainParcel();
		// Ids first, then the callback, then the package name; removeGeofencesByPendingIntent uses
		// the same layout with the intent in place of the ids, under code 2 rather than 3.
		_newParcel.writeStringArray(geofenceIds);
		ParcelHelper.writeStrongInterface(_newParcel, callback);
		_newParcel.writeString(packageName);
		transact(3, _newParcel);
	}

	@Override
	public final void removeGeofencesByPendingIntent(final PendingIntent pendingIntent, final GeofencerCallback callback, final String packageName) {
		final Parcel _newParcel = this.obtainParcel();
		ParcelHelper.writeParcelable(_newParcel, pendingIntent);
		ParcelHelper.writeStrongInterface(_newParcel, callback);
		_newParcel.writeString(packageName);
		transact(2, _newParcel);
	}

	@Override
	public final void updateLocationRequest(final LocationUpdateRequest update) {
		final Parcel _newParcel = this.obtainParcel();
		// Location updates and device orientation updates differ only in payload type and code, 59
		// versus 75.
		ParcelHelper.writeParcelable(_newParcel, update);
		transact(59, _newParcel);
	}

	@Override
	public final void updateDeviceOrientationRequest(final DeviceOrientationUpdateRequest update) {
		final Parcel _newParcel = this.obtainParcel();
		ParcelHelper.writeParcelable(_newParcel, update);
		transact(75, _newParcel);
	}
}
