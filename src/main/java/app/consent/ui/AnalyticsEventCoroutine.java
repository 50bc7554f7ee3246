/*
 * Coroutine body that builds one analytics event from captured strings and logs it through
 * AnalyticsDelegate. The event name is the action followed by the event, and each of the five
 * optional strings becomes a property only when it is non-null. invoke makes a fresh copy through
 * create and runs invokeSuspend straight through, so each invocation logs exactly once and never
 * suspends. CmpViewModel.sendEvent is the caller shown here.
 */
package app.consent.ui;

import com.welrovan.android.model.CustomAnalyticsEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin2.KotlinRuntime;

import analytics2.AnalyticsDelegate;

import app.callbacks3.BinaryAction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnalyticsEventCoroutine extends SuspendLambda implements BinaryAction {
    public final String $action;
    public final String $event;
    public final String $eventSrc;
    public final String $strValue;
    public final String $strValue2;
    public final String $strValue3;
    public final String $strValue4;

    public AnalyticsEventCoroutine(String string, String string2, String string3, String string4, String string5, String string6, String string7, Continuation continuation) {
        // Arity 2 matches the two-argument invoke required by BinaryAction.
        super(2, continuation);
        this.$action = string;
        this.$event = string2;
        this.$eventSrc = string3;
        this.$strValue = string4;
        this.$strValue2 = string5;
        this.$strValue3 = string6;
        this.$strValue4 = string7;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        String $strValue3 = this.$strValue3;
        String $strValue4 = this.$strValue4;
        // The copy carries all seven captured strings but is bound to the new continuation, so
        // this instance can be reused for later invocations.
        AnalyticsEventCoroutine analyticsEventCoroutine = new AnalyticsEventCoroutine(this.$action, this.$event, this.$eventSrc, this.$strValue, this.$strValue2, $strValue3, $strValue4, continuation);
        return analyticsEventCoroutine;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        AnalyticsEventCoroutine coroutine = (AnalyticsEventCoroutine) this.create(receiver, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinRuntime.throwOnFailure(object);
        // Plain string concatenation builds the name. sendEvent passes an empty action, so the
        // name equals the event, while a null part would appear as the text "null".
        CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent(this.$action + this.$event);
        // Null values are skipped rather than added, so the event carries only properties that
        // were supplied. sendEvent fills only eventsrc.
        if (this.$eventSrc != null) {
            event.addProperty("eventsrc", this.$eventSrc);
        }
        if (this.$strValue != null) {
            event.addProperty("strvalue", this.$strValue);
        }
        if (this.$strValue2 != null) {
            event.addProperty("strvalue2", this.$strValue2);
        }
        if (this.$strValue3 != null) {
            event.addProperty("strvalue3", this.$strValue3);
        }
        if (this.$strValue4 != null) {
            event.addProperty("strvalue4", this.$strValue4);
        }
        KotlinRuntime.checkNotNull(event);
        AnalyticsDelegate.logEvent(event);
        return Unit.INSTANCE;
    }
}
