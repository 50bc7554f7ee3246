/*
 * Handles completion of a Play services task in one of two ways, chosen by kind. For kind 0, the
 * target is a PushNotificationService and the payload is a token string. On success it logs the
 * token with the task's result, sends an analytics event with both when a stored unique user id is
 * non-empty, and saves the token under ftoken_id. Any other kind hands the payload, as an Intent,
 * to finishTask whatever the task's outcome.
 */
package push;

import strings.TextUtils2;

import messaging.IntentTaskService;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;


import android.content.Intent;
import android.text.TextUtils;

import ch.android.launcher.firebase.PushNotificationService;

import com.welrovan.android.model.CustomAnalyticsEvent;

import analytics2.AnalyticsDelegate;

import animation.PrefsHolder;

import app.search3.SharedPreferencesDataStore;

import logging.Logger2;

import text.StringTrimmer;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRegistrationListener implements OnCompleteListener {
    /**
     * Picks the branch. Kind 0 casts target and payload to PushNotificationService and String, so
     * a mismatched pair throws ClassCastException on completion.
     */
    public final int kind;
    public final IntentTaskService target;
    public final Object payload;

    public TokenRegistrationListener(IntentTaskService target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int kind = this.kind;
        IntentTaskService target = this.target;
        Object payload = this.payload;
        // kind 0: push token registration; otherwise the intent's task is finished
        switch (kind) {
            case 0:
                PushNotificationService service = (PushNotificationService) target;
                String token = (String) payload;
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    String deviceId = (String) task.getResult();
                    SharedPreferencesDataStore dataStore = (SharedPreferencesDataStore) PrefsHolder.get(service.getApplicationContext()).dataStore;
                    // A missing id defaults to an empty string and so behaves like an empty id:
                    // the analytics event is skipped.
                    String string = dataStore.getString("unique_user_id", "");
                    String message = TextUtils2.concat("Token: ", token, " Device id: ", deviceId);
                    // the caller's frame gives the log tag
                    StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
                    String className = stackTraceElement.getClassName();
                    Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                    String simpleName = StringTrimmer.replaceChar('.', className, className);
                    String methodName = stackTraceElement.getMethodName();
                    // Tag is the transformed class name wrapped in "##"; a caller method run gives
                    // "[run]: Token: <token> Device id: <id>".
                    Logger2.log(TextUtils2.wrap("##", simpleName, "##"), "[" + methodName + "]: " + message);
                    if (!TextUtils.isEmpty(string)) {
                        CustomAnalyticsEvent addProperty = CustomAnalyticsEvent.Event.newEvent("fcm_registration_token").addProperty("reg_token", token).addProperty("device_id", deviceId);
                        Intrinsics.checkNotNullExpressionValue(addProperty, "addProperty(...)");
                        AnalyticsDelegate.logEvent(addProperty);
                    }
                    // Saved on every successful completion, even when the analytics event was
                    // skipped.
                    dataStore.putString("ftoken_id", token);
                    return;
                }
                // A failed task logs nothing, sends nothing and leaves ftoken_id unchanged.
                return;
            default:
                // The task is not inspected on this path, so the intent's task is finished on
                // failure as well as on success.
                target.finishTask((Intent) payload);
                return;
        }
    }
}
