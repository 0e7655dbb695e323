package app.license;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionRegistrar implements ComponentFactory {

    /**
     * Single shared instance. Each call builds a LibraryInfo from container.setOf(LibraryKey.class)
     * and the process-wide registry.
     */
    public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

    @Override
    public Object create(ComponentContainer container) {
        return new LibraryInfo(container.setOf(LibraryKey.class), LibraryRegistry.getInstance());
    }
}
