/*
 * Abstract base that implements Z0_2 and adds no members.
 */
package app.measurement.delegate;

import O5.Z0_2;

public abstract class AbstractMeasurementService implements Z0_2 {
}
