/*
 * Forwards each map fragment lifecycle call across a Binder connection to a remote delegate, which
 * is identified by the interface name handed to the base proxy. Every method obtains a fresh data
 * parcel, writes its arguments in a fixed order, and sends it under a numeric transaction code.
 * Most calls expect nothing back. Only onCreateView and onSaveInstanceState read a reply, and both
 * recycle it once the result has been taken out.
 */
package maps.internal.fragment;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

import maps.internal.binder.BaseProxy;
import maps.internal.binder.ParcelHelper;

public final class MapFragmentDelegate extends BaseProxy implements IMapFragmentDelegate {
    public MapFragmentDelegate(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        transactVoid(3, data);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper inflaterWrapper, IObjectWrapper containerWrapper, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, inflaterWrapper);
        ParcelHelper.writeInterface(data, containerWrapper);
        ParcelHelper.writeParcelable(data, bundle);
        // The write order is two wrappers and then the bundle, and the remote side reads the
        // parcel in that same sequence, so swapping any of these writes would misalign every value
        // after it.
        Parcel reply = transactForReply(4, data);
        // The view comes back as a binder and is wrapped into an IObjectWrapper before the reply
        // is recycled, because a recycled parcel can no longer be read.
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void onDestroy() {
        // The codes do not follow lifecycle order (onDestroyView is 7, onDestroy is 8, onStart is
        // 15), so each one must be checked on its own.
        transactVoid(8, obtainData());
    }

    @Override
    public final void onDestroyView() {
        transactVoid(7, obtainData());
    }

    @Override
    public final void onInflate(IObjectWrapper activityWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, activityWrapper);
        // Code 2 carries the activity wrapper, the map options and the saved bundle, in exactly
        // this order.
        ParcelHelper.writeParcelable(data, googleMapOptions);
        ParcelHelper.writeParcelable(data, bundle);
        transactVoid(2, data);
    }

    @Override
    public final void onLowMemory() {
        transactVoid(9, obtainData());
    }

    @Override
    public final void onPause() {
        transactVoid(6, obtainData());
    }

    @Override
    public final void onResume() {
        transactVoid(5, obtainData());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForReply(10, data);
        // The remote side writes the saved state back into the given bundle.
        if (reply.readInt() != 0) {
            // This line is reached only when the flag is non-zero, so the bundle must be non-null
            // here; with a zero flag the caller's bundle is left as it was.
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onStart() {
        transactVoid(15, obtainData());
    }

    @Override
    public final void onStop() {
        transactVoid(16, obtainData());
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback onMapReadyCallback) {
        Parcel data = obtainData();
        // The callback is the only argument of code 12 and is written as an interface rather than
        // as parcelable data.
        ParcelHelper.writeInterface(data, onMapReadyCallback);
        transactVoid(12, data);
    }
}
