/*
 * Converts geocoder addresses into a location result for the weather SDK. addressToMap reads the
 * first address and builds a display name from sublocality and locality, falling back to admin
 * area with country and then to a fixed label. It also reports missing admin area or country
 * through the SDK's analytics communicator. buildResult turns that map plus the coordinates into a
 * success result holding GeoData, or an error when the map is empty.
 */
package app.weather;

import sdk.WeatherSdk;

import app.analytics.SurveyUtils;

import logging.Logger2;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.result.ErrorModel;
import app.result.ErrorResult;
import app.result.OtherFailure;
import app.result.Result2;
import app.result.SuccessResult;

import android.app.Application;
import android.location.Address;

import com.lorrovia.app.android.weathersdk.domain.models.CurrentLocation;
import com.lorrovia.app.android.weathersdk.domain.models.GeoData;

import java.util.LinkedHashMap;
import java.util.List;

public final class AddressResolver implements repository.AddressProvider {
    public final Application application;

    public AddressResolver(Application application) {
        this.application = application;
    }

    /**
     * A null list and an empty list both give an empty map, which buildResult turns into an error.
     */
    public static LinkedHashMap addressToMap(List list) {
        if (list != null) {
            if (list.isEmpty()) {
                return new LinkedHashMap();
            }
            // Only the first address is used; any later matches are ignored.
            Address address = (Address) list.get(0);
            String locationName = "";
            // With sublocality "Old Town" and locality "Riverside" the name becomes "Old Town,
            // Riverside". With only a locality it is "Riverside" alone, because the separator is
            // added only after a non-empty prefix.
            if (address.getSubLocality() != null && address.getSubLocality().length() != 0) {
                locationName = "" + address.getSubLocality();
            }
            if (address.getLocality() != null && address.getLocality().length() != 0) {
                if (locationName.length() > 0) {
                    locationName = locationName.concat(", ");
                }
                locationName = locationName + address.getLocality();
            }
            // The admin-area fallback needs both admin area and country name. An admin area alone,
            // with no country, leaves the name empty.
            if (locationName.length() == 0) {
                if (address.getAdminArea() != null && address.getAdminArea().length() != 0) {
                    if (address.getCountryName() != null && address.getCountryName().length() != 0) {
                        locationName = address.getAdminArea() + ", " + address.getCountryName();
                    }
                }
            }
            if (locationName.length() == 0) {
                locationName = "Current Location";
            }
            // These checks only report gaps. When the communicator is null they log that instead,
            // and the map is built either way.
            String adminArea = address.getAdminArea();
            if (adminArea == null || adminArea.length() == 0) {
                if (WeatherSdk.communicator == null) {
                    Logger2.i("##WeatherSDK##", "communicator object is null", null, 4);
                }
                SurveyUtils communicator = WeatherSdk.communicator;
                if (communicator != null) {
                    SurveyUtils.trackEvent(communicator, "geocode_admin_area_null_empty", null, null, null, null, 62);
                }
            }
            String countryName = address.getCountryName();
            if (countryName == null || countryName.length() == 0) {
                if (WeatherSdk.communicator == null) {
                    Logger2.i("##WeatherSDK##", "communicator object is null", null, 4);
                }
                SurveyUtils communicator = WeatherSdk.communicator;
                if (communicator != null) {
                    SurveyUtils.trackEvent(communicator, "geocode_country_name_null_empty", null, null, null, null, 62);
                }
            }
            // Insertion order is kept, and the country code is stored as-is, so it may be null
            // here.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("location_address", locationName);
            pairs[1] = new Pair("country_code", address.getCountryCode());
            return MapsKt.linkedMapOf(pairs);
        }
        return new LinkedHashMap();
    }

    /**
     * Null values become empty strings, and the coordinates are joined with a comma, so latitude
     * 12.5 and longitude -3.25 give "12.5,-3.25".
     */
    public static Result2 buildResult(LinkedHashMap map, double latitude, double longitude) {
        if (map.isEmpty()) {
            return new ErrorResult(new OtherFailure(new ErrorModel(null, null, null, null, 15)));
        }
        String locationAddress = (String) map.get("location_address");
        if (locationAddress == null) {
            locationAddress = "";
        }
        String countryCode = (String) map.get("country_code");
        if (countryCode == null) {
            countryCode = "";
        }
        return new SuccessResult(new GeoData(new CurrentLocation(locationAddress, latitude + "," + longitude, countryCode, "")));
    }

}
