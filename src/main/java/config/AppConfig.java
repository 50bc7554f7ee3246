package config;

/**
 * What the app tells analytics about itself when it starts it: the app id, version name and code.
 * AnalyticsInitializer fills in installVersion, the first version seen on this device.
 */
public final class AppConfig {
    /** Debug builds send no pixels and no Firebase events, and use test ad units. */
    public static Boolean isDebug = Boolean.FALSE;

    public final Object appId;
    public final String appVersionName;
    public final int versionCode;
    public String installVersion;
    public String appName;
    public String token;

    public AppConfig(String appId, String appVersionName, int versionCode) {
        this.appId = appId;
        this.appVersionName = appVersionName;
        this.versionCode = versionCode;
        this.appName = appId;
    }
}
