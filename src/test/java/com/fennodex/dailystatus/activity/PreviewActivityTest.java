package com.fennodex.dailystatus.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fennodex.dailystatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void tapOnSavedImageShowsItAndSharesIt() throws Exception {
        // Two images: 0.png at 10x30 and 2.png at 30x10.
        List<File> images = MySavedActivityTest.images(10, 30, 30, 10);
        MySavedActivity saved = MySavedActivityTest.open(true);
        ViewGroup grid = saved.binding.recyclerView;
        // Cell 1 of the row holds images.get(0), because the grid shows the two files in the
        // reverse of the list.
        View cell = ((ViewGroup) grid.getChildAt(0)).getChildAt(1);
        // The tap lands at the centre of the cell in grid coordinates; y uses only the height
        // because this row is the first one, at the top.
        float x = cell.getX() + cell.getWidth() / 2f, y = cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap for the grid's touch
        // handling.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), open.getComponent().getClassName());
        File image = images.get(0);
        assertEquals(image.getPath(), open.getStringExtra("path"));
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, open).setup().get();
        MySavedActivityTest.waitFor(preview.binding.previewImage);
        // At full size the width is 10 for 0.png and 30 for 2.png, not the 100 or 350 of the
        // thumbnails.
        assertEquals(image.getName().startsWith("0") ? 10 : 30, preview.binding.previewImage.getDrawable().getIntrinsicWidth());

        // With nothing able to resolve the share intent, the first click only shows a toast.
        preview.findViewById(R.id.iv_share).performClick();
        assertEquals("No app found", ShadowToast.getTextOfLatestToast());
        StatusDetailsSaveShareTest.addShareApp();
        preview.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The space in the folder name appears percent-encoded in the FileProvider URI.
        assertEquals("content://com.fennodex.dailystatus.fileprovider/external_files/Daily%20Status%20Board/" + image.getName(),
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
