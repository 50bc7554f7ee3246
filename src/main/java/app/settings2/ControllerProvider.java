/*
 * Gives a preference access to its controller, if one was assigned.
 */
package app.settings2;

public interface ControllerProvider {
    SmartspaceDataController getController();
}
