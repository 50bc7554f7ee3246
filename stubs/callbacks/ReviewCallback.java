// Stands in for Play In-App Review's callback interface com.google.android.play.core.review.internal.zzh
// (IInAppReviewServiceCallback; build/Remap.java points references at it). The library's proxy hands the
// callback to Parcel.writeStrongBinder as it is, so the stand-in is typed as a binder too.
package callbacks;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewCallback extends IInterface, IBinder {
    void zzb(Bundle bundle) throws RemoteException;
}
