/*
 * Pairs a non-null title with a selected flag; both are final, so a different selection means
 * building a new instance.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class VerseCountUIModel {
    public final String title;
    public final boolean selected;

    public VerseCountUIModel(String title, boolean selected) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.selected = selected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerseCountUIModel)) {
            return false;
        }
        VerseCountUIModel verseCountUIModel = (VerseCountUIModel) obj;
        if (!Intrinsics.areEqual(this.title, verseCountUIModel.title) || this.selected != verseCountUIModel.selected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; for title "A" (hash 65) the
        // result is 65 × 31 + 1231 = 3246 when selected and 3252 when not.
        return Boolean.hashCode(this.selected) + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "VerseCountUIModel(title=" + this.title + ", isSelected=" + this.selected + ")";
    }
}
