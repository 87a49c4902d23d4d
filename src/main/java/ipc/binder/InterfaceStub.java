/*
 * Server-side binder base that registers itself under a descriptor and routes incoming calls. User
 * call codes, up to 0xFFFFFF, have their interface token checked and then go to onTransactDefault,
 * which subclasses override. Higher codes go to Binder's own handling first and reach
 * onTransactDefault only if Binder returns false.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
	public InterfaceStub(final String descriptor) {
		this.attachInterface(this, descriptor);
	}
	@Override public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
		boolean result = false;
		if (code <= 0xFFFFFF) {
			// enforceInterface throws if the caller's token does not match this stub's descriptor.
			data.enforceInterface(getInterfaceDescriptor());
		} else {
			result = super.onTransact(code, data, reply, flags);
		}
		if (result) {
			return true;
		}
		return onTransactDefault(code, data, reply, flags);
	}
	@Override
	public IBinder asBinder() {
		return this;
	}
	public boolean onTransactDefault(final int code, final Parcel data, final Parcel reply, final int flags) {
		return false;
	}
}
