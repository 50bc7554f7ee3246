/*
 * Pairs one non-null Service with its own listener list, which starts empty and can be changed
 * through the public field.
 */
package app.core;

import java.util.ArrayList;

import checks.ParameterChecks;

public final class ServiceBinding {
    public final Service service;
    public final ArrayList listeners;

    public ServiceBinding(Service service) {
        ParameterChecks.requireNotNull(service, "service");
        this.service = service;
        this.listeners = new ArrayList();
    }
}
