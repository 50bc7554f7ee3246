/*
 * Immutable pair of a library name and a version string with value equality, so equal pairs
 * collapse into one entry in the sets of LibraryRegistry and VersionReport.
 */
package app.versioning;

import text.TextUtils2;

public final class LibraryVersion {

    public final java.lang.String libraryName;
    public final java.lang.String version;

    public LibraryVersion(java.lang.String libraryName, java.lang.String version) {
        // Both fields reject null when the object is built, so equals, hashCode and toString never
        // see a null field.
        if (libraryName == null) {
            throw new java.lang.NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new java.lang.NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion other = (LibraryVersion)o;
        // Both fields must match; two objects with the same name but different versions are
        // distinct.
        return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes using the constant 1000003, so equal pairs always give equal
        // hashes, as equals requires.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }

}
