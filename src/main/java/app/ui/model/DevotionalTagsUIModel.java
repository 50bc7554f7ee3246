/*
 * Represents one selectable devotional tag, identified only by its non-null title, with an
 * observable selection flag for data binding.
 */
package app.ui.model;

import androidx.databinding.ObservableBoolean;

import format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DevotionalTagsUIModel {
    public final String title;
    /**
     * Excluded from equals and hashCode, so toggling selection never changes an instance's
     * equality or hash, and two tags with the same title are equal whatever their selection state.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public DevotionalTagsUIModel(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevotionalTagsUIModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((DevotionalTagsUIModel) obj).title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return TextUtils2.appendStringAndBuild(new StringBuilder("DevotionalTagsUIModel(title="), this.title, ")");
    }
}
