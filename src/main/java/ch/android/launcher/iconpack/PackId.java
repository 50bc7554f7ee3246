/*
 * Wraps a pack name so it can travel as the "pack" intent extra. Equality and hash depend only on
 * packName. CREATOR rebuilds a PackId from the single string that writeToParcel writes.
 */
package ch.android.launcher.iconpack;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PackId
        implements Parcelable {
    public static final PackIdCreator CREATOR = new PackIdCreator();
    public final String packName;

    public PackId(String packName) {
        Object instance = PackLoader.INSTANCE;
        this.packName = packName;
    }

    @Override
        // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        String string;
        // Any argument that is not a PackId, including null, is compared as a null name, so the
        // result is false whenever packName is non-null.
        PackId packId = o instanceof PackId ? (PackId) o : null;
        if (packId != null) {
            string = packId.packName;
        } else {
            string = null;
        }
        return Intrinsics.areEqual(string, this.packName);
    }

    @Override
    public final int hashCode() {
        // This throws if packName is null; the creator rejects a null name but this constructor
        // does not check.
        return this.packName.hashCode();
    }

    @Override
        // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.packName);
    }
}
