// Part of the stand-in for the location-tracker library (not served): the device providers to ask
// (2 GPS, 3 network) and how long to wait for each.
package config

import dialogs.SimpleMessageDialogProvider

class ProviderSettingsBuilder {
    var requiredDistanceInterval = 0L
    var acceptableAccuracy = 5.0f
    var requiredTimeInterval = 300000L
    var gpsWaitPeriod = 20000L
    var networkWaitPeriod = 20000L
    var updateInterval = 300000L
    var dialogProvider: SimpleMessageDialogProvider? = null
    val providers = mutableListOf<Int>()

    fun addProvider(provider: Int) { providers.add(provider) }
}
