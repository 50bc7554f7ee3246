// Stands in for the Play Install Referrer library's com.google.android.finsky.externalreferrer.IGetInstallReferrerService
// (build/Remap.java points references at it; getInstallReferrer is c).
package p5;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
