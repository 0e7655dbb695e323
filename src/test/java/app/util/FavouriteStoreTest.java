package app.util;

import static org.junit.Assert.*;

import com.fennodex.dailystatus.model.StatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * Exercises the favourites table by node key and shows that it stays separate from the status
 * table.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteStoreTest {

    @Test
    public void addsRemovesAndLooksUpFavouritesByNodeKey() {
        FavouriteStore store = new FavouriteStore(RuntimeEnvironment.getApplication());
        StatusModel a = new StatusModel(), b = new StatusModel();
        a.setNodeKey("-a");
        b.setNodeKey("-b");
        b.setTitle("B");
        store.addStatus(a);
        assertFalse(store.isFavourite("-a"));
        store.addFavourite(a);
        // The second add replaces rather than duplicates, so the count below is 2 for two keys.
        store.addFavourite(a);
        store.addFavourite(b);
        assertEquals(2, store.getFavourites().size());
        assertTrue(store.isFavourite("-a"));
        store.removeFavourite(a);
        assertFalse(store.isFavourite("-a"));
        assertTrue(store.isFavourite("-b"));
        assertEquals("B", store.getFavourites().get(0).getTitle());
        // Only a was added as a status; adding favourites left that table at one row.
        assertEquals(1, store.getAllStatuses().size());
    }
}
