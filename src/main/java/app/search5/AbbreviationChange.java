/*
 * An UpdateScheduler value that carries one abbreviation string. Equality and hash use only that
 * string, and toString labels it VersionChange.
 */
package app.search5;

import kotlin.jvm.internal.Intrinsics;

public final class AbbreviationChange implements UpdateScheduler {
    public final String abbreviation;

    public AbbreviationChange(String abbreviation) {
        // The constructor has no null check, so a null abbreviation is accepted here.
        this.abbreviation = abbreviation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AbbreviationChange)) return false;
        AbbreviationChange that = (AbbreviationChange) other;
        if (!Intrinsics.areEqual(this.abbreviation, that.abbreviation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With a null abbreviation, hashCode throws NullPointerException, while equals still
        // compares two nulls as equal.
        return this.abbreviation.hashCode();
    }

    @Override
    public String toString() {
        return "VersionChange(abbreviation=" + this.abbreviation + ")";
    }
}
