package app.theme.config

import android.content.Context
import animation.PrefsHolder
import app.preferences.PreferenceStore
import app.search3.SharedPreferencesDataStore
import com.android.launcher3.R
import configapi.AppConfig2
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** What the device-theme choice reads: the stored configs, the app's flags and the device-config API. */
class AppConfigLoader(private val context: Context) {
    /** Where the stored device config and the legacy native config are kept. */
    val loadStrategy: PreferenceStore = PreferenceStore

    val preferences: SharedPreferencesDataStore = PrefsHolder.getInstance(context).dataStore

    /** The device-config API at the address the device_config_base_url setting names. */
    internal fun configSource(): AppConfig2 = Retrofit.Builder()
        .baseUrl(context.getString(R.string.device_config_base_url))
        .addConverterFactory(MoshiConverterFactory.create(ThemeFactory.getDatabase()))
        .build()
        .create(AppConfig2::class.java)
}
