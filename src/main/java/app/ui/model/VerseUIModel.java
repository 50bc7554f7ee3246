/*
 * Holds one verse as shown and edited in the UI. It stores the verse's identity (verse id, book,
 * chapter, verse number), text and version, plus highlight data such as color, timestamp and
 * notes. It also carries view state: position, selection, a share-image Uri and a styled text
 * span. The seventeen constructor values drive equals, hashCode, toString and writeToParcel, while
 * four observable fields carry font, size, image and background for data binding and are left out
 * of all of these. toEntity turns the persistent part into a HighlightsEntity.
 */
package app.ui.model;

import common.Checks;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import app.data.db.HighlightsEntity;
import app.ui.style.TextFont;
import app.ui.style.TextSize;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import kotlin.jvm.internal.Intrinsics;

public final class VerseUIModel implements Parcelable {

    public static final Parcelable.Creator<VerseUIModel> CREATOR = new com.google.android.material.datepicker.BibleModelCreator(8);

    public final int verseId;
    public final String title;
    public final String subTitle;
    public String version;
    public final String book;
    public final int chapterNumber;
    public final String verseNumber;
    public int index;
    public boolean selected;

    /**
     * Kept non-null: the constructor and setColor both reject null.
     */
    public String color;

    public String abbreviation;
    public String bookName;
    public Long timeStamp;
    public String notes;
    public String notesAddedDate;

    public Uri shareImageUri;
    public Spannable uiTextSpan;
    /**
     * These four observables start from fixed defaults on every instance and are not written by
     * writeToParcel, so nothing there carries their current values across a Parcel.
     */
    public final ObservableInt textFont = new ObservableInt(TextFont.RW.getTextFont());
    public final ObservableInt textSize = new ObservableInt(TextSize.SP_16.getTextSize());
    public final ObservableField imageUrl = new ObservableField("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/verse_e.png?alt=media&token=YOUR_ACCESS_TOKEN");
    public final ObservableField backgroundColor = new ObservableField("#FCE4DB");

