/*
 * Identifies an icon pack entry by value: its three fields are fixed at construction, and equals,
 * hashCode and toString each use all of them, so equal keys share a hash and can serve as map
 * keys.
 */
package ch.android.launcher.iconpack;

import kotlin.jvm.internal.Intrinsics;

/**
 * A pack key is made of the pack package name plus an optional activity name and extra info. Only
 * the package name is passed to Intrinsics.checkNotNullParameter.
 */
public final class PackKey {
    public final String activityName;
    public final String extraInfo;
    public final String packPackageName;

    public PackKey(String packPackageName, String activityName, String extraInfo) {
        Intrinsics.checkNotNullParameter(packPackageName, "packPackageName");
        this.packPackageName = packPackageName;
        this.activityName = activityName;
        this.extraInfo = extraInfo;
    }

    public final String getActivityName() {
        return activityName;
    }

    public final String getPackPackageName() {
        return packPackageName;
    }

    /**
     * Two keys are equal only when all three fields match as compared by Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PackKey)) {
            return false;
        }
        PackKey other = (PackKey) object;
        // Fields are compared in turn with null-safe equality, so a null field matches only
        // another null.
        if (!Intrinsics.areEqual(packPackageName, other.packPackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(activityName, other.activityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(extraInfo, other.extraInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int extraHash;
        // Null fields add 0 in the usual 31-based mix; for example, a key of "a" with both other
        // fields null hashes to 97*31*31 = 93217.
        int result = this.packPackageName.hashCode();
        String activity = this.activityName;
        result = result * 31 + (activity == null ? 0 : activity.hashCode());
        String extra = this.extraInfo;
        extraHash = 0;
        if (extra != null) {
            extraHash = extra.hashCode();
        }
        return result * 31 + extraHash;
    }

    @Override
    public String toString() {
        String packageName = this.packPackageName;
        String activity = this.activityName;
        String extra = this.extraInfo;
        String activityText = activity;
        if (activity == null) {
            activityText = "";
        }
        String extraText = extra;
        if (extra == null) {
            extraText = "";
        }
        // Nulls print as empty text, so for package p a key with null fields and one with empty
        // strings both print "p||", although those keys are not equal.
        return packageName + "|" + activityText + "|" + extraText;
    }

    public PackKey(String packPackageName, String activityName, int defaults) {
        // Bit 2 of defaults replaces activityName with null, and extra info is always null here;
        // defaults of 0 keeps the given activity name.
        this(packPackageName, (defaults & 2) != 0 ? null : activityName, null);
    }
}
