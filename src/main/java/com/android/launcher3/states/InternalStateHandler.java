package com.android.launcher3.states;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.android.launcher3.Launcher;

/**
 * Work handed to the launcher inside the intent that starts or brings it up: addToIntent puts the
 * handler in the intent, and the launcher runs it (init) when the intent reaches it. A binder
 * travels only within the process.
 */
public abstract class InternalStateHandler extends Binder {
    public static final String EXTRA_STATE_HANDLER = "launcher.state_handler";

    /** Runs on the launcher; alreadyOnHome tells whether the home screen was already in front. */
    public abstract boolean init(Launcher launcher, boolean alreadyOnHome);

    public final Intent addToIntent(Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_STATE_HANDLER, this);
        intent.putExtras(extras);
        return intent;
    }

    /** Runs the handler an intent carries, once (it is taken out of the intent); false when none. */
    public static boolean handleIntent(Launcher launcher, Intent intent, boolean alreadyOnHome) {
        Bundle extras = intent.getExtras();
        IBinder binder = extras == null ? null : extras.getBinder(EXTRA_STATE_HANDLER);
        if (!(binder instanceof InternalStateHandler)) {
            return false;
        }
        intent.removeExtra(EXTRA_STATE_HANDLER);
        return ((InternalStateHandler) binder).init(launcher, alreadyOnHome);
    }
}
