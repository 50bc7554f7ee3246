package app.backup;

import java.util.Comparator;

import app.ui.model.VerseUIModel;
import app.ui.model.VersionsUIModel;

/**
 * The program's list orders, one per kind. 0: backup files newest first (by modification time), 8: highlights oldest first, 9: highlights latest first
 * (by their time stamp; a missing one counts as oldest), 10: versions by title. Kinds other callers pass are written with
 * those callers.
 */
public final class BackupFileComparator implements Comparator {
    public final int kind;

    public BackupFileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Long.compare(((java.io.File) obj2).lastModified(), ((java.io.File) obj).lastModified());
            case 8:
                return Long.compare(timeOf(obj), timeOf(obj2));
            case 9:
                return Long.compare(timeOf(obj2), timeOf(obj));
            case 10:
                return ((VersionsUIModel) obj).title.compareTo(((VersionsUIModel) obj2).title);
            default:
                throw new IllegalStateException("no order for kind " + this.kind);
        }
    }

    private static long timeOf(Object obj) {
        Long timeStamp = ((VerseUIModel) obj).timeStamp;
        return timeStamp == null ? Long.MIN_VALUE : timeStamp;
    }
}
