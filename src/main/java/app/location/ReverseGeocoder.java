/*
 * Turns a LastLocation into an address Result2 by asking Android's Geocoder for at most one
 * address and bridging the answer into a coroutine. A SafeContinuation collects one outcome: the
 * GeocodeCallback listener resumes it on API 33 and later, while older versions resume it directly
 * after a blocking lookup. Every exception, from either branch or from setup, becomes an
 * ErrorResult holding an OtherFailure with the exception's message.
 */
package app.location;

import app.result.ErrorModel;

import app.result.ErrorResult;

import app.result.OtherFailure;

import app.result.Result2;

import app.util2.AppHelper;

import app.weather.AddressResolver;

import app.weather.GeocodeCallback;

import android.location.Address;

import android.location.Geocoder;

import android.os.Build;

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;

import java.util.List;

import java.util.Locale;

import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.Continuation;

import kotlin2.RuntimeSupport;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import repository.AddressProvider;

public final class ReverseGeocoder extends AppHelper {
    public final AddressProvider provider;

    public ReverseGeocoder(AddressProvider provider) {
        this.provider = provider;
    }

    @Nullable
    @Override
    public Object handleRequest(@NotNull Object input, @NotNull Continuation continuation) {
        LastLocation lastLocation = (LastLocation) input;
        // Fails with ClassCastException or NullPointerException unless the provider is a non-null
        // AddressResolver, whose application context builds the Geocoder.
        AddressResolver resolver = (AddressResolver) this.provider;
        resolver.getClass();

        // Intercepting the caller's continuation makes a later resume from the listener run on the
        // caller's dispatcher.
        SafeContinuation cont = new SafeContinuation(RuntimeSupport.intercepted(continuation));

        try {
            double latitude = lastLocation.getLatitude();
            double longitude = lastLocation.getLongitude();
            Geocoder geocoder = new Geocoder(resolver.application, Locale.getDefault());
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the address arrives through a listener that resumes the continuation.
                try {
                    geocoder.getFromLocation(latitude, longitude, 1, new GeocodeCallback(resolver, latitude, longitude, cont));
                } catch (Exception error) {
                    cont.resumeWith(new ErrorResult(new OtherFailure(new ErrorModel(error.getMessage(), null, null, null, 14))));
                }
            } else {
                try {
                    // Below API 33 the lookup blocks the calling thread, and the continuation is
                    // resumed before getOrThrow() runs.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    Result2 resultSuccess = AddressResolver.buildResult(AddressResolver.addressToMap(addresses), latitude, longitude);
                    Logger2.d("F2.b", "Result accessed from api <33 " + resultSuccess);
                    cont.resumeWith(resultSuccess);
                } catch (Exception error) {
                    cont.resumeWith(new ErrorResult(new OtherFailure(new ErrorModel(error.getMessage(), null, null, null, 14))));
                }
            }
        } catch (Exception error) {
            // Catches failures during setup, such as reading the coordinates or constructing the
            // Geocoder.
            cont.resumeWith(new ErrorResult(new OtherFailure(new ErrorModel(error.getMessage(), null, null, null, 14))));
        }

        // Returns the result at once if the continuation was already resumed, as on the older
        // path, otherwise signals suspension until the listener resumes it.
        return cont.getOrThrow();
    }
}
