/*
 * Parcelable holder for the onboarding intro: the privacy-policy and terms links plus the carousel
 * of IntroScreenItem pages. writeToParcel and CREATOR must keep the same field order, because the
 * parcel carries no field names. The carousel is written as a count followed by each item's own
 * fields inline. equals and hashCode cover the same three fields.
 */
package onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class AppIntroData implements Parcelable {

    public static final Creator<AppIntroData> CREATOR = new Creator<AppIntroData>() {
        @Override
        public AppIntroData createFromParcel(@NonNull Parcel in) {
            final String ppLink = in.readString();
            final String tpLink = in.readString();
            final ArrayList<IntroScreenItem> carouselData = new ArrayList<>();

            // Reads the count written by writeToParcel, then one item per iteration; for two items
            // the stream is ppLink, tpLink, 2, item0's fields, item1's fields.
            for (int i = 0, len = in.readInt(); i < len; i++) {
                IntroScreenItem item = IntroScreenItem.CREATOR.createFromParcel(in);
                carouselData.add(item);
            }

            return new AppIntroData(ppLink, tpLink, carouselData);
        }

        @Override
        public AppIntroData[] newArray(int size) {
            return new AppIntroData[size];
        }
    };
    public final String privacyPolicyLink;
    public final String termsLink;
    public final List<IntroScreenItem> carouselData;

    /**
     * @param ppLink       link for privacy policy
     * @param tpLink       link for terms and privacy
     * @param carouselData list of Data required for each screen
     */
    public AppIntroData(final String ppLink, final String tpLink, final ArrayList<IntroScreenItem> carouselData) {
        this.privacyPolicyLink = ppLink;
        this.termsLink = tpLink;
        // Stores the caller's list itself, so later changes to that list show in this object.
        this.carouselData = carouselData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(privacyPolicyLink);
        dest.writeString(termsLink);
        final int carouselSize = carouselData.size();
        dest.writeInt(carouselSize);
        for (final IntroScreenItem item : carouselData) {
            item.writeToParcel(dest, flags);
        }
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that) return true;
        if (!(that instanceof AppIntroData)) return false;

        // Both links and the list are dereferenced, so equals and hashCode throw
        // NullPointerException on an instance built with a null one.
        if (!privacyPolicyLink.equals(((AppIntroData) that).privacyPolicyLink))
            return false;
        if (!termsLink.equals(((AppIntroData) that).termsLink))
            return false;
        // List equality is element by element and order-sensitive, using IntroScreenItem.equals.
        return carouselData.equals(((AppIntroData) that).carouselData);
    }

    @Override
    public int hashCode() {
        int result = privacyPolicyLink.hashCode();
        result = 31 * result + termsLink.hashCode();
        result = 31 * result + carouselData.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "AppIntroData(ppLink=" + privacyPolicyLink + ", tpLink=" + termsLink + ", carouselData=" + carouselData + ")";
    }
}
