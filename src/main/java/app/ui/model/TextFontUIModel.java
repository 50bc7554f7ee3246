/*
 * Describes one text-font choice for a picker: a numeric id, a non-null display title, an int font
 * value and an observable selection flag bound to the UI. Equality and hashing use id, title and
 * textFont only.
 */
package app.ui.model;

import androidx.databinding.ObservableBoolean;

import format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class TextFontUIModel {
    public final int id;
    public final String title;
    public final int textFont;
    /**
     * Not part of equals or hashCode, so selecting or clearing a font leaves its identity
     * unchanged and list lookups still find it.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public TextFontUIModel(int id, String title, int textFont) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.textFont = textFont;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTextFont() {
        return this.textFont;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFontUIModel)) {
            return false;
        }
        TextFontUIModel textFontUIModel = (TextFontUIModel) obj;
        if (this.id != textFontUIModel.id || !Intrinsics.areEqual(this.title, textFontUIModel.title) || this.textFont != textFontUIModel.textFont) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id's hash times 31, folds in title, then adds textFont's hash last;
        // Integer.hashCode returns the int itself, so id 3 contributes 93 before title is folded
        // in.
        return Integer.hashCode(this.textFont) + androidx.datastore.preferences.protobuf.a.d(this.title, Integer.hashCode(this.id) * 31, 31);
    }

    public final String toString() {
        int id = this.id;
        String title = this.title;
        int textFont = this.textFont;
        StringBuilder sb = new StringBuilder("TextFontUIModel(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", textFont=");
        return TextUtils2.appendIntAndBuild(sb, textFont, ")");
    }
}
