/*
 * Pairs a message with a ResultCallback and, when run as a Runnable, passes the message to the
 * callback; cancel removes pending posts of this runnable from the handler its token holds.
 */
package app.async;

import android.os.Handler;

public final class DelayedCallback extends Handler implements Runnable {
    public final ResultCallback callback;
    public final String message;
    public final Token token = new Token(this);

    public DelayedCallback(String message, ResultCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    public final void cancel() {
        Token token = this.token;
        DelayedCallback handler = token.handler;
        // Removing the runnable before clearing the flag leaves the token marked unscheduled only
        // once no post can still fire.
        handler.removeCallbacks(handler);
        token.scheduled = false;
    }

    @Override
    public void run() {
        this.callback.onResult(this.message);
    }
}
