package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.weather.model.WeatherHeadline;

/**
 * The shrinker merged Parcelable creators into this class, by kind; the program's own is 6,
 * WeatherHeadline, read back in the order its writeToParcel wrote: two ints, then the string.
 */
public final class WeatherHeadlineCreator implements Parcelable.Creator {
    public final int kind;

    public WeatherHeadlineCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6:
                return new WeatherHeadline(parcel.readInt(), parcel.readInt(), parcel.readString());
            default:
                throw new IllegalArgumentException("No creator " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new WeatherHeadline[size];
            default:
                throw new IllegalArgumentException("No creator " + kind);
        }
    }
}
