/*
 * Tracks sunrise and sunset for the device's location and pushes changes to registered listeners.
 * Adding the first listener or removing the last sends a message to a main-looper handler. That
 * handler starts or stops location updates, a receiver for clock and time zone changes, and the
 * update alarm. Each accepted location fix, alarm broadcast or clock change runs
 * updateTwilightState, which recomputes the state, posts it to each listener's handler when it
 * differs, and sets an alarm for the next sunrise or sunset. The listeners map doubles as the lock
 * guarding state.
 */
package app.twilight;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.ui.ThemeUtils;
import factory.TwilightCalculator;
import kotlin.jvm.internal.Intrinsics;

public final class TwilightManager implements Handler.Callback, LocationListener {
    private static final String TAG = "TwilightManager";
    /**
     * Shared by all managers; calculate is invoked as a static method, so this instance is only
     * referenced, never called on.
     */
    public static final TwilightCalculator calculator = new TwilightCalculator(2, 0);
    public final AlarmManager alarmManager;
    public final Context context;
    public final Handler handler;
    public final LocationManager locationManager;
    public final Intent updateIntent;
    // Listeners mapped to the handler their updates are posted on
    public final ArrayMap listeners = new ArrayMap();
    /**
     * Last computed state; read and written under the listeners lock.
     */
    public TwilightState state = null;
    /**
     * True between a start message (1) and a stop message (2); changed only in handleMessage.
     */
    public boolean listening = false;
    /**
     * Latest accepted fix, null until one arrives and cleared on stop; while null, the best
     * provider's last known location is used instead.
     */
    public Location lastLocation = null;
    public TwilightReceiver receiver;

