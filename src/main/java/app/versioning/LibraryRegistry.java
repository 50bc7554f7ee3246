/*
 * Holds a set of LibraryVersion entries and a static volatile instance slot. With the int
 * constructor, 2 gives an insertion-ordered set and every other value a plain HashSet.
 */
package app.versioning;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryRegistry {
    public final Set<LibraryVersion> libraries;
    public static volatile LibraryRegistry instance;

    /**
     * Keeps the given set itself, so later changes to it show through libraries.
     */
    public LibraryRegistry(HashSet hastSet) {
        libraries = hastSet;
    }

    public LibraryRegistry(int i) {
        if (i != 1) {
            if(i != 2){
                this.libraries =  new HashSet<>();
            }else {
                this.libraries =  new LinkedHashSet();
            }
        } else {
            this.libraries = new HashSet();
        }
    }

}
