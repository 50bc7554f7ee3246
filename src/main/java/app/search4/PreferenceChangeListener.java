/*
 * Copies changes to the unique_device_id and source preferences into the hotwords SDK's AppConfig,
 * so values written after HotwordsInitTask has run still reach the SDK. Other keys are ignored,
 * and nothing is applied while HotwordsSdk.appConfig is null.
 */
package app.search4;

import android.content.SharedPreferences;

import com.lorrovia.app.android.hotwords.domain.models.AppConfig;

import text.StringTrimmer;

import app.hotwords.HotwordsSdk;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Null or empty keys and a null SharedPreferences are ignored, which also skips the null
        // key that newer Android versions pass when preferences are cleared.
        if (key != null && key.length() != 0 && sharedPreferences != null) {
            if (StringTrimmer.textEquals("unique_device_id", key, false)) {
                final HotwordsSdk sdkInstance = HotwordsSdk.instance;
                // If the key was removed, this reads null and passes it on to setDuid.
                final String string = sharedPreferences.getString(key, null);
                final AppConfig appConfig = HotwordsSdk.appConfig;
                if (appConfig != null) {
                    appConfig.setDuid(string);
                }
            } else if (StringTrimmer.textEquals("source", key, false)) {
                final HotwordsSdk sdkInstance2 = HotwordsSdk.instance;
                final String string2 = sharedPreferences.getString(key, null);
                final AppConfig appConfig2 = HotwordsSdk.appConfig;
                if (appConfig2 != null) {
                    appConfig2.setSrc(string2);
                }
            }
        }
    }
}
