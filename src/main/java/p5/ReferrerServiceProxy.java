/*
 * Client-side binder proxy that asks a remote install-referrer service for a referrer Bundle.
 * getInstallReferrer writes the interface token and the request Bundle into one Parcel, makes a
 * synchronous transaction on the wrapped IBinder, rethrows any remote exception and reads an
 * optional Bundle from the reply.
 */
package p5;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import R3.ParcelHelper;

public final class ReferrerServiceProxy implements InstallReferrerService, IInterface {
    public final IBinder binder;

    public ReferrerServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int unused = ParcelHelper.LOADED;
        // Writes a presence marker of 1 before the Bundle, which is how the receiving side knows a
        // parcelable follows.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            // Sends transaction code 1 with flags 0, so the call blocks until the reply parcel is
            // filled.
            this.binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            // The reply is recycled here because the normal path only recycles it after reading
            // from it, which a thrown exception would skip.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Bundle bundle2 = null;
        // A zero marker in the reply means no Bundle was returned, and the method gives back null.
        if (obtain2.readInt() != 0) {
            bundle2 = (Bundle) ((Parcelable.Creator) Bundle.CREATOR).createFromParcel(obtain2);
        }
        obtain2.recycle();
        return bundle2;
    }
}
