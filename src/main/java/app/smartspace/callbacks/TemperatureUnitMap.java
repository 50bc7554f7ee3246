/*
 * Maps each TemperatureUnit ordinal to a switch case number: Celsius to 1, Fahrenheit to 2, while
 * any other ordinal stays 0.
 */
package app.smartspace.callbacks;

import weather.TemperatureUnit;

/** Ordinal lookup table for switching over {@link TemperatureUnit}. */
public abstract class TemperatureUnitMap {
  public static final int[] $SwitchMap$weather$TemperatureUnit;

  static {
    int[] iArr = new int[TemperatureUnit.values().length];
    // Catching NoSuchFieldError lets the table still build when a constant is absent at run time.
    try {
      iArr[TemperatureUnit.Celsius.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      iArr[TemperatureUnit.Fahrenheit.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$weather$TemperatureUnit = iArr;
  }
}
