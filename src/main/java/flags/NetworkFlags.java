package flags;

/**
 * Switches of the host app's network clients: whether requests are logged in full (set from the
 * weather communicator's logging switch) and a base URL that replaces the configured one.
 */
public final class NetworkFlags {
    private NetworkFlags() {}

    public static Boolean loggingEnabled;
    public static String baseUrlOverride;
}
