/*
 * Carries one devotional entry as a value object that can be passed between Android components
 * through a Parcel: title, body, description, image reference, publish date, tags, an optional
 * share-image Uri and a numeric id. Equality and hashing cover all eight fields, so two instances
 * built from the same data compare equal. writeToParcel flattens the fields in a fixed order, and
 * the CREATOR must read them back in that same order. shareImageUri is the one non-final field,
 * and it still takes part in equals and hashCode.
 */
package app.ui.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DevotionalModel extends BaseObservable implements Parcelable {

    /**
     * Rebuilds instances from a Parcel, so whatever it reads must follow the field order used in
     * writeToParcel; changing one means changing the other.
     */
    public static final Parcelable.Creator<DevotionalModel> CREATOR = new com.google.android.material.datepicker.BibleModelCreator(7);
    public final String title;
    public final String content;
    public final String description;
    public final String imageMob;
    public final String publishDate;
    public final String tags;
    /**
     * Left mutable so a share image can be attached after construction; because it feeds equals
     * and hashCode, setting it on an instance held in a HashSet or as a HashMap key makes that
     * entry unreachable by lookup.
     */
    public Uri shareImageUri;
    public final int id;

    public DevotionalModel(String title, String content, String description, String imageMob, String publishDate, String tags, Uri shareImageUri, int id) {
        // Only content must be non-null; the other strings and the Uri may be null, and equals,
        // hashCode and writeToParcel accept null for them.
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
        this.description = description;
        this.imageMob = imageMob;
        this.publishDate = publishDate;
        this.tags = tags;
        this.shareImageUri = shareImageUri;
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Zero reports that the flattened form holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevotionalModel)) {
            return false;
        }
        DevotionalModel devotionalModel = (DevotionalModel) obj;
        // id is compared with != because it is a primitive, while every reference field goes
        // through a null-tolerant comparison, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.title, devotionalModel.title) || !Intrinsics.areEqual(this.content, devotionalModel.content) || !Intrinsics.areEqual(this.description, devotionalModel.description) || !Intrinsics.areEqual(this.imageMob, devotionalModel.imageMob) || !Intrinsics.areEqual(this.publishDate, devotionalModel.publishDate) || !Intrinsics.areEqual(this.tags, devotionalModel.tags) || !Intrinsics.areEqual(this.shareImageUri, devotionalModel.shareImageUri) || this.id != devotionalModel.id) {
            return false;
        }
        return true;
    }

    public final String getTags() {
        return this.tags;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int hashCode() {
        String title = this.title;
        int uriHash = 0;
        int contentHash = androidx.datastore.preferences.protobuf.a.d(this.content, (title == null ? 0 : title.hashCode()) * 31, 31);
        String description = this.description;
        // From here on, each nullable field adds 0 when null and the running value is multiplied
        // by 31 before the next field is added, so field order affects the result.
        int descriptionHash = (contentHash + (description == null ? 0 : description.hashCode())) * 31;
        String imageMob = this.imageMob;
        int imageMobHash = (descriptionHash + (imageMob == null ? 0 : imageMob.hashCode())) * 31;
        String publishDate = this.publishDate;
        int publishDateHash = (imageMobHash + (publishDate == null ? 0 : publishDate.hashCode())) * 31;
        String tags = this.tags;
        int tagsHash = (publishDateHash + (tags == null ? 0 : tags.hashCode())) * 31;
        Uri uri = this.shareImageUri;
        if (uri != null) {
            uriHash = uri.hashCode();
        }
        return Integer.hashCode(this.id) + ((tagsHash + uriHash) * 31);
    }

    public final String toString() {
        String title = this.title;
        String content = this.content;
        String description = this.description;
        String imageMob = this.imageMob;
        String publishDate = this.publishDate;
        String tags = this.tags;
        Uri uri = this.shareImageUri;
        int id = this.id;
        StringBuilder sb = new StringBuilder("DevotionalModel(title=");
        sb.append(title);
        sb.append(", content=");
        sb.append(content);
        sb.append(", description=");
        sb.append(description);
        sb.append(", imageMob=");
        sb.append(imageMob);
        sb.append(", publishDate=");
        sb.append(publishDate);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", shareImageUri=");
        sb.append(uri);
        sb.append(", id=");
        return TextUtils2.appendIntAndBuild(sb, id, ")");
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.description);
        parcel.writeString(this.imageMob);
        parcel.writeString(this.publishDate);
        parcel.writeString(this.tags);
        // The Uri is written as a Parcelable with the caller's flags passed through, a null Uri is
        // written as a null marker, and the id goes last.
        parcel.writeParcelable(this.shareImageUri, flags);
        parcel.writeInt(this.id);
    }
}
