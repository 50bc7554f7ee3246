/*
 * Parcelable holder for the fallback onboarding screen: an image id, top text and an array of
 * feature strings. The parcel layout is imageId, topText, featuresList. The constructor takes
 * topText and featuresList first and imageId last, so createFromParcel reads in parcel order and
 * reorders the values for the call.
 */
package onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class FallBackScreenData implements Parcelable {
    public static final Creator<FallBackScreenData> CREATOR = new Creator<FallBackScreenData>() {
        @Override
        public FallBackScreenData createFromParcel(@NonNull Parcel in) {
            final int imageId = in.readInt();
            final String topText = in.readString();
            // createStringArray reads the length-prefixed array that writeStringArray produced.
            final String[] featureList = in.createStringArray();
            return new FallBackScreenData(topText, featureList, imageId);
        }

        @Override
        public FallBackScreenData[] newArray(int size) {
            return new FallBackScreenData[size];
        }
    };
    public final int imageId;
    public final String topText;
    public final String[] featuresList;

    /**
     * @param imageId      image for fallBack screen
     * @param topText      text on top for this screen
     * @param featuresList list of strings required for features
     */
    public FallBackScreenData(@NonNull final String topText, @NonNull final String[] featuresList, int imageId) {
        this.imageId = imageId;
        this.topText = topText;
        this.featuresList = featuresList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(imageId);
        dest.writeString(topText);
        dest.writeStringArray(featuresList);

    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) return true;
        if (!(that instanceof FallBackScreenData)) return false;

        if (imageId != ((FallBackScreenData) that).imageId)
            return false;
        if (!topText.equals(((FallBackScreenData) that).topText))
            return false;
        // Arrays.equals compares element by element; plain equals on arrays would only match the
        // same array object.
        return Arrays.equals(featuresList, ((FallBackScreenData) that).featuresList);
    }

    @Override
    public int hashCode() {
        int result = imageId;
        result = 31 * result + topText.hashCode();
        // Arrays.hashCode hashes the contents, keeping hashCode consistent with the Arrays.equals
        // check.
        result = 31 * result + Arrays.hashCode(featuresList);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Arrays.toString prints the elements instead of the array's identity hash.
        return "FallBackScreenData(imageId=" + imageId + ", topText=" + topText + ", featuresList=" + Arrays.toString(featuresList) + ")";
    }
}
