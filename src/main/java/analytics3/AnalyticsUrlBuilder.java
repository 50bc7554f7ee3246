/*
 * Builds a GET URL for one analytics event by collecting device, install, attribution, experiment
 * and event fields into one map and encoding each as a query parameter on a base URL taken from
 * remote config. The constructor settles the user agent and fixes a read-only map of extra fields
 * once. buildTrackingUrl then reads preferences, the static AnalyticsInitializer singletons and
 * RemoteConfigs on each call. Later puts into the map overwrite earlier ones with the same key, so
 * the order of steps decides which value wins.
 */
package analytics3;

import perf.config.DefaultParamsMap;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import abtest.RemoteConfigs;

import app.util2.AppHelper;

import analytics2.AnalyticsEvent;
import analytics2.AnalyticsInitializer;

import app.launcher.LauncherUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class AnalyticsUrlBuilder {

  /**
   * Used both for preference reads and to check the current night-mode setting.
   */
  public final Context context;
  /**
   * Appended as advrt_id only while non-null; nothing in this class assigns it.
   */
  public String advertisingId;
  public final String appId;
  /**
   * Sent with every event as the ua parameter.
   */
  public String userAgent;
  /**
   * Read-only view created once in the constructor and merged into every URL.
   */
  public Map extraParams;
  public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

  public AnalyticsUrlBuilder(Context context, String appId) {
    this.context = context;
    this.appId = appId;
    if (userAgent == null) {
      userAgent = System.getProperty("http.agent");
    }
    if (userAgent.isEmpty()) {
      userAgent =
          "Mozilla/5.0 (Linux; Android 7.0; SM-J710F) AppleWebKit/537.36 "
              + "(KHTML, like Gecko) Chrome/70.0.3538.80 Mobile Safari/537.36";
    }
    // DefaultParamsMap receives this builder, which by this point has context, appId and userAgent
    // assigned.
    Map map = new DefaultParamsMap(this);
    extraParams = Collections.unmodifiableMap(map);
  }

  /**
   * Returns the full URL string. The event may be null, in which case only the common fields and
   * remote defaults are sent. Map values become strings through String.valueOf, so a null value
   * such as a missing ABExp6 is sent as the text "null".
   */
  public final String buildTrackingUrl(AnalyticsEvent event) {
    Map params = new HashMap();
    params.put("event_value", String.valueOf(1));
    Context context = this.context;
    Intrinsics.checkNotNullParameter(context, "context");
    // Falls back to the current time when no install time is stored, which makes days 0.
    long installTime = PreferenceManager.getDefaultSharedPreferences(context).getLong("app_install_time", System.currentTimeMillis());
    long diff = System.currentTimeMillis() - installTime;
    // toDays truncates, so an install 3.5 days ago gives "3".
    params.put("days", String.valueOf(TimeUnit.MILLISECONDS.toDays(diff)));
    AnalyticsInitializer instance = AnalyticsInitializer.instance;
    Intrinsics.checkNotNull(instance);
    String versionCode = String.valueOf(instance.config.versionCode);
    params.put("app_ver", versionCode);
    AnalyticsInitializer instance2 = AnalyticsInitializer.instance;
    Intrinsics.checkNotNull(instance2);
    String versionName = instance2.config.appVersionName;
    Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersionName(...)");
    params.put("app_vern", versionName);
    AnalyticsInitializer instance3 = AnalyticsInitializer.instance;
    Intrinsics.checkNotNull(instance3);
    String installerSource = instance3.config.installVersion;
    params.put("app_install_vern", installerSource);
    String osVersion = Build.VERSION.RELEASE;
    params.put("os_ver", osVersion);
    String osLevel = String.valueOf(Build.VERSION.SDK_INT);
    params.put("api_level", osLevel);
    String osModel = Build.MODEL;
    params.put("model", osModel);
    params.put("os", "android");
    Locale locale = Locale.getDefault();
    // Stored as a Locale object; String.valueOf later turns it into its toString form, such as
    // en_US.
    params.put("phone_locale", locale);
    String osBrand = Build.BRAND;
    // When BRAND is empty, the manufacturer name is sent under the same brand key instead.
    if (TextUtils.isEmpty(osBrand)) {
      String brandKey = "brand";
      String manufacturer = Build.MANUFACTURER;
      params.put(brandKey, manufacturer);
    } else {
      String brandKey = "brand";
      params.put(brandKey, osBrand);
    }

    LauncherUtils companion = AnalyticsInitializer.companion;
    SharedPreferences launcherPrefs = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
    // Defaults to just_once when the launcher mode was never stored.
    String launcherMode = launcherPrefs.getString("current_launcher_mode", "just_once");
    Intrinsics.checkNotNull(launcherMode);
    params.put("launcher_mode", launcherMode);
    // advertisingId
    if (this.advertisingId != null) {
      params.put("advrt_id", this.advertisingId);
    }

    String deviceTheme;
    // Only the night bits of uiMode are compared, so any value other than night-yes yields light.
    if ((this.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
      deviceTheme = "dark";
    } else {
      deviceTheme = "light";
    }
    params.put("device_theme", deviceTheme);
    launcherPrefs = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
    String afMediaSource = launcherPrefs.getString("media_source", "");
    params.put("af1", afMediaSource);
    launcherPrefs = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
    String afCampaign = launcherPrefs.getString("campaign", "");
    params.put("af3", afCampaign);
    launcherPrefs = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
    String afAdgroup = launcherPrefs.getString("adgroup", "");
    params.put("af4", afAdgroup);
    launcherPrefs = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
    String afCreative = launcherPrefs.getString("creative", "");
    params.put("af5", afCreative);
    launcherPrefs = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
    // Unlike the days calculation, the default here is 0, so a missing install time reaches
    // formatUtcDate as 0.
    long appInstallTime = launcherPrefs.getLong("app_install_time", 0L);
    String distributionDate = AppHelper.formatUtcDate(appInstallTime);
    params.put("Distribution_Date", distributionDate);
    launcherPrefs = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
    String appSource = launcherPrefs.getString("APP_SOURCE", "playstore");
    params.put("install_src", appSource);

    params.put("ua", userAgent);
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    // -1 marks a missing value. A missing or negative variant is replaced by 0, written back with
    // apply() so later calls read 0, and sent as 0.
    int onboardingVariant = sharedPreferences.getInt("onboarding_variant", -1);
    if (onboardingVariant < 0) {
      String variantKey = "onboarding_variant";
      int defaultVariant = 0;
      sharedPreferences.edit().putInt(variantKey, defaultVariant).apply();
      onboardingVariant = 0;
    }

    String onboardingVariantKey = "onboarding_variant";
    params.put(onboardingVariantKey, onboardingVariant);

    // Overwrites any earlier key of the same name with the extra value; the A/B fields and event
    // fields put below in turn overwrite extraParams.
    params.putAll(extraParams);


    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    String abExp1 = RemoteConfigs.getString("ABExp1");
    params.put("ABExp1", abExp1);
    String abExp2 = RemoteConfigs.getString("ABExp2");
    params.put("ABExp2", abExp2);
    String abExp3 = RemoteConfigs.getString("ABExp3");
    params.put("ABExp3", abExp3);
    String abExp4 = RemoteConfigs.getString("ABExp4");
    params.put("ABExp4", abExp4);
    String abExp5 = RemoteConfigs.getString("ABExp5");
    params.put("ABExp5", abExp5);
    // ABExp6 and ExpID come from local preferences rather than RemoteConfigs and default to null.
    String abExp6 = sharedPreferences.getString("ABExp6", (String) null);
    params.put("ABExp6", abExp6);
    String expID = sharedPreferences.getString("ExpID", (String) null);
    params.put("ExpID", expID);
    if (event != null) {
      Map eventParams = event.toParams();
      // Event fields go in last, so they take precedence over every other field with the same key.
      params.putAll(eventParams);
    }
    Uri baseUri = Uri.parse(RemoteConfigs.getString("analytics_base_url"));
    Uri.Builder builder = baseUri.buildUpon();

    // HashMap iteration order is unspecified, so query parameter order can differ for the same
    // data; entries with a null key are skipped.
    Iterator paramIterator = params.entrySet().iterator();

    while(paramIterator.hasNext()) {
      Map.Entry entry = (Map.Entry)paramIterator.next();
      Object key = entry.getKey();
      if (key != null) {
        key = entry.getKey();
        String value = String.valueOf(entry.getValue());
        builder.appendQueryParameter((String) key, value);
      }
    }
    AnalyticsInitializer.remoteConfigFetchCallback.getClass();
    // Defaults arrive as one string, for example "a=1&b=2" gives a=1 and b=2. A token such as "c"
    // or "d=1=2" is dropped because split does not give exactly two parts. "e=" is dropped too,
    // since split discards the trailing empty part.
    String paramString = RemoteConfigs.getString("analytics_default_params");
    Map defaultParams;
    if (TextUtils.isEmpty(paramString)) {
      defaultParams = Collections.emptyMap();
    } else {
      // "key=value" pairs separated by '&'
      StringTokenizer tokenizer = new StringTokenizer(paramString, "&");
      HashMap parsedParams = new HashMap();
      defaultParams = parsedParams;

      while(tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        String[] keyValue = token.split("=");
        if (keyValue.length == 2) {
          parsedParams.put(keyValue[0], keyValue[1]);
        }
      }
    }

    // These are appended after the map entries and are not merged with them, so a key present in
    // both appears twice in the query.
    Iterator defaultIterator = ((Map)defaultParams).entrySet().iterator();

    while(defaultIterator.hasNext()) {
      Map.Entry v = (Map.Entry)defaultIterator.next();
      if (v.getKey() != null) {
        builder.appendQueryParameter((String)v.getKey(), (String)v.getValue());
      }
    }
    return builder.toString();
  }
}
