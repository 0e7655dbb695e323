/*
 * Memberless abstract base for library set elements, extended by LibraryVersion.
 */
package app.license;

public abstract class LibraryKey {
}
