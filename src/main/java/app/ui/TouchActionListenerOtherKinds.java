package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.allapps.AppsSearchActivity;
import com.android.launcher3.databinding.ActivityAppSearchBinding;

/**
 * Kinds 1 and 2 of TouchActionListener, split out unchanged: nothing creates them (the app search
 * bar's touch is a lambda in AppsSearchActivity; y6.j_2 is not written).
 *
 * Routes touches to one of four owners by kind. Every branch except the search bar returns false,
 * so the event keeps propagating.
 */
public final class TouchActionListenerOtherKinds implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchActionListenerOtherKinds(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                return AppsSearchActivity.onSearchBarTouch((ActivityAppSearchBinding) obj, view, motionEvent);
            case 2:
                y6.j_2 touchTarget = (y6.j_2) obj;
                touchTarget.getClass();
                // 1 is ACTION_UP.
                if (motionEvent.getAction() == 1) {
                    // An up within 300 ms of the previous one leaves m as it was for the call to
                    // u. A longer gap, or a clock that moved backwards, clears m first. Afterwards
                    // m is set and the time is kept for the next tap.
                    long elapsed = System.currentTimeMillis() - touchTarget.o;
                    if (elapsed < 0L || elapsed > 300L) {
                        touchTarget.m = false;
                    }
                    touchTarget.u();
                    touchTarget.m = true;
                    touchTarget.o = System.currentTimeMillis();
                    break;
                }
                break;
        }
        return false;
    }
}
