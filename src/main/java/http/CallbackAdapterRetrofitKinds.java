/*
 * Routes the outcome of an HTTP call to one of three consumers, chosen by callbackType. Kind 0
 * turns AccuWeather current conditions into a WeatherData with a day or night icon and a Celsius
 * temperature and passes it to the provider. Kind 1 takes a location from the answer's list,
 * stores its key with the configured city in the provider's keyCache and starts the weather load.
 * Any other kind resumes a coroutine continuation: with the answer's string, or with an
 * ErrorResult built from a Throwable. When a call ends in a Throwable, kinds 0 and 1 pass null
 * data to the provider.
 */
package http;


import Rb.q_2;

import Ub.f_2;

import analytics2.ContinuationHolder;

import android.content.Context;
import android.graphics.Bitmap;

import ce.P_2;
import ce.T_2;
import ce.l_2;

import ch.android.launcher.smartspace.AccuWeatherDataProvider;
import ch.android.launcher.smartspace.accu.model.AccuCommonLocalGSon;
import ch.android.launcher.smartspace.accu.model.AccuLocalWeatherGSon;
import ch.android.launcher.smartspace.accu.model.sub.AccuCurrentConditionsGSon;
import ch.android.launcher.smartspace.accu.model.sub.AccuLocationGSon;

import java.io.IOException;
import java.util.List;

import logging.Logger2;

import logsetup.LoggerHolder;

import app.result.ErrorModel;
import app.result.ErrorResult;
import app.result.OtherFailure;
import app.result.SuccessResult;

import units.Temperature;
import units.TemperatureUnit;

import weather.WeatherData;

import weathericons.WeatherIconManager;
import weathericons.WeatherIconType;

import we.X_2;
import we.i_2;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

/**
 * The retrofit callback kinds of the shrinker's merged http callback (split from CallbackAdapter.java):
 * types 0 and 1 expect an AccuWeatherDataProvider and anything else expects Continuation. A mismatched pair
 * throws ClassCastException.
 */
public final class CallbackAdapterRetrofitKinds implements we.l_2 {
    // Selects which of the wrapped callbacks this adapter serves.
    public final int callbackType;
    /**
     * The consumer that callbackType selects; it is held as Object and cast separately in each
     * branch.
     */
    public final Object target;

    public CallbackAdapterRetrofitKinds(Object target, int i) {
        this.callbackType = i;
        this.target = target;
    }

    @Override
    public void a(i_2 apiCall, Throwable t) {
        Object target = this.target;
        switch (this.callbackType) {
            // Both AccuWeather kinds react to a Throwable the same way, with updateData(null,
            // null) and no retry.
            case 0:
                f_2.F(apiCall, "call");
                f_2.F(t, "t");
                ((AccuWeatherDataProvider) target).updateData(null, null);
                return;
            case 1:
                f_2.F(apiCall, "call");
                f_2.F(t, "t");
                ((AccuWeatherDataProvider) target).updateData(null, null);
                return;
            default:
                f_2.F(apiCall, "call");
                f_2.F(t, "t");
                ((Continuation) target).resumeWith(new ErrorResult(new OtherFailure(new ErrorModel(null, t.getMessage(), new Exception(t), null, 9))));
                return;
        }
    }

    @Override
    public void b(i_2 apiCall, X_2 apiResponse) {
        Object target = this.target;
        switch (this.callbackType) {
            case 0: {
                f_2.F(apiCall, "call");
                f_2.F(apiResponse, "response");
                AccuLocalWeatherGSon weatherGSon = (AccuLocalWeatherGSon) apiResponse.b;
                AccuCurrentConditionsGSon currentConds;
                if (weatherGSon != null) {
                    currentConds = weatherGSon.getCurrentConditions();
                } else {
                    currentConds = null;
                }
                // With no body or no current conditions the method returns without calling
                // updateData, so the provider is left as it was.
                if (currentConds != null) {
                    AccuWeatherDataProvider provider = (AccuWeatherDataProvider) target;
                    Context context = provider.getContext();
                    int weatherIcon = currentConds.getWeatherIcon();
                    boolean dayTime = currentConds.isDayTime();
                    WeatherIconManager iconManager = (WeatherIconManager) WeatherIconManager.INSTANCE.getInstance(context);
                    // An icon number missing from ID_MAP falls back to WeatherIconType.NA; the
                    // night variant is requested when isDayTime is false.
                    WeatherIconType iconType = (WeatherIconType) AccuWeatherDataProvider.ID_MAP.get(weatherIcon);
                    Bitmap bitmap = iconManager.getIcon(iconType == null ? WeatherIconType.NA : iconType, !dayTime);
                    String value = currentConds.getTemperature().getValue();
                    f_2.D(value, "getValue(...)");
                    // Float.parseFloat accepts a value such as "21.6" and throws
                    // NumberFormatException on a non-numeric one; the unit is always Celsius,
                    // whatever the server used.
                    int degrees = f_2.s1(Float.parseFloat(value));
                    TemperatureUnit unit = TemperatureUnit.Celsius;
                    Temperature temperature = new Temperature(degrees, unit);
                    String mobileLink = currentConds.getMobileLink();
                    provider.updateData(new WeatherData(bitmap, temperature, mobileLink, null, null, 24), null);
                }
                return;
            }
            case 1: {
                f_2.F(apiCall, "call");
                f_2.F(apiResponse, "response");
                List locations = (List) apiResponse.b;
                // A null list, no element picked by q_2.o3 or a null key each end the call
                // quietly, with no weather load.
                if (locations != null) {
                    AccuCommonLocalGSon locationGSon = (AccuLocationGSon) q_2.o3(locations);
                    if (locationGSon != null) {
                        String key = locationGSon.getKey();
                        if (key != null) {
                            AccuWeatherDataProvider acc = (AccuWeatherDataProvider) target;
                            String city = acc.prefs.getWeatherCity();
                            // The key is paired with the city read from prefs at this moment, and
                            // the pair is stored before loadWeather is called.
                            acc.keyCache = new Pair(city, key);
                            acc.loadWeather();
                        }
                    }
                }
                return;
            }
            default: {
                f_2.F(apiCall, "call");
                f_2.F(apiResponse, "response");
                Continuation continuation = (Continuation) target;
                String str = (String) apiResponse.b;
                // A null body becomes "", so the continuation always receives a SuccessResult that
                // holds a non-null String.
                if (str == null) {
                    str = "";
                }
                continuation.resumeWith(new SuccessResult(str));
                return;
            }
        }
    }

}
