/*
 * Client-side ReviewService that writes a request into a Parcel and sends it one-way over the
 * remote binder, with no reply read back.
 */
package app.review;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import callbacks.ReviewCallback;

public final class ReviewServiceProxy implements ReviewService, IInterface {
    public final IBinder remote;

    public ReviewServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return remote;
    }

    @Override // app.review.ReviewService
    public final void sendReviewRequest(String s, Bundle bundle, ReviewCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        // The descriptor token goes first, followed by the string, the bundle and the callback in
        // that order.
        parcel.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        parcel.writeString(s);
        int flagCopy = ReviewConstants.zeroFlags;
        // marks the bundle as present
        parcel.writeInt(1);
        // bundle must not be null, because writeToParcel is called on it directly.
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // transaction code 2, sent one-way
            remote.transact(2, parcel, null, 1);
        } finally {
            // Recycling in finally returns the parcel even when transact throws.
            parcel.recycle();
        }
    }
}
