// Stand-in for the Sesame launcher library's integration state (shrunk name bridge.IntegrationState):
// whether the user turned the integration on, as last stored or reported.
package bridge;

public final class IntegrationState {
    public static boolean enabled;

    private IntegrationState() {
    }
}
