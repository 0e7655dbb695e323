/*
 * Builds a space-separated "name/version" description of libraries. The constructor renders its
 * set once, and getDescription appends whatever the shared LibraryRegistry holds at call time.
 */
package app.license;

import java.util.Iterator;
import java.util.Set;

public class LibraryInfo implements LibraryComponent {

    public final String libraryNames;
    public final LibraryRegistry registry;

    /**
     * Casts each element to LibraryVersion and joins them with single spaces, in the set's
     * iteration order. For example, {core/1.0, ads/2.1} gives "core/1.0 ads/2.1", and an empty set
     * gives "".
     */
    public static String joinLibraryNames(Set<LibraryKey> values) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryKey> iterator = values.iterator(); iterator.hasNext(); ) {
            LibraryVersion lib = (LibraryVersion) iterator.next();
            builder.append(lib.libraryName).append('/').append(lib.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public LibraryInfo(Set<LibraryKey> libraryNames, LibraryRegistry registry) {
        this.libraryNames = joinLibraryNames(libraryNames);
        this.registry = registry;
    }

    public String getDescription() {
        final Set<LibraryKey> registeredLibraries = registry.getLibraries();
        // The separating space is added only when the registry is non-empty.
        return registeredLibraries.isEmpty() ? libraryNames : libraryNames
                + ' ' + joinLibraryNames(registeredLibraries);
    }

}
