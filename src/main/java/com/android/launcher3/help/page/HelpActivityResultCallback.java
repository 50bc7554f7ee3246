/*
 * Kotlin one-argument function that dispatches on mode and passes the stored activity along. Mode
 * 0 hands a List to HelpActivity.handlePages, and any other mode hands an Intent to handleIntent;
 * either result is returned.
 */
package com.android.launcher3.help.page;

import android.content.Intent;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class HelpActivityResultCallback implements Function1 {
    public final int mode;
    public final HelpActivity activity;

    public HelpActivityResultCallback(HelpActivity helpActivity, int i) {
        this.mode = i;
        this.activity = helpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // A value of the wrong type throws ClassCastException here.
                return HelpActivity.handlePages(this.activity, (List) obj);
            default:
                return HelpActivity.handleIntent(this.activity, (Intent) obj);
        }
    }
}
