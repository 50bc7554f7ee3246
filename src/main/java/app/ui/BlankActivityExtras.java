/*
 * Gives a BlankActivity's callers one Function0 type for the three values it reads from its
 * launching Intent. Each instance is built with a fixed kind and returns its value when invoke()
 * is called.
 */
package app.ui;

import android.os.ResultReceiver;

import ch.android.launcher.BlankActivity;
import kotlin.jvm.functions.Function0;

// Reads the request extras of a BlankActivity; kind selects which one.
public final class BlankActivityExtras implements Function0 {

    public BlankActivityExtras(BlankActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;

    public final BlankActivity activity;

    @Override
    public final Object invoke() {
        // Kind 0 returns the requestCode int extra and kind 1 returns the permissionRequestCode
        // extra; both default to 0 when absent. Any other kind returns the callback
        // ResultReceiver, which is null when the extra is absent.
        switch (kind) {
            case 0: {
                BlankActivity activity_ = activity;
                int code = BlankActivity.code;
                return activity_.getIntent().getIntExtra("requestCode", 0);
            }
            case 1: {
                BlankActivity activity_ = activity;
                int code = BlankActivity.code;
                return activity_.getIntent().getIntExtra("permissionRequestCode", 0);
            }
            default: {
                BlankActivity activity_ = activity;
                int code = BlankActivity.code;
                return (ResultReceiver) activity_.getIntent().getParcelableExtra("callback");
            }
        }
    }
}
