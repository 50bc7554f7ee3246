/*
 * ResultReceiver that forwards results, delivered on the given Handler, to one of two targets
 * chosen by which constructor ran. One target is a LauncherCallback treated as a two-argument
 * function that receives the result code and bundle. The other is a T5.k_2, on which d(null) is
 * called whatever the result.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import kotlin.jvm.functions.Function2;

public final class ResultCallbackReceiver extends ResultReceiver {
    public final int kind;
    public final Object target;

    public ResultCallbackReceiver(Handler handler, T5.k_2 completion) {
        super(handler);
        this.kind = 1;
        this.target = completion;
    }

    public ResultCallbackReceiver(LauncherCallback launcherCallback, Handler handler) {
        super(handler);
        this.kind = 0;
        this.target = launcherCallback;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Function2) obj).invoke(Integer.valueOf(resultCode), bundle);
                return;
            default:
                ((T5.k_2) obj).d(null);
                return;
        }
    }
}
