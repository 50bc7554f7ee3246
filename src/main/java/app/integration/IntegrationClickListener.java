/*
 * Handles the buttons of an integration prompt. Action 0 answers with the stored enabled flag, and
 * any other action stores the flag as true and answers with that. Both paths use the shared static
 * LibPrefs preferences, copy the answer into IntegrationState.enabled and finish the activity. A
 * failure goes to ErrorReporter, and the activity is finished early and the error rethrown only if
 * reporting itself throws.
 */
package app.integration;

import bridge.ErrorReporter;
import bridge.IntegrationState;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

import prefs.LibPrefs;

public final class IntegrationClickListener implements View.OnClickListener {

    public final int action;
    public final IntegrationActivity activity;

    public IntegrationClickListener(IntegrationActivity activity, int action) {

        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0: {

                // reports the stored state back without changing it
                try {

                    // The preferences are opened once and cached in the static field, so later
                    // clicks on any instance reuse them.
                    if (LibPrefs.prefs == null)
                        LibPrefs.prefs = activity.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);

                    // A missing key reads as true, so an integration that was never configured is
                    // reported as enabled.
                    boolean isEnabled = LibPrefs.prefs.getBoolean("isIntegrationEnabled", true);

                    activity.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("isIntegrationEnabled", isEnabled));
                    IntegrationState.enabled = isEnabled;

                } catch (Throwable err1) {

                    try {
                        ErrorReporter.report(err1);
                    } catch (Throwable err2) {
                        activity.finish();
                        throw err2;
                    }
                }

                // This is reached after success or after a reported failure; if the failure came
                // before setResult, the activity closes with no result set.
                activity.finish();
                break;
            }

            default: {

                // stores the integration as enabled
                try {

                    if (LibPrefs.editor == null) {

                        if (LibPrefs.prefs == null)
                            LibPrefs.prefs = activity.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);

                        LibPrefs.editor = LibPrefs.prefs.edit();
                    }

                    // commit writes synchronously, so the flag is stored before the OK result is
                    // set.
                    LibPrefs.editor.putBoolean("isIntegrationEnabled", true).commit();

                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("isIntegrationEnabled", true));
                    IntegrationState.enabled = true;

                } catch (Throwable err1) {

                    try {
                        ErrorReporter.report(err1);
                    } catch (Throwable err2) {
                        activity.finish();
                        throw err2;
                    }
                }

                activity.finish();
                break;
            }
        }
    }
}
