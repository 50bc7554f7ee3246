package remoteconfig;

import analytics2.AnalyticsDelegate;

/**
 * The remote config hook analytics is started with (AnalyticsInitializer.remoteConfigFetchCallback).
 * Analytics refuses to queue events without it. The app start runs it after each remote config
 * fetch, so the event blocklist follows the fetched values.
 */
public final class Serializer implements Runnable {
    @Override
    public void run() {
        AnalyticsDelegate.updateRemoteConfig2();
    }
}
