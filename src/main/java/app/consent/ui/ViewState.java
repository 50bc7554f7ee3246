/*
 * Plain mutable holder of view flags, a count and nullable scales.
 */
package app.consent.ui;

public final class ViewState {

    public Float scaleX;

    public Float scaleY;

    public int count;

    public boolean isLoaded;

    public boolean hasConsent;

    public boolean hasSettings;
}
