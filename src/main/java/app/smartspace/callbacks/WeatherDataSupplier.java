/*
 * Wraps an OWMWeatherDataProvider and a selector as a no-argument action that returns the value of
 * one of the provider's three static init methods.
 */
package app.smartspace.callbacks;

import app.callbacks3.NoArgAction;

import ch.android.launcher.smartspace.OWMWeatherDataProvider;

/** Lazy value initializer for OWMWeatherDataProvider; classId selects which value. */
public final class WeatherDataSupplier implements NoArgAction {

  public final int classId;
  public final OWMWeatherDataProvider provider;

  public WeatherDataSupplier(OWMWeatherDataProvider oWMWeatherDataProvider, int i) {
    this.classId = i;
    this.provider = oWMWeatherDataProvider;
  }

  @Override
  public final Object invoke() {
    int i = this.classId;
    OWMWeatherDataProvider oWMWeatherDataProvider = this.provider;
    // 0 selects initFirstLazy, 1 selects initSecondLazy and any other value selects initThirdLazy;
    // each invoke() call runs the chosen method anew.
    switch (i) {
      case 0:
        return OWMWeatherDataProvider.initFirstLazy(oWMWeatherDataProvider);
      case 1:
        return OWMWeatherDataProvider.initSecondLazy(oWMWeatherDataProvider);
      default:
        return OWMWeatherDataProvider.initThirdLazy(oWMWeatherDataProvider);
    }
  }
}
