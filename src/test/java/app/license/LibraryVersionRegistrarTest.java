package app.license;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentContainer;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Builds a LibraryInfo from a component container that offers two library versions, and checks
 * that its description joins them as name/version in order, followed by anything in the shared
 * registry.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryVersionRegistrarTest {

    LibraryInfo info = (LibraryInfo) LibraryVersionRegistrar.INSTANCE.create(new ComponentContainer() {
        @SuppressWarnings("unchecked")
        public <T> Set<T> setOf(Class<T> type) {
            // Only a request for LibraryKey gets the two entries; the LinkedHashSet keeps lib
            // before ui, so the expected order holds.
            return type != LibraryKey.class ? Set.of() : (Set<T>) new LinkedHashSet<>(
                    List.of(new LibraryVersion("lib", "1.0"), new LibraryVersion("ui", "2.3")));
        }
    });

    @After
    public void clearRegistry() {
        // The registry is a shared singleton, so entries added by one test would leak into the
        // next without this.
        LibraryRegistry.getInstance().libraries.clear();
    }

    @Test
    public void describesTheContainersVersionsInTheirOrder() {
        assertEquals("lib/1.0 ui/2.3", info.getDescription());
    }

    @Test
    public void registryEntriesFollowAfterASpaceEvenWhenAddedLater() {
        // This entry is added after info was created yet still appears, so the registry is read
        // when the description is asked for.
        LibraryRegistry.getInstance().libraries.add(new LibraryVersion("kotlin", "1.9"));
        assertEquals("lib/1.0 ui/2.3 kotlin/1.9", info.getDescription());
    }
}
