package app.license;

import b.b.c.c.j;

public final class LibraryVersionRegistrar implements j {

    /**
     * Single shared instance. Each call builds a LibraryInfo from container.d(LibraryKey.class)
     * and the process-wide registry.
     */
    public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

    @Override
    public Object a(b.b.c.c.f_2 container) {
        return new LibraryInfo(container.d(LibraryKey.class), LibraryRegistry.getInstance());
    }
}
