/*
 * Shared ViewModel base that exposes loading, error-visibility and error-message LiveData and
 * offers helpers to run a request and to log analytics events. collectWithLoading hands
 * AppHelper.launchWithHandler a success and an error CallbackWrapper that update those LiveData,
 * plus a SuspendTask. Every logEvent overload funnels into logEvent$default, which hands an
 * AnalyticsEventSender to a launcher along with the view model scope. Subclasses must implement
 * reload.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.util2.AppHelper;
import app.wallpaper.blur.SuspendTask;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData loading = new MutableLiveData();
    /**
     * loadingState and errorVisibleState reference the same objects as loading and errorVisible,
     * so a value set through either name shows on both.
     */
    public final MutableLiveData loadingState = this.loading;
    public final MutableLiveData errorVisible = new MutableLiveData();
    public final MutableLiveData errorVisibleState = this.errorVisible;
    public final MutableLiveData errorMessage = new MutableLiveData();

    /**
     * The success wrapper (kind 0) runs unaryAction and then clears loading and errorVisible; the
     * error wrapper (kind 1) sets errorMessage, hides loading, shows the error and then runs
     * unaryAction2.
     */
    public static void collectWithLoading(BaseViewModel baseViewModel, AppHelper appHelper, Object obj, kotlin.jvm.functions.Function1 unaryAction, kotlin.jvm.functions.Function1 unaryAction2, kotlinx.coroutines.CoroutineScope coroutineScope) {
        baseViewModel.getClass();
        Intrinsics.checkNotNullParameter(appHelper, "<this>");
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        appHelper.launchWithHandler(coroutineScope, obj, new CallbackWrapper(0, unaryAction, baseViewModel), new CallbackWrapper(baseViewModel, unaryAction2), new SuspendTask(3, baseViewModel, null));
    }

    public static void logEvent(BaseViewModel baseViewModel, String str, Object obj, Object obj2, Object obj3, int i) {
        logEvent$default(baseViewModel, str, obj, obj2, obj3, i);
    }

    public final void logEvent(String str) {
        logEvent(str, null, null, null);
    }

    public final void logEvent(String str, Object obj) {
        logEvent(str, obj, null, null);
    }

    public final void logEvent(String str, Object obj, Object obj2) {
        logEvent(str, obj, obj2, null);
    }

    public final void logEvent(String str, Object obj, Object obj2, Object obj3) {
        // Mask 0 keeps all three arguments as passed, so the shorter overloads leave the unused
        // ones null.
        logEvent$default(this, str, obj, obj2, obj3, 0);
    }

    /**
     * Bits 2, 4 and 8 of i null out obj, obj2 and obj3; for example i = 6 nulls obj and obj2 but
     * keeps obj3.
     */
    public static void logEvent$default(BaseViewModel baseViewModel, String str, Object obj, Object obj2, Object obj3, int i) {
        if ((i & 2) != 0) {
            obj = null;
        }
        if ((i & 4) != 0) {
            obj2 = null;
        }
        if ((i & 8) != 0) {
            obj3 = null;
        }
        baseViewModel.getClass();
        Intrinsics.checkNotNullParameter(str, "eventName");
        // Passes the view model scope and a new AnalyticsEventSender with null extras and a null
        // continuation to D5.g_2.P0.
        D5.g_2.P0(ViewModelKt.getViewModelScope(baseViewModel), sd.Q_2.c, null, new AnalyticsEventSender(str, obj, obj2, obj3, null, null), 2);
    }

    public abstract void reload();
}