    public TwilightManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Messages run on the main thread with this class as callback, so starting and stopping
        // happen there whatever thread registers or unregisters.
        this.handler = new Handler(Looper.getMainLooper(), this);
        Object systemService = ContextCompat.getSystemService(context, AlarmManager.class);
        Intrinsics.checkNotNull(systemService);
        this.alarmManager = (AlarmManager) systemService;
        Object systemService1 = ContextCompat.getSystemService(context, LocationManager.class);
        Intrinsics.checkNotNull(systemService1);
        this.locationManager = (LocationManager) systemService1;
        calculator.getClass();
        // An initial state computed with no location, so getState has a value before any listener
        // registers.
        this.state = TwilightCalculator.calculate(null, null, System.currentTimeMillis());
        // The alarm set in updateTwilightState broadcasts this package-scoped intent, and the type
        // 0 receiver registered below answers it.
        Intent extra = new Intent("com.beloved.bible.prayer.verse.android.action.UPDATE_TWILIGHT").setPackage("com.beloved.bible.prayer.verse.android");
        Intrinsics.checkNotNullExpressionValue(extra, "setPackage(...)");
        this.updateIntent = extra;
        ContextCompat.registerReceiver(context, new TwilightReceiver(this, 0), new IntentFilter("com.beloved.bible.prayer.verse.android.action.UPDATE_TWILIGHT"), 2);
    }

    public final TwilightState getState() {
        TwilightState twilightState;
        // Reads under the same lock updateTwilightState writes under, so the value stored there is
        // visible here.
        synchronized (this.listeners) {
            twilightState = this.state;
        }
        return twilightState;
    }

    public final boolean isLocationAvailable() {
        return ThemeUtils.hasLocationPermission(this.context);
    }

    public final void registerListener(TwilightListener twilightListener, Handler handler) {
        Intrinsics.checkNotNullParameter(twilightListener, "listener");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Registration needs location permission; without it the call throws before touching the
        // map.
        if (!ThemeUtils.hasLocationPermission(this.context)) {
            throw new IllegalStateException("location access not available");
        }
        synchronized (this.listeners) {
            // Only the empty-to-non-empty transition sends the start message; registering a
            // listener again just replaces its handler.
            boolean isEmpty = this.listeners.isEmpty();
            this.listeners.put(twilightListener, handler);
            if (isEmpty && !this.listeners.isEmpty()) {
                this.handler.sendEmptyMessage(1);
            }
        }
    }

    public final void unregisterListener(TwilightListener twilightListener) {
        Intrinsics.checkNotNullParameter(twilightListener, "listener");
        synchronized (this.listeners) {
            // Only the transition to empty sends the stop message; removing an unknown listener
            // from a non-empty map changes nothing.
            boolean isEmpty = this.listeners.isEmpty();
            this.listeners.remove(twilightListener);
            if (!isEmpty && this.listeners.isEmpty()) {
                this.handler.sendEmptyMessage(2);
            }
        }
    }

    public final void updateTwilightState() {
        Double valueOf;
        long currentTimeMillis = System.currentTimeMillis();
        Location location = this.lastLocation;
        Double d = null;
        // Without a stored fix, falls back to the last known location of the best enabled
        // provider; if there is none, latitude and longitude go to the calculator as null.
        if (location == null) {
            String bestProvider = this.locationManager.getBestProvider(new Criteria(), true);
            if (bestProvider != null) {
                location = this.locationManager.getLastKnownLocation(bestProvider);
            } else {
                location = null;
            }
        }
        TwilightCalculator twilightCalculator = calculator;
        if (location != null) {
            valueOf = Double.valueOf(location.getLatitude());
        } else {
            valueOf = null;
        }
        if (location != null) {
            d = Double.valueOf(location.getLongitude());
        }
        twilightCalculator.getClass();
        TwilightState calculate = TwilightCalculator.calculate(valueOf, d, currentTimeMillis);
        Log.d(TAG, "updateTwilightState: " + calculate);
        synchronized (this.listeners) {
            // Listeners are notified only when the new state is not equal to the stored one; each
            // gets a runnable carrying the state posted to its own handler, walking the map from
            // the last index down to 0.
            if (!Intrinsics.areEqual(this.state, calculate)) {
                this.state = calculate;
                int size = this.listeners.size() - 1;
                while (-1 < size) {
                    ((Handler) this.listeners.valueAt(size)).post(new androidx.browser.trusted.ValueDispatchRunnable(18, (TwilightListener) this.listeners.keyAt(size), calculate));
                    size--;
                }
            }
        }
        // Schedule the next update at the coming sunrise or sunset
        long j = calculate.sunset;
        // Example: with sunset at 18:00 today and sunrise at 06:00 tomorrow, at 20:00 isNight is
        // true and the alarm is set for 06:00; at 12:00 it is false and the alarm is set for
        // 18:00.
        if (calculate.isNight()) {
            j = calculate.sunrise;
        }
        // Building the PendingIntent from the same intent and request code lets the cancel in
        // handleMessage match this alarm.
        this.alarmManager.set(1, j, PendingIntent.getBroadcast(this.context, 0, this.updateIntent, 67108864));
    }

    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        int i = message.what;
        LocationManager locationManager = this.locationManager;
        Context context = this.context;
        // Message 2 stops listening and returns false; message 1 starts listening and returns true
        // even if already started; any other code returns false.
        if (i != 1) {
            if (i == 2 && this.listening) {
                this.listening = false;
                Log.d(TAG, "stopListening");
                if (this.receiver != null) {
                    // Only the clock-change receiver is unregistered; the update receiver from the
                    // constructor stays registered.
                    context.unregisterReceiver(this.receiver);
                    this.receiver = null;
                }
                if (getState() != null) {
                    Intent intent = this.updateIntent;
                    AlarmManager alarmManager = this.alarmManager;
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 67108864);
                    alarmManager.cancel(broadcast);
                }
                locationManager.removeUpdates(this);
                this.lastLocation = null;
            }
            return false;
        }
        if (!this.listening) {
            this.listening = true;
            Log.d(TAG, "startListening");
            String bestProvider = locationManager.getBestProvider(new Criteria(), true);
            if (bestProvider != null) {
                Looper mainLooper = Looper.getMainLooper();
                // Zero minimum time and distance ask for every update, delivered on the main
                // looper; if the provider has no cached fix, a single update is requested as well.
                this.locationManager.requestLocationUpdates(bestProvider, 0L, 0.0f, this, mainLooper);
                Location lastKnownLocation = locationManager.getLastKnownLocation(bestProvider);
                if (lastKnownLocation == null) {
                    locationManager.requestSingleUpdate(bestProvider, this, Looper.getMainLooper());
                }
            }
            // Clock and time zone changes trigger a recompute through a receiver of type 1.
            if (this.receiver == null) {
                this.receiver = new TwilightReceiver(this, 1);
                IntentFilter intentFilter = new IntentFilter("android.intent.action.TIME_SET");
                intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                ContextCompat.registerReceiver(context, this.receiver, intentFilter, 2);
            }
            // Computes a state right away instead of waiting for the first fix.
            updateTwilightState();
        }
        return true;
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // A fix with both coordinates exactly 0 is ignored: (0, 0) is skipped, while (0, 10) is
        // accepted.
        if (location.getLongitude() != 0.0d || location.getLatitude() != 0.0d) {
            Log.d(TAG, "onLocationChanged: provider=" + location.getProvider() + " accuracy=" + location.getAccuracy() + " time=" + location.getTime());
            this.lastLocation = location;
            updateTwilightState();
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        Intrinsics.checkNotNullParameter(str, "provider");
    }

    @Override
    public final void onProviderEnabled(String str) {
        Intrinsics.checkNotNullParameter(str, "provider");
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
