/*
 * An immutable value holding the ShortcutConfigModel lists that were added, removed and modified.
 * Two instances are equal only when all three lists are equal.
 */
package app.shortcuts;

import util.Checks;

import kotlin2.RuntimeChecks;

import com.welrovan.android.shortcuts.ShortcutConfigModel;

import java.util.List;

public final class ChangeSet {
    public final List<ShortcutConfigModel> added;
    public final List<ShortcutConfigModel> removed;
    public final List<ShortcutConfigModel> modified;

    public ChangeSet(List<ShortcutConfigModel> added, List<ShortcutConfigModel> removed, List<ShortcutConfigModel> modified) {
        this.added = added;
        this.removed = removed;
        this.modified = modified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSet)) {
            return false;
        }
        ChangeSet diff = (ChangeSet) obj;
        if (!RuntimeChecks.areEqual(this.added, diff.added)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.removed, diff.removed)) {
            return false;
        }
        // The modified lists are compared last, and only they decide the result once added and
        // removed already match.
        if (RuntimeChecks.areEqual(this.modified, diff.modified)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both added and modified must be non-null here, because hashCode is called on them
        // directly. The removed list is folded in through Checks.combineHash.
        return this.modified.hashCode() + Checks.combineHash(this.removed, this.added.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text is labelled ConfigDiff, not ChangeSet, so logs show it under that name.
        return "ConfigDiff(added=" + this.added + ", removed=" + this.removed + ", modified=" + this.modified + ")";
    }
}
