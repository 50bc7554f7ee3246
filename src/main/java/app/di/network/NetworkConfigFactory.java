/*
 * Produces standalone network pieces that need no other providers, chosen by variant: a logging
 * interceptor, a RemoveCharacterInterceptor, a RequestCacheInterceptor, or a string. Variant 3
 * yields the base URL override from NetworkFlags, or an empty string when none is set. Variants
 * outside 0 to 3 yield the wallpaper API URL path from RemoteConfigs.
 */
package app.di.network;

import abtest.RemoteConfigs;

import app.di2.LauncherStateHolder;

import flags.NetworkFlags;

import interceptor.RemoveCharacterInterceptor;
import interceptors.RequestCacheInterceptor;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkConfigFactory implements Eb.b_2 {
    /**
     * 0 gives logging, 1 character removal, 2 request caching, 3 the base URL and anything else
     * the URL path, so the type get() returns depends on this value.
     */
    public final int variant;
    public final LauncherStateHolder owner;


    public NetworkConfigFactory(LauncherStateHolder dummyMediaSupport, int i) {
        this.variant = i;
        this.owner = dummyMediaSupport;
    }

    @Override
    public final Object get() {
        // Fallback for variant 3 when NetworkFlags.baseUrlOverride is null.
        String str = "";
        int i = this.variant;
        LauncherStateHolder dummyMediaSupport = this.owner;
        switch (i) {
            case 0:
                dummyMediaSupport.getClass();
                okhttp3.logging.HttpLoggingInterceptor loggingConfig = new okhttp3.logging.HttpLoggingInterceptor();
                // Logs bodies only when the flag is exactly Boolean.TRUE. A null or FALSE flag
                // gives NONE, because areEqual compares null without throwing.
                loggingConfig.level(Intrinsics.areEqual(NetworkFlags.loggingEnabled, Boolean.TRUE) ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY : okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
                return loggingConfig;
            case 1:
                dummyMediaSupport.getClass();
                return new RemoveCharacterInterceptor();
            case 2:
                dummyMediaSupport.getClass();
                return new RequestCacheInterceptor();
            case 3:
                switch (i) {

                    case 3:
                        dummyMediaSupport.getClass();
                        // The static flag is read on every get(), so a changed override shows up
                        // on the next call.
                        String str2 = NetworkFlags.baseUrlOverride;
                        if (str2 != null) {
                            return str2;
                        }
                        return str;
                    default:
                        dummyMediaSupport.getClass();
                        return RemoteConfigs.getString("platform_wallpaper_api_url_path");
                }
            default:
                switch (i) {
                    case 3:
                        dummyMediaSupport.getClass();
                        String str3 = NetworkFlags.baseUrlOverride;
                        return str3 == null ?  str  : str3;
                    default:
                        dummyMediaSupport.getClass();
                        // The path is read from remote config under
                        // "platform_wallpaper_api_url_path" on each call rather than cached here.
                        return RemoteConfigs.getString("platform_wallpaper_api_url_path");
                }
        }
    }
}
