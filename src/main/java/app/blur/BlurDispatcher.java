/*
 * Wraps an Android Handler in a HandlerExecutor. DEFAULT uses the main-thread handler, and
 * BlurTask casts its dispatcher to this class to post results through that executor.
 */
package app.blur;

import android.os.Handler;

import dispatch.ResultDispatcher;

import executors.HandlerExecutor;

import mainthread.MainHandler;

public final class BlurDispatcher implements ResultDispatcher {
    public static final BlurDispatcher DEFAULT = new BlurDispatcher(MainHandler.mainHandler);
    public final HandlerExecutor executor;

    public BlurDispatcher(Handler handler) {
        this.executor = new HandlerExecutor(3, handler);
    }
}
