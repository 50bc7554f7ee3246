/*
 * Kotlin one-argument function that dispatches on mode with the stored detail activity. Mode 0
 * passes a Boolean to handleFlag, and any other mode passes an Intent to handleDetailIntent;
 * either result is returned.
 */
package com.android.launcher3.help.page;

import android.content.Intent;
import kotlin.jvm.functions.Function1;

public final class HelpDetailResultCallback implements Function1 {
    public final int mode;
    public final HelpDetailActivity activity;

    public HelpDetailResultCallback(HelpDetailActivity helpDetailActivity, int i) {
        this.mode = i;
        this.activity = helpDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Casting null to Boolean succeeds, so a null value reaches handleFlag unchanged.
                return HelpDetailActivity.handleFlag(this.activity, (Boolean) obj);
            default:
                return HelpDetailActivity.handleDetailIntent(this.activity, (Intent) obj);
        }
    }
}
