/*
 * Wraps a non-null remote delegate for use as a value object and turns any RemoteException from
 * its calls into an unchecked RuntimeRemoteException.
 */
package maps.internal.model;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.Objects;

import maps.internal.binder.RemoteDelegate;

public final class RemoteObjectWrapper {
    public final RemoteDelegate remote;

    public RemoteObjectWrapper(RemoteDelegate remote) {
        Objects.requireNonNull(remote, "null reference");
        this.remote = remote;
    }

    // Equality and hash code are decided by the remote object.
    @Override
    public final boolean equals(Object obj) {
        // Null and objects of other types return false without making a remote call.
        if (!(obj instanceof RemoteObjectWrapper)) {
            return false;
        }
        try {
            return this.remote.equalsRemote(((RemoteObjectWrapper) obj).remote);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.remote.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
