/*
 * Runnable that reports a timed event when run: it casts the owner's c field, reaches an object
 * through its a.r, calls Q() for an event time, and passes that to R with code 1010 and a
 * ListenerEvent holding timeMillis and 2.
 */
package animation;

import events.ListenerEvent;

import k4.D_2;

import l4.b_2;
import l4.u_2;

import media.MediaUtil;

public final class RequestRunnable implements Runnable {
    public final Object owner;
    public final long timeMillis;

    public RequestRunnable(android.support.v4.media.m_2 owner, long timeMillis) {
        this.owner = owner;
        this.timeMillis = timeMillis;
    }

    public final void run() {
        D_2 rendererHolder = (D_2) ((android.support.v4.media.m_2) this.owner).c;
        int sdkInt = MediaUtil.sdkInt;
        u_2 analyticsCollector = (u_2) rendererHolder.a.r;
        b_2 eventTime = analyticsCollector.Q();
        analyticsCollector.R(eventTime, 1010, new ListenerEvent(eventTime, this.timeMillis, 2));
    }
}
