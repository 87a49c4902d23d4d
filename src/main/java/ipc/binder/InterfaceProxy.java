/*
 * Client-side binder helper. newParcel starts a request parcel stamped with the interface token,
 * and transact sends it and returns the reply. The request is recycled on every path, while the
 * reply is recycled only when the call fails, so on success the caller owns the reply and must
 * recycle it.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
	public final IBinder binder;
	public final String descriptor;

	public InterfaceProxy(final IBinder binder, final String descriptor) {
		this.binder = binder;
		this.descriptor = descriptor;
	}
	@Override
	public IBinder asBinder() {
		return this.binder;
	}
	public final Parcel newParcel() {
		final Parcel data = Parcel.obtain();
		data.writeInterfaceToken(this.descriptor);
		return data;
	}
	public final Parcel transact(final int code, final Parcel data) throws RemoteException {
		final Parcel reply = Parcel.obtain();
		try {
			this.binder.transact(code, data, reply, 0);
			// readException rethrows any exception the remote side wrote into the reply, which
			// sends control to the catch.
			reply.readException();
		} catch (final RuntimeException | RemoteException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return reply;
	}
}
