/*
 * Value holder for one selectable provider in a list: display title, package name and icon. It
 * defines equals, hashCode and toString over all three fields.
 */
package app.settings2;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderInfo {

    public final Drawable icon;
    public final String packageName;
    public final String title;

    /**
     * Only `name` is required to be non-null. `packageName` and `icon` may be null, and equals and
     * hashCode handle that.
     */
    public ProviderInfo(String name, String str, Drawable drawable) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.title = name;
        this.packageName = str;
        this.icon = drawable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderInfo)) {
            return false;
        }
        ProviderInfo providerInfo = (ProviderInfo) obj;
        // `Intrinsics.areEqual` compares with `equals` but treats two nulls as equal, so two
        // entries with a null package and the same title and icon compare equal.
        return Intrinsics.areEqual(this.title, providerInfo.title) && Intrinsics.areEqual(this.packageName, providerInfo.packageName) && Intrinsics.areEqual(this.icon, providerInfo.icon);
    }

    public final int hashCode() {
        int hash = androidx.datastore.preferences.protobuf.a.d(this.packageName, this.title.hashCode() * 31, 31);
        Drawable drawable = this.icon;
        // A null icon adds 0 to the hash, which keeps the hash consistent with `equals` for
        // icon-less entries.
        return hash + (drawable == null ? 0 : drawable.hashCode());
    }

    public final String toString() {
        return "ProviderInfo(name=" + this.title + ", packageName=" + this.packageName + ", icon=" + this.icon + ")";
    }
}
