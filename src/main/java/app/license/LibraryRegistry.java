/*
 * Lazily created, process-wide registry of library keys that LibraryInfo reads through
 * getLibraries.
 */
package app.license;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryRegistry {

    public static volatile LibraryRegistry instance;
    public final Set<LibraryKey> libraries = new HashSet<>();

    /**
     * Double-checked locking: the volatile field and the recheck under the class lock ensure one
     * instance. The local copy avoids a second volatile read.
     */
    public static LibraryRegistry getInstance() {
        LibraryRegistry r = instance;
        if (r == null) {
            synchronized (LibraryRegistry.class) {
                r = instance;
                if (r == null) {
                    r = new LibraryRegistry();
                    instance = r;
                }
            }
        }

        return r;
    }

    /**
     * Returns a read-only view, not a copy, so later changes to the set remain visible to callers.
     */
    public Set<LibraryKey> getLibraries() {
        synchronized (libraries) {
            return Collections.unmodifiableSet(libraries);
        }
    }

}
