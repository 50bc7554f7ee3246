/*
 * Holds one public, mutable InstanceProvider reference that callers read and assign directly.
 */
package app.config;

import provider.InstanceProvider;

public final class ConfigHolder {
    public InstanceProvider config;
}
