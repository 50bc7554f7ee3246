package com.lorrovia.app.platform.welvebex.model

import Ca.q_2

import androidx.annotation.Keep

@Keep
data class ShortcutConfigModelConfig(
    @q_2(name = "individualID") val individualID: String,
    @q_2(name = "groupID") val groupID: String,
    @q_2(name = "pkgName") val pkgName: String
)
