/*
 * Binder interface for sending one review request made of a string, a Bundle and a callback.
 */
package app.review;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import callbacks.ReviewCallback;

public interface ReviewService extends IInterface {
    void sendReviewRequest(String s, Bundle bundle, ReviewCallback callback) throws RemoteException;
}
