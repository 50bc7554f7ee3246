/*
 * Runs one of two teardown steps on a ReviewServiceConnection, chosen by type. Type 0 unbinds a
 * bound service, clears its connection fields and fails any waiting completion sources. Any other
 * type only unlinks the death recipient and clears service and bound. The no-argument parent
 * constructor is used, so exceptions from runTask go nowhere.
 */
package app.review;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import core.UpdateScheduler;

public final class UnbindTask extends ReviewTask {
    public final Object data;
    public final int type;

    public UnbindTask(Object data, int i) {
        super();
        type = i;
        this.data = data;
    }

    @Override // app.review.ReviewTask
    public final void runTask() {
        Object[] array;
        int type = this.type;
        Object data = this.data;
        switch (type) {
            case 0: {
                ReviewServiceConnection connection = (ReviewServiceConnection) data;
                if (connection.service != null) {
                    array = new Object[0];
                    connection.logger.log("Unbind from service.", array);
                    Object context = connection.context;
                    android.support.v4.media.j_2 serviceConnection = connection.serviceConnection;
                    ((Context) context).unbindService(serviceConnection);
                    connection.bound = false;
                    connection.service = null;
                    connection.serviceConnection = null;
                }
                // This call runs even when no service was bound, so waiting sources are always
                // failed on this path.
                connection.failPendingTasks();
                return;
            }
            default: {
                // data must be an android.support.v4.media.j_2 whose b field holds the connection.
                // That connection's service must be non-null, or asBinder throws.
                android.support.v4.media.j_2 holder = (android.support.v4.media.j_2) data;
                Object owner = holder.b;
                ((ReviewServiceConnection) owner).logger.log("unlinkToDeath");
                IInterface service = ((ReviewServiceConnection) owner).service;
                IBinder binder = service.asBinder();
                UpdateScheduler deathRecipient = ((ReviewServiceConnection) owner).deathRecipient;
                binder.unlinkToDeath(deathRecipient, 0);
                Object resetOwner = holder.b;
                ((ReviewServiceConnection) resetOwner).service = null;
                ((ReviewServiceConnection) resetOwner).bound = false;
                return;
            }
        }
    }
}
