package androidx.browser.trusted;

import app.twilight.TwilightListener;
import app.twilight.TwilightState;

/**
 * The program's merged Runnable under a shrunk name. Kind 18: hands TwilightManager's new state
 * to one listener, on that listener's handler.
 */
public final class ValueDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public ValueDispatchRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        if (this.kind != 18) {
            throw new IllegalArgumentException("ValueDispatchRunnable kind " + this.kind + " is in no file");
        }
        ((TwilightListener) this.target).onTwilightStateChanged((TwilightState) this.value);
    }
}
