/*
 * Tracks the listener, geofence and pending intent registrations made through one service holder
 * so that they can be torn down together, and records whether mock mode was turned on.
 * removeAllRegistrations walks each map under that map's own lock, sends one update with operation
 * 2 for each non-null entry, then clears the map. disableMockMode goes through the holder and
 * turns mock mode off only if it was recorded as on.
 */
package location.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class LocationRegistry {

	public final ServiceHolder<LocationManager> client;

	public boolean mockModeEnabled = false;

	public final Map<d.e.a.d.d.j.i.h<Object>, ListenerRegistration> listenerRegistrations = new HashMap<>();
	public final Map<d.e.a.d.d.j.i.h, PendingIntentRegistration> pendingIntentRegistrations = new HashMap<>();
	public final Map<d.e.a.d.d.j.i.h<Object>, GeofenceRegistration> geofenceRegistrations = new HashMap<>();


	public LocationRegistry(final Context context,final ServiceHolder<LocationManager> client) {
		this.client = client;
	}


	public final void removeAllRegistrations() {
		// Each map is locked on itself, so any other code that changes a map must synchronize on
		// that same map object.
		synchronized (this.listenerRegistrations) {
			for (final ListenerRegistration listenerRegistration : this.listenerRegistrations.values()) {
				if (listenerRegistration != null) {
					// Listener registrations fill the third argument slot and geofence ones the
					// fifth; pending intent ones are sent as device orientation updates instead.
					this.client.getService().updateLocationRequest(new LocationUpdateRequest(2, null, listenerRegistration, null, null, null));
				}
			}
			// If any update throws, the exception escapes before this clear, so this map keeps its
			// entries and the later maps are not processed.
			this.listenerRegistrations.clear();
		}
		synchronized (this.geofenceRegistrations) {
			for (final GeofenceRegistration geofenceRegistration : this.geofenceRegistrations.values()) {
				if (geofenceRegistration != null) {
					this.client.getService().updateLocationRequest(new LocationUpdateRequest(2, null, null, null, geofenceRegistration, null));
				}
			}
			this.geofenceRegistrations.clear();
		}
		synchronized (this.pendingIntentRegistrations) {
			for (final PendingIntentRegistration pendingIntentRegistration : this.pendingIntentRegistrations.values()) {
				if (pendingIntentRegistration != null) {
					this.client.getService().updateDeviceOrientationRequest(new DeviceOrientationUpdateRequest(2, null, pendingIntentRegistration, null));
				}
			}
			this.pendingIntentRegistrations.clear();
		}
	}

	public final void disableMockMode() {
		// The flag check avoids a transaction when mock mode was never enabled, and the flag is
		// reset only after setMockMode returns without throwing.
		if (this.mockModeEnabled) {
			this.client.locationClient.r();
			this.client.getService().setMockMode(false);
			this.mockModeEnabled = false;
		}
	}
}
