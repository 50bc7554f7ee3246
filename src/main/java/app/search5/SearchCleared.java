/*
 * A Parcelable singleton with no fields. It writes a single int, 1, and reports no special
 * contents. Its CREATOR is a BibleModelCreator built with 9, while SearchDismissed uses 10.
 */
package app.search5;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCleared extends ParcelableSearchEvent {
    public static final SearchCleared instance = new SearchCleared();
    public static final Parcelable.Creator<SearchCleared> CREATOR = new com.google.android.material.datepicker.BibleModelCreator(9);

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
