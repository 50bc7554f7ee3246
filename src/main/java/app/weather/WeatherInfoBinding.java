/*
 * Keeps references to the current-weather card's views, so code that fills the card reads them as
 * fields; getRoot gives the card's top layout, the view a host adds to its hierarchy.
 */
package app.weather;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.app.android.weathersdk.ui.customview.WeatherAttributeView;

/** The views of the current-weather card (weather_info_view). */
public final class WeatherInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * This is a ConstraintLayout Group, so setting its visibility changes the visibility of every
     * view it references at once.
     */
    public final Group groupDetails;
    public final AppCompatImageView infoIconFirst;
    public final AppCompatImageView infoIconSecond;
    public final AppCompatImageView infoIconThird;
    public final AppCompatTextView infoTemperature;
    public final TextView infoCondition;
    public final AppCompatTextView infoHigh;
    public final AppCompatTextView infoLow;
    public final AppCompatTextView infoUpdated;
    /**
     * The four attribute slots are separate fields in a fixed order, first to fourth, so code
     * picks a slot by field name, not by index.
     */
    public final WeatherAttributeView weatherAttributeFirst;
    public final WeatherAttributeView weatherAttributeSecond;
    public final WeatherAttributeView weatherAttributeThird;
    public final WeatherAttributeView weatherAttributeFourth;

    /**
     * The constructor only assigns and checks nothing, so a null argument leaves that field null
     * for every later reader.
     */
    public WeatherInfoBinding(ConstraintLayout rootView, Group groupDetails, AppCompatImageView infoIconFirst,
            AppCompatImageView infoIconSecond, AppCompatImageView infoIconThird, AppCompatTextView infoTemperature,
            TextView infoCondition, AppCompatTextView infoHigh, AppCompatTextView infoLow, AppCompatTextView infoUpdated,
            WeatherAttributeView weatherAttributeFirst, WeatherAttributeView weatherAttributeSecond,
            WeatherAttributeView weatherAttributeThird, WeatherAttributeView weatherAttributeFourth) {
        this.rootView = rootView;
        this.groupDetails = groupDetails;
        this.infoIconFirst = infoIconFirst;
        this.infoIconSecond = infoIconSecond;
        this.infoIconThird = infoIconThird;
        this.infoTemperature = infoTemperature;
        this.infoCondition = infoCondition;
        this.infoHigh = infoHigh;
        this.infoLow = infoLow;
        this.infoUpdated = infoUpdated;
        this.weatherAttributeFirst = weatherAttributeFirst;
        this.weatherAttributeSecond = weatherAttributeSecond;
        this.weatherAttributeThird = weatherAttributeThird;
        this.weatherAttributeFourth = weatherAttributeFourth;
    }

    /**
     * Returns the same layout object that was passed in, on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
