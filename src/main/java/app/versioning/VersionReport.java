/*
 * Builds a space-separated list of name/version pairs. The first part is joined once at
 * construction from the given set. describe appends whatever the registry holds at the moment of
 * the call, taking a fresh snapshot each time.
 */
package app.versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class VersionReport {

    public final String description;
    public final LibraryRegistry registry;

    public VersionReport(final Set<LibraryVersion> libraryVersions, final LibraryRegistry libraryRegistry) {
        this.description = joinVersions(libraryVersions);
        this.registry = libraryRegistry;
    }

    /**
     * Pairs are joined by single spaces with none at the end; for example, a/1 and b/2 give "a/1
     * b/2", and an empty set yields no characters.
     */
    public static String joinVersions(final Set<LibraryVersion> libraryVersions) {
        final StringBuilder builder = new StringBuilder();
        final Iterator<LibraryVersion> iterator = libraryVersions.iterator();

        while (iterator.hasNext()) {
            final LibraryVersion libraryVersion = iterator.next();
            builder.append(libraryVersion.libraryName);
            builder.append('/');
            builder.append(libraryVersion.version);

            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String describe() {
        final LibraryRegistry libraryRegistry = this.registry;
        final Set<LibraryVersion> libraryVersions;
        // Locks on the set object itself, so writers must synchronize on that same set for the
        // copy to be consistent.
        synchronized (libraryRegistry.libraries) {
            // The copy taken under the lock does not reflect later changes to the registry's set.
            libraryVersions = Collections.unmodifiableSet(new LinkedHashSet<>(libraryRegistry.libraries));
        }
        // With an empty registry, the stored description is returned as is, with no trailing
        // space.
        if (libraryVersions.isEmpty()) {
            return this.description;
        }

        final StringBuilder builder = new StringBuilder().append(this.description).append(' ');
        final Set<LibraryVersion> currentVersions;
        // A second copy is taken under a new lock, so entries added after the emptiness check
        // still appear in the output.
        synchronized (libraryRegistry.libraries) {
            currentVersions = Collections.unmodifiableSet(new LinkedHashSet<>(libraryRegistry.libraries));
        }
        return builder.append(joinVersions(currentVersions)).toString();
    }

}
