/*
 * Base for client binder proxies. obtainParcel starts a request with the interface token, and
 * transact sends it, checks the reply for a remote exception and recycles both parcels. Unlike
 * InterfaceProxy, transact returns nothing and declares no checked exceptions; sneakyThrow
 * rethrows any failure, RemoteException included, unchanged.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ProxyBase implements IInterface
{
    public final IBinder binder;
    public final String descriptor;

    public ProxyBase(final IBinder impl, final String interfaceDescriptor)
    {
        binder = impl;
        descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder()
    {
        return binder;
    }

    public final Parcel obtainParcel()
    {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final void transact(
            final int transactionCode,
            final Parcel argument
    )
    {
        try
        {
            final Parcel result = Parcel.obtain();

            try
            {
                binder.transact(
                        transactionCode,
                        argument,
                        result,
                        0x0
                );

                result.readException();
            }
            finally
            {
                // Both parcels are recycled on success and on failure, so callers must not touch
                // argument after transact and receive no reply data.
                argument.recycle();
                result.recycle();
            }
        }
        catch (final Throwable thrown)
        {
            // sneakyThrow always throws, so nothing is returned; the throw keyword only tells Java
            // that this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable passes through with no
        // checked-exception declaration needed.
        throw (T) thrown;
    }
}
