package config;

import abtest.RemoteConfigs;

/** The app's remote configuration as the help page reads it: one instance over RemoteConfigs. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** The remote value of the key, or its default when none was fetched. */
    public String getString(String key) {
        return RemoteConfigs.getString(key);
    }
}
