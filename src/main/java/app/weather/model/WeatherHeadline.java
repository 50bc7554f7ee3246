/*
 * Immutable parcelable record of an id, an index and a non-null headline text, written to and read
 * from a Parcel in that field order.
 */
package app.weather.model;


import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable model of one headline. A null headline is passed to Intrinsics.checkNotNullParameter before any field is set.
 */
public final class WeatherHeadline implements Parcelable {

    public final int id;
    public final int index;
    public final String headline;

    public WeatherHeadline(int id, int index, String headline) {
        Intrinsics.checkNotNullParameter(headline, "headline");
        this.id = id;
        this.index = index;
        this.headline = headline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order id, index, headline must match the read order in createFromParcel, or
        // values land in the wrong fields.
        dest.writeInt(id);
        dest.writeInt(index);
        dest.writeString(headline);
    }

    public static final Creator<WeatherHeadline> CREATOR = new Creator<WeatherHeadline>() {
        @Override
        public WeatherHeadline createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the two readInt calls fill id then index;
            // a null string read back fails the constructor's check.
            return new WeatherHeadline(source.readInt(), source.readInt(), source.readString());
        }

        @Override
        public WeatherHeadline[] newArray(int size) {
            return new WeatherHeadline[size];
        }
    };
}
