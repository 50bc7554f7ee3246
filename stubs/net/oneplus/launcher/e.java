// Stand-in for the OnePlus launcher's weather data (shrunk name net.oneplus.launcher.e), which no
// registry serves. The program only passes it on to OnePlusWeatherDataProvider; it carries nothing
// until that provider reads members from it. No OnePlus weather service exists here, so none is made.
package net.oneplus.launcher;

public final class e {
}
