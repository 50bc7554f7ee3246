/*
 * Rebuilds a PackId from the one string that PackId.writeToParcel writes, and creates PackId
 * arrays of a requested size.
 */
package ch.android.launcher.iconpack;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PackIdCreator
        implements Parcelable.Creator {

    @Override
        // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Object instance = PackLoader.INSTANCE;
        String packName = parcel.readString();
        // A null string in the parcel throws here instead of producing a PackId with no name.
        Intrinsics.checkNotNull(packName);
        return new PackId(packName);
    }

    @Override
        // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PackId[size];
    }
}
