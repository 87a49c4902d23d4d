/*
 * Plain Handler subclass that only forwards its looper and optional callback to Handler.
 */
package ipc.binder;

import android.os.Handler;
import android.os.Looper;

public class ServiceHandler extends Handler {

	public ServiceHandler(final Looper looper) {
		super(looper);
	}
	public ServiceHandler(final Looper looper, final Callback callback) {
		super(looper, callback);
	}
}
