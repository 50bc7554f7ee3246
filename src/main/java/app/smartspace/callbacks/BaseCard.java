/*
 * Abstract card base that passes null to its UpdateScheduler superclass.
 */
package app.smartspace.callbacks;

public abstract class BaseCard extends UpdateScheduler {
   protected BaseCard() {
      super(null);
   }
}
