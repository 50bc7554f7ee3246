package com.lorrovia.app.android.hotwords.domain.models

/** One hot-word call: the placement it is for and the config sent with it. */
data class ClientRequest(val placement: String, val config: AppConfig)
