/*
 * Connects to the location manager service. The base class receives the context, looper, listeners
 * and settings, and this class supplies the service's interface name, its start action, a bundle
 * carrying the client name, and the binder conversion. s turns a connected binder into a
 * LocationManager, preferring an in-process implementation over a proxy.
 */
package location.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public class LocationClient extends d.e.a.d.d.k.g
{
	/**
	 * listeners holds this client; LocationRegistry reaches both the client and the service
	 * through such a holder.
	 */
	public final ServiceHolder<LocationManager> listeners = new ServiceHolder<>(this);
	public final String clientName;

	public LocationClient(
			Context context,
			Looper looper,
			d.e.a.d.d.j.c connectedListener,
			d.e.a.d.d.j.d_2 connectionFailedListener,
			String clientName, d.e.a.d.d.k.d_2 clientSettings)
	{
		super(context, looper, 23, clientSettings, connectedListener, connectionFailedListener);
		this.clientName = clientName;
	}

	@Override
	public final IInterface s(final IBinder service) {
		if (service == null) {
			return null;
		}
		final IInterface local = service.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
		// queryLocalInterface returns an object only when a matching implementation is attached in
		// this process; otherwise every call goes through LocationManagerProxy transactions.
		return local instanceof LocationManager ? (LocationManager) local : new LocationManagerProxy(service);
	}
	@Override
	public final d.e.a.d.d.d_2[] u() {
		return d.e.a.d.h.d0.f;
	}

	@Override
	public final Bundle v() {
		final Bundle _bundle = new Bundle();
		// The client name is sent under the key "client_name" and may be null.
		_bundle.putString("client_name", this.clientName);
		return(_bundle);
	}

	@Override
	public final int g() {
		return 11717000;
	}

	@Override
	public final String y() {
		// Must match the descriptor used in s and by LocationManagerProxy, or the connected binder
		// will not be recognised.
		return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
	}

	@Override
	public final String z() {
		return "com.google.android.location.internal.GoogleLocationManagerService.START";
	}
}
