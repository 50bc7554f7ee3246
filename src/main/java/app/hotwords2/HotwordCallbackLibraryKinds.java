/*
 * Passes each outcome of a call to execute on the first constructor argument's field a. A
 * failure's Throwable arrives through a and a response through b. Each is wrapped in a task that
 * also holds this object and the second constructor argument.
 */
package app.hotwords2;

import T3.g_2;

import we.X_2;
import we.i_2;
import we.l_2;
import we.r_2;

/**
 * Kind 1 of HotwordCallback, split from it: Retrofit's hand-off of a call's result to the
 * callback executor. Nothing in the program constructs it.
 */
public final class HotwordCallbackLibraryKinds implements l_2 {
    public final int kind;
    public final Object continuation;
    public final Object extra;
    public HotwordCallbackLibraryKinds(r_2 launcherState2, l_2 call) {
        kind = 1;
        extra = launcherState2;
        continuation = call;
    }

    @Override
    public final void a(i_2 call, Throwable th) {
        Object obj = continuation;
        // The switch has only a default branch, so every kind takes this path; b does the same.
        switch (kind) {
            default:
                ((r_2) extra).a.execute(
                        new g_2(this,
                                (l_2) obj,
                                5, th)
                );
                return;
        }
    }

    @Override
    public final void b(i_2 call, X_2 apiResponse) {
        Object obj = continuation;
        switch (kind) {
            default:
                ((r_2) extra).a.execute(
                        new androidx.room.d_2(this,
                                (l_2) obj,
                                29,
                                apiResponse)
                );
                return;
        }
    }
}
