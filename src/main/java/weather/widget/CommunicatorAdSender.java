/*
 * Coroutine body that forwards an ad event to the weather SDK's communicator. create copies the ad
 * network, category, origin, event type and custom parameters into a fresh instance bound to a new
 * continuation. invokeSuspend logs when no communicator is set and otherwise passes those values
 * to trackEvent. It never suspends and always completes with Unit.
 */
package weather.widget;

import java.util.List;

import app.analytics.SurveyUtils;
import app.callbacks3.BinaryAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.RuntimeHelpers;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger2;
import sdk.WeatherSdk;

public final class CommunicatorAdSender extends SuspendLambda implements BinaryAction {
    public final String adNetwork;
    public final Object ad_category;
    public final Object ad_origin;
    public final Object event_type;
    public final List customParams;

    public CommunicatorAdSender(String str, Object obj, Object obj2, Object obj3, List list, Continuation completion) {
        super(2, completion);
        this.adNetwork = str;
        this.ad_category = obj;
        this.ad_origin = obj2;
        this.event_type = obj3;
        this.customParams = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object event_type = this.event_type;
        List customParams = this.customParams;
        return new CommunicatorAdSender(this.adNetwork, this.ad_category, this.ad_origin, event_type, customParams, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke binds a new copy to the caller's continuation and runs it at once with Unit,
        // carrying the same field values into every copy.
        return ((CommunicatorAdSender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any work if the coroutine was resumed with a failure.
        RuntimeHelpers.throwOnFailure(result);
        if (WeatherSdk.communicator == null) {
            Logger2.log("##WeatherSDK##", "communicator object is null", null, 4);
        }
        // The communicator is read again after the null check; if it is still null, the event is
        // dropped without an error.
        SurveyUtils surveyUtils = WeatherSdk.communicator;
        if (surveyUtils != null) {
            Object event_type = this.event_type;
            List customParams = this.customParams;
            SurveyUtils.trackEvent(surveyUtils, this.adNetwork, this.ad_category, this.ad_origin, event_type, customParams, 16);
        }
        return Unit.INSTANCE;
    }
}