    /**
     * Six reference parameters are null-checked; abbreviation, bookName, timeStamp, notes,
     * notesAddedDate, shareImageUri and uiTextSpan may be null.
     */
    public VerseUIModel(int verseId, String title, String subTitle, String version, String book, int chapterNumber, String verseNumber, int index, boolean selected, String color, String abbreviation, String bookName, Long timeStamp, String notes, String notesAddedDate, Uri shareImageUri, Spannable uiTextSpan) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(book, "book");
        Intrinsics.checkNotNullParameter(verseNumber, "verseNumber");
        Intrinsics.checkNotNullParameter(color, "color");
        this.verseId = verseId;
        this.title = title;
        this.subTitle = subTitle;
        this.version = version;
        this.book = book;
        this.chapterNumber = chapterNumber;
        this.verseNumber = verseNumber;
        this.index = index;
        this.selected = selected;
        this.color = color;
        this.abbreviation = abbreviation;
        this.bookName = bookName;
        this.timeStamp = timeStamp;
        this.notes = notes;
        this.notesAddedDate = notesAddedDate;
        this.shareImageUri = shareImageUri;
        this.uiTextSpan = uiTextSpan;
    }

    public final ObservableInt getTextSize() {
        return this.textSize;
    }

    /**
     * Wraps the title in double quotes with a space on each side; for title Peace the result is a
     * space, then Peace in quotes, then a space.
     */
    public final String getQuotedTitle() {
        return " \"" + this.title + "\" ";
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerseUIModel)) {
            return false;
        }
        VerseUIModel verseUIModel = (VerseUIModel) obj;
        // Compares all seventeen constructor values, including the mutable index, selected and
        // color, so changing any of them after an instance is put in a set or map breaks lookup;
        // the observable font, size, image and background fields are ignored.
        return this.verseId == verseUIModel.verseId && Intrinsics.areEqual(this.title, verseUIModel.title) && Intrinsics.areEqual(this.subTitle, verseUIModel.subTitle) && Intrinsics.areEqual(this.version, verseUIModel.version) && Intrinsics.areEqual(this.book, verseUIModel.book) && this.chapterNumber == verseUIModel.chapterNumber && Intrinsics.areEqual(this.verseNumber, verseUIModel.verseNumber) && this.index == verseUIModel.index && this.selected == verseUIModel.selected && Intrinsics.areEqual(this.color, verseUIModel.color) && Intrinsics.areEqual(this.abbreviation, verseUIModel.abbreviation) && Intrinsics.areEqual(this.bookName, verseUIModel.bookName) && Intrinsics.areEqual(this.timeStamp, verseUIModel.timeStamp) && Intrinsics.areEqual(this.notes, verseUIModel.notes) && Intrinsics.areEqual(this.notesAddedDate, verseUIModel.notesAddedDate) && Intrinsics.areEqual(this.shareImageUri, verseUIModel.shareImageUri) && Intrinsics.areEqual(this.uiTextSpan, verseUIModel.uiTextSpan);
    }

    public final String getReference() {
        // Builds a reference that starts with a space and ends in " V"; bookName John,
        // chapterNumber 3 and verseNumber "16" give " John 3:16 V", and a null bookName appears as
        // the text null.
        return " " + this.bookName + " " + this.chapterNumber + ":" + this.verseNumber + " V";
    }

    public final void setColor(String color) {
        // Applies the constructor's null rule, so color stays non-null after any update.
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.color = color;
    }

    public final int hashCode() {
        // The first ten fields, none of which can be null, go through one nested chain; after
        // that, each nullable field adds 0 when null, with a multiply by 31 between fields.
        int colorHash = androidx.datastore.preferences.protobuf.a.d(this.color, Checks.hashBoolean(this.selected, androidx.datastore.preferences.protobuf.a.a(this.index, androidx.datastore.preferences.protobuf.a.d(this.verseNumber, androidx.datastore.preferences.protobuf.a.a(this.chapterNumber, androidx.datastore.preferences.protobuf.a.d(this.book, androidx.datastore.preferences.protobuf.a.d(this.version, androidx.datastore.preferences.protobuf.a.d(this.subTitle, androidx.datastore.preferences.protobuf.a.d(this.title, Integer.hashCode(this.verseId) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        String abbreviation = this.abbreviation;
        int spanHash = 0;
        int abbreviationHash = (colorHash + (abbreviation == null ? 0 : abbreviation.hashCode())) * 31;
        String bookName = this.bookName;
        int bookNameHash = (abbreviationHash + (bookName == null ? 0 : bookName.hashCode())) * 31;
        Long timeStamp = this.timeStamp;
        int timeStampHash = (bookNameHash + (timeStamp == null ? 0 : timeStamp.hashCode())) * 31;
        String notes = this.notes;
        int notesHash = (timeStampHash + (notes == null ? 0 : notes.hashCode())) * 31;
        String notesAddedDate = this.notesAddedDate;
        int notesAddedDateHash = (notesHash + (notesAddedDate == null ? 0 : notesAddedDate.hashCode())) * 31;
        Uri uri = this.shareImageUri;
        int uriHash = (notesAddedDateHash + (uri == null ? 0 : uri.hashCode())) * 31;
        Spannable spannable = this.uiTextSpan;
        if (spannable != null) {
            spanHash = spannable.hashCode();
        }
        return uriHash + spanHash;
    }

    public final String getVerseKey() {
        String abbreviation = this.abbreviation;
        int verseId = this.verseId;
        // Sizes the builder exactly: abbreviation "ABC" and verseId 1001 give 3 + 4 + 1 = 8; a
        // null abbreviation leaves the capacity at 0.
        int capacity = 0;
        if (abbreviation != null) {
            capacity = abbreviation.length() + String.valueOf(verseId).length() + 1;
        }
        // Joins abbreviation and verseId with a colon, giving "ABC:1001" for the example; a null
        // abbreviation is appended as the text null, giving "null:1001".
        String key = new StringBuilder(capacity).append(abbreviation).append(':').append(verseId).toString();
        Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
        return key;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Copies the persistent fields into a HighlightsEntity; the third argument is always an empty
     * string, bookName is passed before abbreviation, and index, selected, shareImageUri and
     * uiTextSpan are not carried over.
     */
    public final HighlightsEntity toEntity() {
        String version = this.version;
        return new HighlightsEntity(this.verseId, this.title, "", version, this.book, this.chapterNumber, this.verseNumber, this.color, this.timeStamp, this.bookName, this.abbreviation, this.notes, this.notesAddedDate);
    }

    public final String toString() {
        int verseId = this.verseId;
        String title = this.title;
        String subTitle = this.subTitle;
        String version = this.version;
        String book = this.book;
        int chapterNumber = this.chapterNumber;
        String verseNumber = this.verseNumber;
        int index = this.index;
        boolean selected = this.selected;
        String color = this.color;
        String abbreviation = this.abbreviation;
        String bookName = this.bookName;
        Long timeStamp = this.timeStamp;
        String notes = this.notes;
        String notesAddedDate = this.notesAddedDate;
        Uri uri = this.shareImageUri;
        Spannable spannable = this.uiTextSpan;
        StringBuilder sb = new StringBuilder("VerseUIModel(verseId=");
        sb.append(verseId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subTitle=");
        androidx.datastore.preferences.protobuf.a.B(sb, subTitle, ", version=", version, ", book=");
        sb.append(book);
        sb.append(", chapterNumber=");
        sb.append(chapterNumber);
        sb.append(", verseNumber=");
        sb.append(verseNumber);
        sb.append(", index=");
        sb.append(index);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(", color=");
        sb.append(color);
        sb.append(", abbreviation=");
        androidx.datastore.preferences.protobuf.a.B(sb, abbreviation, ", bookName=", bookName, ", timeStamp=");
        sb.append(timeStamp);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(", notesAddedDate=");
        sb.append(notesAddedDate);
        sb.append(", shareImageUri=");
        sb.append(uri);
        sb.append(", uiTextSpan=");
        sb.append(spannable);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The write order here is the Parcel format; any reader must consume the same types in exactly
     * this sequence.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.verseId);
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.version);
        parcel.writeString(this.book);
        parcel.writeInt(this.chapterNumber);
        parcel.writeString(this.verseNumber);
        parcel.writeInt(this.index);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeString(this.color);
        parcel.writeString(this.abbreviation);
        parcel.writeString(this.bookName);
        // A leading int flags whether a timestamp follows: 0 means null and no long is written, 1
        // means a long comes next, so the reader must check the flag before reading a long.
        if (this.timeStamp == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.timeStamp.longValue());
        }
        parcel.writeString(this.notes);
        parcel.writeString(this.notesAddedDate);
        parcel.writeParcelable(this.shareImageUri, flags);
        // The span goes through writeValue, which writes a type tag before the data, so it must be
        // read back with readValue.
        parcel.writeValue(this.uiTextSpan);
    }

    // Set bits in defaults replace the matching arguments with their default values.
    public VerseUIModel(int verseId, String title, String version, String book, int chapterNumber, String verseNumber, int index, boolean selected, String color, String abbreviation, String bookName, Long timeStamp, String notes, String notesAddedDate, int defaults) {
        // Only bits 256, 512, 1024 and 2048 are checked; they reset selected to false, color to
        // "#FCE4DB", abbreviation to null and bookName to null. With defaults 768 (256 + 512),
        // selected becomes false and color "#FCE4DB", while abbreviation and bookName are kept.
        // subTitle is always "", and shareImageUri and uiTextSpan are always null.
        this(verseId, title, "", version, book, chapterNumber, verseNumber, index, (defaults & 256) != 0 ? false : selected, (defaults & 512) != 0 ? "#FCE4DB" : color, (defaults & 1024) != 0 ? null : abbreviation, (defaults & 2048) != 0 ? null : bookName, timeStamp, notes, notesAddedDate, (Uri) null, (Spannable) null);
    }
}
