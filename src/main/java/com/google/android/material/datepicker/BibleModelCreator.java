/*
 * The kind passed at construction picks both the type that createFromParcel builds and the array
 * type that newArray makes, so each instance serves one model. A Parcel carries no field names, so
 * each branch must read values in exactly the order and width they were written.
 */
package com.google.android.material.datepicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;

import app.search5.SearchCleared;
import app.search5.SearchDismissed;
import app.ui.model.DevotionalModel;
import app.ui.model.VerseUIModel;

/**
 * The Parcelable creators of the Bible models, by kind: 7 DevotionalModel, 8 VerseUIModel,
 * 9 SearchCleared, 10 SearchDismissed. Each reads back what the model's writeToParcel wrote.
 */
public final class BibleModelCreator implements Parcelable.Creator {
    public final int kind;

    public BibleModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 7:
                // Java evaluates arguments left to right, so six strings, then a Uri, then an int
                // are read in the constructor's parameter order.
                return new DevotionalModel(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        (Uri) parcel.readParcelable(BibleModelCreator.class.getClassLoader()), parcel.readInt());
            case 8: {
                int verseId = parcel.readInt();
                String title = parcel.readString();
                String subTitle = parcel.readString();
                String version = parcel.readString();
                String book = parcel.readString();
                int chapterNumber = parcel.readInt();
                String verseNumber = parcel.readString();
                int index = parcel.readInt();
                // The boolean travels as an int, and any nonzero value means true.
                boolean selected = parcel.readInt() != 0;
                String color = parcel.readString();
                String abbreviation = parcel.readString();
                String bookName = parcel.readString();
                // A leading int flags the long: 0 means null, and then no long follows to read.
                Long timeStamp = parcel.readInt() == 0 ? null : parcel.readLong();
                String notes = parcel.readString();
                String notesAddedDate = parcel.readString();
                Uri shareImageUri = parcel.readParcelable(BibleModelCreator.class.getClassLoader());
                // readValue carries its own type tag, so the text may be any CharSequence or null.
                CharSequence text = (CharSequence) parcel.readValue(BibleModelCreator.class.getClassLoader());
                // The text is wrapped in a SpannableString so the model receives a Spannable.
                Spannable uiTextSpan = text == null ? null : new SpannableString(text);
                return new VerseUIModel(verseId, title, subTitle, version, book, chapterNumber, verseNumber, index,
                        selected, color, abbreviation, bookName, timeStamp, notes, notesAddedDate, shareImageUri, uiTextSpan);
            }
            case 9:
                // One int is read and dropped to move the parcel's position past it, and the
                // shared instance is returned instead of a new object.
                parcel.readInt();
                return SearchCleared.instance;
            // Kind 10 lands here, and so does any other kind outside 7 to 9.
            default:
                parcel.readInt();
                return SearchDismissed.instance;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new DevotionalModel[size];
            case 8:
                return new VerseUIModel[size];
            case 9:
                return new SearchCleared[size];
            // As in createFromParcel, any kind outside 7 to 9 gives SearchDismissed.
            default:
                return new SearchDismissed[size];
        }
    }
}
