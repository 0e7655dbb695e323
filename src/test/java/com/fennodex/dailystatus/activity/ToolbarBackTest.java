/*
 * Opens each of four screens with the intent it needs and presses the toolbar's navigation button
 * through MainActivityTest.navigate. Each screen must finish with the slide_from_left and
 * slide_to_right pending transition. MySavedActivity must also start MainActivity as a new task
 * that clears the old one.
 */
package com.fennodex.dailystatus.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.model.StatusModel;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolbarBackTest {

    @Test
    public void toolbarBackLeavesWithSlide() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // With read permission granted, MySavedActivity opens without stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        StatusModel status = new StatusModel();
        status.type = "0";
        status.title = "Hello";
        status.nodeKey = "-k1";
        Intent details = new Intent().putExtra("statusInfo", status);
        // The path is only a string here; this test checks back navigation, not the image.
        Intent preview = new Intent().putExtra("path", "/sdcard/x.png");
        // A null intent makes buildActivity use its default launch intent.
        Object[][] screens = {{FavouriteActivity.class, null}, {MySavedActivity.class, null},
                {PreviewActivity.class, preview}, {StatusDetailsActivity.class, details}};
        for (Object[] screen : screens) {
            // The cast is unchecked because the array holds the classes as Object.
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0], (Intent) screen[1]).setup().get();
            MainActivityTest.navigate(activity.findViewById(R.id.my_toolbar));
            ShadowActivity shadow = shadowOf(activity);
            assertTrue(activity.isFinishing());
            assertEquals(R.anim.slide_from_left, shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_to_right, shadow.getPendingTransitionExitAnimationResourceId());
            if (activity instanceof MySavedActivity) {
                Intent next = shadow.getNextStartedActivity();
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                // getFlags is compared whole, so the intent must carry exactly these two flags and
                // no others.
                assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
            }
        }
    }
}
