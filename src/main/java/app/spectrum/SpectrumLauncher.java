/*
 * Keeps a shared static coroutine scope, built once in the static initializer, and a settable
 * handler reference. launchTrigger passes a new SpectrumUpdateTask for the given trigger and flag
 * to D5.g_2.P0 with that scope.
 */
package app.spectrum;

import sd.H_2;
import sd.Q_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class SpectrumLauncher {
    public static final CoroutineScope scope;
    public static SpectrumHandler spectrumHandler;

    static {
        Job job = H_2.d();
        CoroutineDispatcher defaultDispatcher = Q_2.a;
        scope = H_2.b(job.plus(xd.q_2.a_2));
    }

    public static void launchTrigger(SpectrumTrigger spectrumTrigger, boolean refreshForTypeTags) {
        D5.g_2.P0(scope, Q_2.a, null, new SpectrumUpdateTask(refreshForTypeTags, spectrumTrigger), 2);
    }
}
