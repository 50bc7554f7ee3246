/*
 * ResultReceiver that passes a delivered result to a one-argument callback. Kind 0 hands over just
 * the result code; kind 1 hands over a Uri read from the bundle, or null.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultUriReceiver extends ResultReceiver {
    public final int kind;
    public final Function1 callback;

    public ResultUriReceiver(Handler handler, Function1 unaryAction) {
        super(handler);
        this.kind = 1;
        this.callback = unaryAction;
    }

    public ResultUriReceiver(ActionDispatcher actionDispatcher, Handler handler) {
        super(handler);
        this.kind = 0;
        // The dispatcher is cast to Function1 here, so a dispatcher that is not a Function1 fails
        // at construction.
        this.callback = (Function1) (Object) actionDispatcher;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        int kind = this.kind;
        Function1 unaryAction = this.callback;
        switch (kind) {
            case 0:
                unaryAction.invoke(Integer.valueOf(resultCode));
                return;
            default:
                Uri uri = null;
                // Only result code -1 reads the bundle, which must then be non-null and holds the
                // Uri as a string under the key uri; any other code yields null.
                if (resultCode == -1) {
                    Intrinsics.checkNotNull(bundle);
                    uri = Uri.parse(bundle.getString("uri"));
                }
                unaryAction.invoke(uri);
                return;
        }
    }
}
