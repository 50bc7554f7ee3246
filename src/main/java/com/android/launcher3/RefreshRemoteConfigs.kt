/*
 * Posts a remote-configs-refreshed event on the default EventBus, then fires the
 * MonetizationEnable trigger only when the monetization flag is reported as changed.
 */
package com.android.launcher3

import app.spectrum.SpectrumLauncher
import app.spectrum.SpectrumTrigger
import events.RemoteConfigsRefreshedEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun refreshRemoteConfigs() {
    EventBus.getDefault().post(RemoteConfigsRefreshedEvent())
    val isMonetizationEnableFlagChanged = TypeTagConfigManager.hasMonetizationFlagChanged()
    if (isMonetizationEnableFlagChanged) {
        SpectrumLauncher.launchTrigger(SpectrumTrigger("MonetizationEnable"), true)
    }
}
