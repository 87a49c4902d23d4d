/*
 * Binder interface for the location manager service: mock mode, adding and removing geofences, and
 * sending location and device orientation updates. LocationManagerProxy implements each method as
 * one numbered transaction.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IInterface;

public interface LocationManager extends IInterface {
	void setMockMode(final boolean enabled);

	void addGeofences(final d.e.a.d.h.e request, final PendingIntent pendingIntent, final GeofencerCallback callback);

	void removeGeofencesByIds(final String[] geofenceIds, final GeofencerCallback callback, final String packageName);

	void removeGeofencesByPendingIntent(final PendingIntent pendingIntent, final GeofencerCallback callback, final String packageName);

	void updateLocationRequest(final LocationUpdateRequest update);

	void updateDeviceOrientationRequest(final DeviceOrientationUpdateRequest update);
}
