/*
 * Parcelable page of the intro carousel: an image id and three heading strings. The parcel layout
 * is the int followed by the three strings in order. AppIntroData writes and reads items inline
 * through this layout, so adding or reordering a field here shifts every later value in an
 * AppIntroData parcel. equals, hashCode and toString use all four fields.
 */
package onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class IntroScreenItem implements Parcelable {
    public static final Creator<IntroScreenItem> CREATOR = new Creator<IntroScreenItem>() {
        @Override
        public IntroScreenItem createFromParcel(@NonNull Parcel in) {
            final int imageId = in.readInt();
            final String h1 = in.readString();
            final String h2 = in.readString();
            final String h3 = in.readString();
            return new IntroScreenItem(imageId, h1, h2, h3);
        }

        @Override
        public IntroScreenItem[] newArray(int size) {
            return new IntroScreenItem[size];
        }
    };
    public final int imageId;
    public final String heading1;
    public final String heading2;
    public final String heading3;

    /**
     * @param imageId id of the image for this screen
     * @param h1      first heading text
     * @param h2      second heading text
     * @param h3      third heading text
     */
    public IntroScreenItem(int imageId, @NonNull String h1, @NonNull String h2, @NonNull String h3) {
        this.imageId = imageId;
        this.heading1 = h1;
        this.heading2 = h2;
        this.heading3 = h3;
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
        dest.writeString(heading3);
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) return true;
        if (!(that instanceof IntroScreenItem)) return false;

        if (imageId != ((IntroScreenItem) that).imageId)
            return false;
        // Headings are dereferenced, so equals throws NullPointerException if this item holds a
        // null heading despite the @NonNull constructor parameters.
        if (!heading1.equals(((IntroScreenItem) that).heading1))
            return false;
        if (!heading2.equals(((IntroScreenItem) that).heading2))
            return false;
        return heading3.equals(((IntroScreenItem) that).heading3);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: for imageId 2 and heading hashes a, b and c the
        // result is ((2*31 + a)*31 + b)*31 + c, wrapping on int overflow.
        int result = imageId;
        result = 31 * result + heading1.hashCode();
        result = 31 * result + heading2.hashCode();
        result = 31 * result + heading3.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "IntroScreenItem(imageId=" + imageId + ", h1=" + heading1 + ", h2=" + heading2 + ", h3=" + heading3 + ")";
    }
}
