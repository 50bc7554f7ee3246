package ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action on a click, unless the last accepted click was less than the window ago: a
 * double tap starts the action once.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0<?> action;
    public final long windowMillis;
    private long lastClickTime;

    public DebouncedClickListener(Function0<?> action, long windowMillis) {
        this.action = action;
        this.windowMillis = windowMillis;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < windowMillis) {
            return;
        }
        lastClickTime = now;
        action.invoke();
    }
}
