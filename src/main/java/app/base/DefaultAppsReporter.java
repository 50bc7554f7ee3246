/*
 * Coroutine body that reports which home app and which web browser are the device defaults. It
 * resolves the home activity through WebUtils, looks up that package's label via PackageManager,
 * takes the browser name from the first element of WebUtils.getDefaultBrowserInfo, logs both, and
 * sends them as a platform_default_apps analytics event. create, invoke and invokeSuspend work as
 * in the other suspend lambdas of this package, and the body never suspends.
 */
package app.base;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import analytics2.AnalyticsDelegate;

import app.callbacks3.BinaryAction;
import app.search3.WebUtils;

import com.welrovan.android.model.CustomAnalyticsEvent;

import logging.Logger2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultAppsReporter extends SuspendLambda implements BinaryAction {
    public final OnboardingActivity hostContext;

    public DefaultAppsReporter(OnboardingActivity onboardingActivity, Continuation continuation) {
        super(2, continuation);
        this.hostContext = onboardingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultAppsReporter(this.hostContext, continuation);
    }

    @Override // app.callbacks3.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        DefaultAppsReporter defaultAppsReporter = (DefaultAppsReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        defaultAppsReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String homeAppName;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnboardingActivity onboardingActivity = this.hostContext;
        Intrinsics.checkNotNullParameter(onboardingActivity, "<this>");
        try {
            ResolveInfo homeActivity = WebUtils.getHomeActivity(onboardingActivity);
            if (homeActivity != null) {
                PackageManager packageManager = onboardingActivity.getPackageManager();
                String packageName = homeActivity.activityInfo.packageName;
                // Flag 128 is PackageManager.GET_META_DATA.
                ApplicationInfo applicationInfo2 = packageManager.getApplicationInfo(packageName, 128);
                Intrinsics.checkNotNullExpressionValue(applicationInfo2, "getApplicationInfo(...)");
                homeAppName = onboardingActivity.getPackageManager().getApplicationLabel(applicationInfo2).toString();
            } else {
                homeAppName = null;
            }
        } catch (PackageManager.NameNotFoundException | SecurityException unused) {
            homeAppName = null;
        }
        Pair m = WebUtils.getDefaultBrowserInfo(onboardingActivity);
        // A null pair gives a null browser name, so either value may be null when it is logged and
        // sent.
        String str = (String) (m != null ? m.getFirst() : null);
        Logger2.log("##Utilities##", "defaultHomeAppName- " + homeAppName);
        Logger2.log("##Utilities##", "defaultBrowser- " + str);
        // The home app label goes into strvalue and the browser name into strvalue2.
        CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent("platform_default_apps")
                .addProperty("strvalue", homeAppName).addProperty("strvalue2", str);
        Intrinsics.checkNotNullExpressionValue(event, "addProperty(...)");
        AnalyticsDelegate.logEvent(event);
        return Unit.INSTANCE;
    }
}
