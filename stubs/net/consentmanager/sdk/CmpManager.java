// Stand-in for the consentmanager SDK's CmpManager, which no registry serves. There is no CMP server
// here, so the consent layer is a plain dialog: the user accepts or rejects, and that choice is kept
// in the app's preferences ("cmp_consent"). Consent is not given until the user accepts.
package net.consentmanager.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import net.consentmanager.sdk.common.callbacks.OnCloseCallback;
import net.consentmanager.sdk.common.callbacks.OnConsentReceivedCallback;
import net.consentmanager.sdk.common.callbacks.OnErrorCallback;
import net.consentmanager.sdk.common.callbacks.OnNotOpenedCallback;
import net.consentmanager.sdk.common.callbacks.OnOpenCallback;
import net.consentmanager.sdk.consentlayer.model.CmpConfig;

public final class CmpManager {
    private static final String TAG = "CmpManager";
    private static final String KEY_CONSENT = "consent";

    private final SharedPreferences prefs;
    private final CmpConfig config;
    private final OnOpenCallback openCallback;
    private final OnCloseCallback closeCallback;
    private final OnNotOpenedCallback notOpenedCallback;
    private final OnErrorCallback errorCallback;

    private CmpManager(Context context, CmpConfig config, OnOpenCallback openCallback, OnCloseCallback closeCallback,
            OnNotOpenedCallback notOpenedCallback, OnErrorCallback errorCallback) {
        this.prefs = context.getSharedPreferences("cmp_consent", Context.MODE_PRIVATE);
        this.config = config;
        this.openCallback = openCallback;
        this.closeCallback = closeCallback;
        this.notOpenedCallback = notOpenedCallback;
        this.errorCallback = errorCallback;
    }

    public static CmpManager createInstance(Context context, CmpConfig config, OnOpenCallback openCallback,
            OnCloseCallback closeCallback, OnNotOpenedCallback notOpenedCallback, OnErrorCallback errorCallback) {
        return new CmpManager(context.getApplicationContext(), config, openCallback, closeCallback,
                notOpenedCallback, errorCallback);
    }

    /** True only once the user has accepted in the consent layer. */
    public boolean hasConsent() {
        return prefs.getBoolean(KEY_CONSENT, false);
    }

    /** Opens the layer unless the user has already chosen; then only the not-opened callback runs. */
    public void checkAndOpenConsentLayer(Context context, OnConsentReceivedCallback onConsentReceived) {
        if (prefs.contains(KEY_CONSENT)) {
            if (notOpenedCallback != null) {
                notOpenedCallback.onConsentNotOpened();
            }
        } else {
            openConsentLayer(context, onConsentReceived);
        }
    }

    public void openConsentLayer(Context context) {
        openConsentLayer(context, null);
    }

    private void openConsentLayer(Context context, OnConsentReceivedCallback onConsentReceived) {
        if (config.isDebugMode()) {
            Log.d(TAG, "Opening the consent layer of " + config.getAppName() + " (" + config.getId() + ")");
        }
        new AlertDialog.Builder(context)
                .setTitle(config.getAppName())
                .setMessage("May this app and its partners use your data for ads and analytics?")
                .setPositiveButton("Accept", (dialog, which) -> choose(true, onConsentReceived))
                .setNegativeButton("Reject", (dialog, which) -> choose(false, onConsentReceived))
                .setOnDismissListener(dialog -> {
                    if (closeCallback != null) {
                        closeCallback.onConsentClosed();
                    }
                })
                .show();
        if (openCallback != null) {
            openCallback.onConsentOpened();
        }
    }

    private void choose(boolean consent, OnConsentReceivedCallback onConsentReceived) {
        prefs.edit().putBoolean(KEY_CONSENT, consent).apply();
        if (onConsentReceived != null) {
            onConsentReceived.onConsentReceived();
        }
    }

    // The library's own consent-received callbacks: each notes that a choice was received.
    public static void a() {
        Log.d(TAG, "Consent received");
    }

    public static void b() {
        Log.d(TAG, "Consent received");
    }

    public static void c() {
        Log.d(TAG, "Consent received");
    }

    public static void d() {
        Log.d(TAG, "Consent received");
    }
}
