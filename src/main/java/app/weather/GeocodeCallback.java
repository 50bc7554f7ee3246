/*
 * Receives geocoder results through a listener and resumes a waiting coroutine with the outcome.
 * onGeocode passes the addresses through AddressResolver's static addressToMap and buildResult
 * together with the stored coordinates and resumes with that result. onError, and any exception
 * thrown while building the result, resume the continuation with an error carrying the message.
 */
package app.weather;

import kotlin.coroutines.Continuation;
import kotlin2.Intrinsics;

import logging.Logger2;

import app.result.ErrorModel;
import app.result.ErrorResult;
import app.result.OtherFailure;
import app.result.Result2;

import android.location.Geocoder;

import java.util.LinkedHashMap;
import java.util.List;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final AddressResolver owner;
    public final double latitude;
    public final double longitude;
    public final Continuation continuation;

    public GeocodeCallback(AddressResolver addressResolver, double latitude, double longitude, Continuation continuation) {
        this.owner = addressResolver;
        this.latitude = latitude;
        this.longitude = longitude;
        this.continuation = continuation;
    }

    @Override
    public final void onError(String errorMessage) {
        // The interface's default onError runs first, before the continuation is resumed with the
        // error.
        Geocoder.GeocodeListener.super.onError(errorMessage);
        this.continuation.resumeWith(new ErrorResult(new OtherFailure(new ErrorModel(errorMessage, null, null, null, 14))));
    }

    @Override
    public final void onGeocode(List addresses) {
        Continuation continuation = this.continuation;
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        // The try keeps an exception thrown while mapping an address from escaping the callback,
        // so the coroutine still resumes with an error.
        try {
            AddressResolver addressResolver = this.owner;
            addressResolver.getClass();
            LinkedHashMap map = AddressResolver.addressToMap(addresses);
            Result2 result = AddressResolver.buildResult(map, this.latitude, this.longitude);
            Logger2.d("F2.b", "Result accessed from api >=33 " + result);
            continuation.resumeWith(result);
        } catch (Exception exception) {
            continuation.resumeWith(new ErrorResult(new OtherFailure(new ErrorModel(exception.getMessage(), null, null, null, 14))));
        }
    }
}
