/*
 * Runs one of three actions on its input, chosen by the kind fixed at construction, with a
 * captured argument. Kind 0 treats the input as a Retrofit response and the argument as a
 * continuation. It logs every header, checks the Warning header for staleness, and resumes the
 * continuation with the weather data or a no-data error. Kind 1 starts an activity with a
 * clip-reveal animation from the captured search view. Any other kind tests a selector node
 * against the captured coroutine.
 */
package app.weather;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin2.Intrinsics;

import logging.Logger2;

import app.callbacks3.UnaryAction;

import app.result.ErrorModel;
import app.result.ErrorResult;
import app.result.OtherFailure;
import app.result.SuccessResult;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityOptionsCompat;

import okhttp3.Response;
import okhttp3.Headers;

import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import strings.StringTrimmer;

import selectors.OpenSelectorCoroutine;
import selectors.SelectorNode;


public final class ActionDispatcher implements UnaryAction {
    public final Object arg;
    public final int kind;

    public ActionDispatcher(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object arg = this.arg;
        // The casts are only valid if kind and the input match: kind 0 needs a retrofit2.Response
        // and a Continuation, and kind 1 needs an Intent and a FrameLayout.
        switch(kind) {
            case 0:
                return this.handleWeatherResponse((retrofit2.Response) input, (Continuation) arg);
            case 1:
                Intent intent = (Intent) input;
                // The global search view; its one child is its content view.
                FrameLayout searchView = (FrameLayout) arg;
                View contentView = searchView.getChildAt(0);
                // The reveal starts at the content view's top-left corner and uses its width and
                // height.
                searchView.getContext().startActivity(intent, ActivityOptionsCompat.makeClipRevealAnimation(contentView, 0, 0, contentView.getWidth(), contentView.getHeight()).toBundle());
                return null;
            default:
                Object node = input;
                // Compares by reference, so this returns Boolean true only when the node holds
                // this exact coroutine instance.
                return ((SelectorNode) node).getSelector() == (OpenSelectorCoroutine) arg;
        }
    }

    // Logs the response headers, flags stale data and resumes the continuation with the weather result.
    private final Unit handleWeatherResponse(retrofit2.Response response, Continuation continuation) {
        Intrinsics.checkNotNullParameter(response, "response");
        String headerValue;
        Response httpResponse = response.raw();
        Headers headers = httpResponse.headers();
        headers.getClass();

        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        Intrinsics.checkNotNullExpressionValue(comparator, "CASE_INSENSITIVE_ORDER");
        // The case-insensitive TreeSet sorts the header names and folds names that differ only in
        // case. "Content-Type" and "content-type" give one entry, so each name is logged once with
        // the single value headers.get returns for it.
        TreeSet<String> result = new TreeSet(comparator);
        int index = 0;

        for(int size = headers.size(); index < size; ++index) {
            String name = headers.name(index);
            result.add(name);
        }

        Set headerNames = Collections.unmodifiableSet(result);
        Intrinsics.checkNotNullExpressionValue(headerNames, "unmodifiableSet(result)");

        for(String headerName : (Set<String>) headerNames){
            headerValue = headers.get(headerName);
            Logger2.d("k", "Header: " + headerName + " = " + headerValue);
        }

        DailyWeatherData weatherData = (DailyWeatherData) response.body();
        // An HTTP error status or a missing body both lead to the error branch; a success status
        // with a null body still counts as no data.
        if (httpResponse.isSuccessful() && weatherData != null) {

            String warning;
            boolean isStale;
            checkWarning: {
                warning = httpResponse.headers().get("Warning");
                if (warning != null) {
                    String staleCheck = "110";
                    // A Warning value such as 110 - "Response is Stale" contains "110", which sets
                    // isStale. A missing Warning header or one without "110" falls through to
                    // isStale = false.
                    if(StringTrimmer.contains(warning, staleCheck, false)) {
                        isStale = true;
                        break checkWarning;
                    }
                }

                isStale = false;
            }

            String staleMessage;
            if (isStale) {
                staleMessage = "Warning: The response is stale.";
                Logger2.d("k", staleMessage);

                // Staleness is recorded on the data object itself, so callers still receive a
                // success result.
                weatherData.setStaleResponse(true);
            } else {
                String freshMessage = "Response is fresh/already available.";
                Logger2.d("k", freshMessage);
            }

            // The continuation is resumed once on either branch, and the method itself only
            // returns Unit.
            continuation.resumeWith(new SuccessResult(weatherData));
        } else {
            continuation.resumeWith(new ErrorResult(new OtherFailure(new ErrorModel((String)null, "No data found.", new Exception(), (Integer)null, 9))));
        }

        return Unit.INSTANCE;
    }
}
