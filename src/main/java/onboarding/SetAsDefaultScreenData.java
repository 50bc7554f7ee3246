/*
 * Parcelable data for the set-as-default onboarding screen: an image id and two headings.
 * writeToParcel emits the int and then the two strings, and CREATOR reads them back in that same
 * order. OnBoardingData reads this layout inline between the intro and fallback data, so its
 * length decides where the fallback data starts.
 */
package onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class SetAsDefaultScreenData implements Parcelable {
    public static final Creator<SetAsDefaultScreenData> CREATOR = new Creator<SetAsDefaultScreenData>() {
        @Override
        public SetAsDefaultScreenData createFromParcel(@NonNull Parcel in) {
            final int imageId = in.readInt();
            final String h1 = in.readString();
            final String h2 = in.readString();
            // Values go to the constructor in parcel order, which here matches the parameter
            // order.
            return new SetAsDefaultScreenData(imageId, h1, h2);
        }

        @Override
        public SetAsDefaultScreenData[] newArray(int size) {
            return new SetAsDefaultScreenData[size];
        }
    };
    public final int imageId;
    public final String heading1;
    public final String heading2;

    /**
     * @param imageId id of the image for this screen
     * @param h1      first heading text
     * @param h2      second heading text
     */
    public SetAsDefaultScreenData(int imageId, @NonNull String h1, @NonNull String h2) {
        this.imageId = imageId;
        this.heading1 = h1;
        this.heading2 = h2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(imageId);
        dest.writeString(heading1);
        dest.writeString(heading2);
    }


    @Override
    public boolean equals(final Object that) {
        if (this == that) return true;
        if (!(that instanceof SetAsDefaultScreenData)) return false;

        if (imageId != ((SetAsDefaultScreenData) that).imageId)
            return false;
        // Heading comparison calls String.equals on this object's fields, so a null heading here
        // throws NullPointerException.
        if (!heading1.equals(((SetAsDefaultScreenData) that).heading1))
            return false;
        return heading2.equals(((SetAsDefaultScreenData) that).heading2);
    }

    @Override
    public int hashCode() {
        // Same 31-based fold as IntroScreenItem: for imageId 1 and heading hashes a and b, the
        // result is (1*31 + a)*31 + b.
        int result = imageId;
        result = 31 * result + heading1.hashCode();
        result = 31 * result + heading2.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "SetAsDefaultScreenData(imageId=" + imageId + ", h1=" + heading1 + ", h2=" + heading2 + ")";
    }
}
