// Part of the stand-in for the location-tracker library (not served): the settings built by
// ProviderSettingsBuilder.
package config

class ProviderSettings(builder: ProviderSettingsBuilder) {
    val providers: List<Int> = builder.providers.toList()
    val gpsWaitPeriod = builder.gpsWaitPeriod
    val networkWaitPeriod = builder.networkWaitPeriod
}
