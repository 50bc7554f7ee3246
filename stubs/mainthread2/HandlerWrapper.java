// Stands in for kotlinx-coroutines-android's HandlerContext, the dispatcher over a Handler, under the
// name the tree's copy of HandlerDispatcherKt's Main uses (build/Remap.java points references at its
// public type HandlerDispatcher; new HandlerWrapper(handler) is New.of).
package mainthread2;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public class HandlerWrapper {
    public HandlerWrapper(Handler handler) { throw new UnsupportedOperationException(); }

    public static final class New {
        /** The coroutine dispatcher that runs on handler's thread. */
        public static HandlerDispatcher of(Handler handler) {
            return HandlerDispatcherKt.from(handler);
        }
    }
}
