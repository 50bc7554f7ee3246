/*
 * A Parcelable singleton with no fields, shaped like SearchCleared. It writes a single int, 1, and
 * its CREATOR is a BibleModelCreator built with 10.
 */
package app.search5;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDismissed extends ParcelableSearchEvent {
    public static final SearchDismissed instance = new SearchDismissed();
    public static final Parcelable.Creator<SearchDismissed> CREATOR = new com.google.android.material.datepicker.BibleModelCreator(10);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The same single int is written whatever the flags are.
        dest.writeInt(1);
    }

}
