/*
 * Turns one OnePlusWeatherDataProvider and an integer selector into a no-argument action whose
 * invoke() returns the result of one of the provider's three static init methods, called with that
 * provider.
 */
package app.smartspace.callbacks;

import app.callbacks3.NoArgAction;

import ch.android.launcher.smartspace.OnePlusWeatherDataProvider;

/** Lazy value initializer for OnePlusWeatherDataProvider; classId selects which value. */
public final class OnePlusWeatherSupplier implements NoArgAction {

  public final int classId;
  public final OnePlusWeatherDataProvider provider;

  public OnePlusWeatherSupplier(OnePlusWeatherDataProvider onePlusWeatherDataProvider,
      int i) {
    this.classId = i;
    this.provider = onePlusWeatherDataProvider;
  }

  @Override
  public final Object invoke() {
    int i = this.classId;
    OnePlusWeatherDataProvider onePlusWeatherDataProvider = this.provider;
    // Selector 0 runs initFirstLazy, 1 runs initSecondLazy, and any other value, such as 2 or -1,
    // runs initThirdLazy; nothing is cached here, so each invoke() call runs the chosen method
    // again.
    switch (i) {
      case 0:
        return OnePlusWeatherDataProvider.initFirstLazy(onePlusWeatherDataProvider);
      case 1:
        return OnePlusWeatherDataProvider.initSecondLazy(onePlusWeatherDataProvider);
      default:
        return OnePlusWeatherDataProvider.initThirdLazy(onePlusWeatherDataProvider);
    }
  }
}
