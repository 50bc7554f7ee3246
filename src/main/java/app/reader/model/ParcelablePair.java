/*
 * Parcelable pair of two strings, built directly or from a Parcel. Both constructors defer to
 * ParcelableBase, and Android looks up the static CREATOR to unparcel it.
 */
package app.reader.model;

import creator.ParcelableCreator;
import parcel.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends ParcelableBase {
    public static final Parcelable.Creator<ParcelablePair> CREATOR =
            new ParcelableCreator(10);

    public ParcelablePair(Parcel parcel) {
        super(parcel);
    }

    public ParcelablePair(String first, String second) {
        super(first, second);
    }
}
