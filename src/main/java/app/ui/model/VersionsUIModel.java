/*
 * Describes one version entry in a list: a non-null title, abbreviation and language, whether
 * audio exists, a fixed versionSelected flag, a mutable position index and an observable selection
 * flag for binding. equals, hashCode and toString use every field except the observable. Changing
 * index therefore alters equality, while toggling selected does not.
 */
package app.ui.model;

import common.Checks;

import androidx.databinding.ObservableBoolean;

import format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class VersionsUIModel {
    public final String title;
    public final String abbreviation;
    public final boolean audioPresent;
    public final boolean versionSelected;
    public int index;
    public final String language;
    /**
     * Separate from the final versionSelected: this flag can change at runtime and is left out of
     * equals and hashCode, while versionSelected is fixed at construction and compared.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);

    // Set bits in defaults replace the matching arguments with their default values.
    public VersionsUIModel(String title, String abbreviation, boolean audioPresent, int index, String language, int defaults) {
        // Only bits 4 and 16 are read: bit 4 forces audioPresent to false and bit 16 forces index
        // to 0. With defaults 20 (4 + 16) both are reset, and versionSelected is always false
        // through this constructor.
        this(title, abbreviation, (defaults & 4) != 0 ? false : audioPresent, false, (defaults & 16) != 0 ? 0 : index, language);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionsUIModel)) {
            return false;
        }
        VersionsUIModel versionsUIModel = (VersionsUIModel) obj;
        if (!Intrinsics.areEqual(this.title, versionsUIModel.title) || !Intrinsics.areEqual(this.abbreviation, versionsUIModel.abbreviation) || this.audioPresent != versionsUIModel.audioPresent || this.versionSelected != versionsUIModel.versionSelected || this.index != versionsUIModel.index || !Intrinsics.areEqual(this.language, versionsUIModel.language)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from title's hash times 31, runs through abbreviation, audioPresent,
        // versionSelected and index, then adds language's hash last, which relies on language
        // being non-null as the main constructor requires.
        return this.language.hashCode() + androidx.datastore.preferences.protobuf.a.a(this.index, Checks.hashBoolean(this.versionSelected, Checks.hashBoolean(this.audioPresent, androidx.datastore.preferences.protobuf.a.d(this.abbreviation, this.title.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        String title = this.title;
        String abbreviation = this.abbreviation;
        boolean audioPresent = this.audioPresent;
        boolean versionSelected = this.versionSelected;
        int index = this.index;
        String language = this.language;
        StringBuilder sb = new StringBuilder("VersionsUIModel(title=");
        sb.append(title);
        sb.append(", abbreviation=");
        sb.append(abbreviation);
        sb.append(", isAudioPresent=");
        sb.append(audioPresent);
        sb.append(", isVersionSelected=");
        sb.append(versionSelected);
        sb.append(", index=");
        sb.append(index);
        sb.append(", language=");
        return TextUtils2.appendStringAndBuild(sb, language, ")");
    }

    public VersionsUIModel(String title, String abbreviation, boolean audioPresent, boolean versionSelected, int index, String language) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        Intrinsics.checkNotNullParameter(language, "language");
        this.title = title;
        this.abbreviation = abbreviation;
        this.audioPresent = audioPresent;
        this.versionSelected = versionSelected;
        this.index = index;
        this.language = language;
    }
}
