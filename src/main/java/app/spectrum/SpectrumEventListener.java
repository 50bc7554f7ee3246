/*
 * Callback built by the spectrum handler; its kind picks the behaviour. Kind 0 reports a failed
 * spectrum API call, and any other kind handles received type-tag info. The failure branch picks
 * the error message, falling back to the error body, then logs an analytics event carrying the
 * install date and the trigger's location, followed by an error log. The other branch logs the
 * TypeTagInfo and passes a new SpectrumResponseHandler for it, the handler and the trigger to
 * D5.g_2.P0 together with the handler's coroutine scope.
 */
package app.spectrum;

import kotlin.Unit;

import app.result.ErrorModelProvider;

import ch.android.launcher.model.TypeTagInfo;

import com.welrovan.android.model.CustomAnalyticsEvent;

import analytics2.AnalyticsDelegate;

import dateutil.DateUtilKt;

import logging.Logger2;

import sd.Q_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpectrumEventListener implements Function1 {
    public final int kind;
    public final SpectrumHandler handler;
    public final SpectrumTrigger trigger;

    public SpectrumEventListener(SpectrumHandler spectrumHandler, SpectrumTrigger spectrumTrigger, int i) {
        this.kind = i;
        this.handler = spectrumHandler;
        this.trigger = spectrumTrigger;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SpectrumTrigger spectrumTrigger = this.trigger;
        SpectrumHandler spectrumHandler = this.handler;
        switch (i) {
            case 0:
                ErrorModelProvider errorModelProvider = (ErrorModelProvider) argument;
                Intrinsics.checkNotNullParameter(errorModelProvider, "it");
                spectrumHandler.getClass();
                Object errorMessage = errorModelProvider.getErrorModel().errorMessage;
                // A null message falls back to the error body, which is used as is even if it is
                // null too.
                if (errorMessage == null) {
                    errorMessage = errorModelProvider.getErrorModel().errorBody;
                }
                // strvalue2 is the stored install time formatted in UTC with the pattern "EEE MMM
                // d yyyy" (weekday, month, day, year); a missing install time defaults to 0, the
                // epoch.
                CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent("getSpectrum_API_fail").addProperty("strvalue", errorMessage).addProperty("strvalue2", DateUtilKt.formatUtcDate(spectrumHandler.prefs.getLong("app_install_time", 0L), "EEE MMM d yyyy")).addProperty("strvalue3", spectrumTrigger.location);
                Intrinsics.checkNotNullExpressionValue(event, "addProperty(...)");
                AnalyticsDelegate.logEvent(event);
                Logger2.error("##SpectrumHandler##", "Spectrum call API error: " + errorMessage);
                return unit;
            // Every kind other than 0 lands here, so the argument must then be a TypeTagInfo or
            // the cast throws.
            default:
                TypeTagInfo typeTagInfo = (TypeTagInfo) argument;
                Intrinsics.checkNotNullParameter(typeTagInfo, "it");
                spectrumHandler.getClass();
                Logger2.debug("##SpectrumHandler##", "typeTagInfo: " + typeTagInfo);
                D5.g_2.P0(spectrumHandler.coroutineScope, Q_2.c, null, new SpectrumResponseHandler(typeTagInfo, spectrumHandler, spectrumTrigger), 2);
                return unit;
        }
    }
}
