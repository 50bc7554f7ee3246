/*
 * Holds references to one attribute row's views, so callers reach them through fields instead of
 * looking them up; getRoot hands out the row's layout.
 */
package app.weather;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of one weather attribute (weather_attribute_view): title, value and unit. */
public final class WeatherAttributeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView attributeTitle;
    public final TextView attributeValue;
    public final AppCompatTextView attributeUnit;

    /**
     * Stores the views exactly as passed, with no null check, so each field is only as valid as
     * its argument.
     */
    public WeatherAttributeBinding(ConstraintLayout rootView, TextView attributeTitle, TextView attributeValue, AppCompatTextView attributeUnit) {
        this.rootView = rootView;
        this.attributeTitle = attributeTitle;
        this.attributeValue = attributeValue;
        this.attributeUnit = attributeUnit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
