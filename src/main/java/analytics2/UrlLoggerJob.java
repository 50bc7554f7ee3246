/*
 * Background job that parses a pixel URL and writes one log line with its main query parameters.
 * enqueue builds an instance with no continuation and hands it to D5.g_2.P0 with
 * AnalyticsScope.scope. create copies the three strings into a new instance for each run, and
 * invokeSuspend does the parsing and logging. The line is logged only when AnalyticsInitializer
 * has not been constructed yet or has finished initializing.
 */
package analytics2;

import android.net.Uri;

import app.launcher.LauncherUtils;
import logging.Logger2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class UrlLoggerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $levelPrefix;
    public final String $logTag;
    public final String $url;

    /**
     * The argument order is url, log tag and level prefix, the same order enqueue uses.
     */
    public UrlLoggerJob(String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.$logTag = str2;
        this.$levelPrefix = str3;
    }

    /**
     * Logs the main fields of a pixel URL in the background, on AnalyticsScope.
     */
    public static void enqueue(String url, String logTag, String levelPrefix) {
        D5.g_2.P0(AnalyticsScope.scope, null, null, new UrlLoggerJob(url, logTag, levelPrefix, null), 3);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String logTag = this.$logTag;
        String levelPrefix = this.$levelPrefix;
        return new UrlLoggerJob(this.$url, logTag, levelPrefix, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UrlLoggerJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LauncherUtils launcherUtils = AnalyticsInitializer.companion;
        AnalyticsInitializer initializer = AnalyticsInitializer.instance;

        // A null instance is let through, so logging works before AnalyticsInitializer runs; only
        // an instance whose initialized flag is false suppresses the line.
        if (initializer == null || initializer.initialized) {

            try {

                // Missing parameters come back as null and are written as "null"; a URL with only
                // event_name=ma_x, for example, logs "e_time : null" and so on for the rest.
                Uri uri = Uri.parse(this.$url);
                String eventName = uri.getQueryParameter("event_name");
                String event_src = uri.getQueryParameter("eventsrc");
                String search_src = uri.getQueryParameter("search_src");
                String strValue = uri.getQueryParameter("strvalue");
                String strValue2 = uri.getQueryParameter("strvalue2");
                String strValue3 = uri.getQueryParameter("strvalue3");
                String strValue4 = uri.getQueryParameter("strvalue4");
                String eventTime = uri.getQueryParameter("e_time");
                String userId = uri.getQueryParameter("user_id");

                // The level prefix starts the line, and the separators mix " || " with single
                // spaces, so the text is meant for reading, not for parsing.
                String fr = this.$levelPrefix + "==> event_name : " + eventName + " || e_time : " + eventTime + " || eventsrc : " + event_src + " || strvalue: " + strValue + " || strvalue2 : " + strValue2 + " || strvalue3: " + strValue3 + " strvalue4: " + strValue4 + " search_src: " + search_src + " || user_id: " + userId;
                Logger2.log(this.$logTag, fr);
            } catch (Exception e) {
                // Parse or logging failures are printed and swallowed, and the job still returns
                // Unit, so it completes normally.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
