package com.lorrovia.app.platform.welvebex.model

import Ca.q_2
import Ca.v_2

import androidx.annotation.Keep

@v_2(generateAdapter = true)
@Keep
internal data class ThemingConfig(
    @q_2(name = "defaultConfig") val default: DefaultConfig,
    @q_2(name = "deviceGroup") val deviceGroup: Map<String, ManufacturerConfig>
)
