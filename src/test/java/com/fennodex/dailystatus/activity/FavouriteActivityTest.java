package com.fennodex.dailystatus.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.FavouriteStore;
import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.model.StatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

/**
 * Checks that the favourites screen reads the store again on each resume, switching between the
 * list and the empty message as entries come and go.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {

    @Test
    public void listsTheFavouritesAfreshAtEachReturn() {
        ActivityController<FavouriteActivity> controller = Robolectric.buildActivity(FavouriteActivity.class).setup();
        FavouriteActivity favourites = controller.get();
        ViewGroup list = favourites.findViewById(R.id.rv_favourite);
        TextView noData = favourites.findViewById(R.id.tv_no_data);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("No data found", noData.getText().toString());

        StatusModel status = new StatusModel();
        status.setNodeKey("-Key1");
        status.setType("0");
        status.setTitle("Be kind.");
        // A store opened from the activity's context uses the same database file the screen reads.
        FavouriteStore store = new FavouriteStore(favourites);
        store.addFavourite(status);
        // Pausing and resuming is the return to the screen; the rows change only because resume
        // reloads the store.
        controller.pause().resume();
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(1, list.getChildCount());
        assertEquals("Be kind.", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        store.removeFavourite(status);
        controller.pause().resume();
        assertEquals(View.VISIBLE, noData.getVisibility());
        // With no favourites left, the list itself is hidden, not just empty.
        assertEquals(View.GONE, list.getVisibility());
    }
}
