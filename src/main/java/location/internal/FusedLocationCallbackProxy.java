/*
 * Client-side proxy for the callback interface; it only binds ProxyBase to that descriptor and
 * adds no calls.
 */
package location.internal;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends ProxyBase implements FusedLocationCallback {
	public FusedLocationCallbackProxy(final IBinder binder) {
		super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}
}
