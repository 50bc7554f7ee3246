package config

import abtest.RemoteConfigs

/** Features switched on and off by remote config, each under its own key. */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(key: String): Boolean = RemoteConfigs.getBoolean(key)
}
