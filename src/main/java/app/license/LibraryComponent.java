/*
 * Empty marker interface, implemented by LibraryInfo.
 */
package app.license;

public interface LibraryComponent { }
