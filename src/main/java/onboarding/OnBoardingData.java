/*
 * Parcelable bundle of the three onboarding screen payloads: the intro carousel, the
 * set-as-default screen and the fallback screen. writeToParcel appends each child's fields back to
 * back in one parcel, with no class names or length markers. CREATOR reads them back by calling
 * each child's CREATOR in the same order. equals and hashCode delegate to the children.
 */
package onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class OnBoardingData implements Parcelable {
    public static final Creator<OnBoardingData> CREATOR = new Creator<OnBoardingData>() {
        @Override
        public OnBoardingData createFromParcel(@NonNull Parcel in) {
            // Each child reader consumes exactly the values its writer produced, leaving the
            // parcel at the start of the next child, so these three reads must keep this order.
            final AppIntroData introData = AppIntroData.CREATOR.createFromParcel(in);
            final SetAsDefaultScreenData setDefaultData = SetAsDefaultScreenData.CREATOR.createFromParcel(in);
            final FallBackScreenData fallBackData = FallBackScreenData.CREATOR.createFromParcel(in);
            return new OnBoardingData(introData, setDefaultData, fallBackData);
        }

        @Override
        public OnBoardingData[] newArray(int size) {
            return new OnBoardingData[size];
        }
    };
    public final AppIntroData introData;
    public final SetAsDefaultScreenData setDefaultData;
    public final FallBackScreenData fallBackData;

    /**
     * @param introData      data for the intro screens
     * @param setDefaultData data for setting this as a default app
     * @param fallBackData   data for the fallback screen
     */
    public OnBoardingData(@NonNull AppIntroData introData, @NonNull SetAsDefaultScreenData setDefaultData, @NonNull FallBackScreenData fallBackData) {
        this.introData = introData;
        this.setDefaultData = setDefaultData;
        this.fallBackData = fallBackData;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writing the children directly rather than with writeParcelable keeps class names out of
        // the stream, and createFromParcel relies on that.
        introData.writeToParcel(dest, flags);
        setDefaultData.writeToParcel(dest, flags);
        fallBackData.writeToParcel(dest, flags);
    }


    @Override
    public boolean equals(final Object that) {
        if (this == that) return true;
        if (!(that instanceof OnBoardingData)) return false;

        if (!introData.equals(((OnBoardingData) that).introData))
            return false;
        if (!setDefaultData.equals(((OnBoardingData) that).setDefaultData))
            return false;
        return fallBackData.equals(((OnBoardingData) that).fallBackData);
    }

    @Override
    public int hashCode() {
        // Combines the children's hashes with multiplier 31, matching the fields that equals
        // compares.
        int result = introData.hashCode();
        result = 31 * result + setDefaultData.hashCode();
        result = 31 * result + fallBackData.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "OnBoardingData(introData=" + introData + ", setDefaultData=" + setDefaultData + ", fallBackData=" + fallBackData + ")";
    }
}
