package app.smartspace.callbacks;

import ch.android.launcher.smartspace.CardKey;

/**
 * Base class for runnable smartspace tasks.
 */
public abstract class SmartspaceTask extends CardKey implements Runnable {

  /**
   * Passes null to CardKey. Subclasses supply the work through run().
   */
  protected SmartspaceTask() {
    super(null);
  }
}
