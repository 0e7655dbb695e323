/*
 * Robolectric tests of MySavedActivity, the grid of images found in the folder that
 * StatusDetailsSaveShareTest.folder() names. images() writes sample files into that folder. open()
 * optionally grants read permission, registers Picasso's provider and starts the activity.
 * waitFor() pumps the main looper until a cell's drawable arrives. The tests cover the order of
 * the grid, the no-data message, which file names are taken and the permission flow, and
 * PreviewActivityTest reuses all three helpers.
 */
package com.fennodex.dailystatus.activity;

import static com.fennodex.dailystatus.activity.StatusDetailsSaveShareTest.folder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fennodex.dailystatus.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MySavedActivityTest {

    // Writes 0.png, 2.png, 4.jpg of the given sizes (width, height pairs) and a text file; returns the folder's images in listFiles order.
    static List<File> images(int... sizes) throws Exception {
        // The folder is created first so the writes below have a parent directory on a fresh
        // external storage; mkdirs simply returns false when it already exists.
        folder().mkdirs();
        // The index i steps by two and doubles as the file name, so sizes (10,30,30,10,20,20) give
        // 0.png at 10x30, 2.png at 30x10 and 4.jpg at 20x20.
        for (int i = 0; i < sizes.length; i += 2) {
            // Only index 4 gets a .jpg name, but every file still holds PNG-encoded bytes; just
            // the name differs.
            try (FileOutputStream out = new FileOutputStream(new File(folder(), i + (i == 4 ? ".jpg" : ".png")))) {
                Bitmap.createBitmap(sizes[i], sizes[i + 1], Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // A non-image file lets the tests check that it stays out of the grid, and the filter
        // below keeps it out of the returned list as well.
        new File(folder(), "notes.txt").createNewFile();
        List<File> images = new ArrayList<>();
        // The list keeps listFiles() order, so a caller that reverses it gets the order the grid
        // is expected to show.
        for (File f : folder().listFiles()) if (!f.getName().endsWith(".txt")) images.add(f);
        return images;
    }

    /**
     * With readable false, READ_EXTERNAL_STORAGE stays ungranted, so the activity has to ask for
     * it. The Picasso provider is registered before setup so that Picasso has a context when the
     * thumbnails load.
     */
    static MySavedActivity open(boolean readable) {
        if (readable) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(PicassoProvider.class);
        return Robolectric.buildActivity(MySavedActivity.class).setup().get();
    }

    /**
     * The loop alternates a 50 ms idle of the paused main looper with a real 20 ms sleep, for up
     * to 200 rounds (about 4 s of real time), because image loads finish on other threads. If the
     * drawable is still missing after that, the assertion fails.
     */
    static void waitFor(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void showsImagesOfTheFolderLastFirst() throws Exception {
        // Three images: 0.png at 10x30, 2.png at 30x10 and 4.jpg at 20x20.
        List<File> images = images(10, 30, 30, 10, 20, 20);
        // The grid is expected to show the files in the reverse of listFiles() order, so the
        // reversed list lines up with the cells by index.
        Collections.reverse(images);
        MySavedActivity saved = open(true);

        ViewGroup grid = saved.binding.recyclerView;
        assertEquals(View.GONE, saved.binding.noDataText.getVisibility());
        // All three cells fit in one row, so the grid has a single child.
        assertEquals(1, grid.getChildCount());
        ViewGroup row = (ViewGroup) grid.getChildAt(0);
        assertEquals(3, row.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView cell = row.getChildAt(i).findViewById(R.id.iv_my_saved);
            waitFor(cell);
            // 350x300 inside: 10x30 -> 100 wide, 30x10 -> 350, 20x20 -> 300
            int expected = images.get(i).getName().startsWith("0") ? 100 : images.get(i).getName().startsWith("2") ? 350 : 300;
            assertEquals(images.get(i).getName(), expected, cell.getDrawable().getIntrinsicWidth());
        }
    }

    @Test
    public void showsNoDataWithoutFolderOrFilesAndTakesJpeg() throws Exception {
        // With no folder yet there is nothing to list, so the no-data text shows.
        assertEquals(View.VISIBLE, open(true).binding.noDataText.getVisibility());
        // A plain file in the folder's place can't be listed.
        folder().createNewFile();
        assertEquals(View.VISIBLE, open(true).binding.noDataText.getVisibility());
        // The plain file is replaced by an empty directory for the third case, which must also
        // show no data and hide the grid.
        folder().delete();
        folder().mkdirs();
        MySavedActivity saved = open(true);
        assertEquals(View.VISIBLE, saved.binding.noDataText.getVisibility());
        assertEquals(View.GONE, saved.binding.recyclerView.getVisibility());

        // The .jpeg file is taken even though it is empty, while the .gif is left out, so the
        // single row has one cell.
        new File(folder(), "x.jpeg").createNewFile();
        new File(folder(), "x.gif").createNewFile();
        saved = open(true);
        assertEquals(View.VISIBLE, saved.binding.recyclerView.getVisibility());
        assertEquals(1, ((ViewGroup) saved.binding.recyclerView.getChildAt(0)).getChildCount());
    }

    @Test
    public void refusedPermissionSaysSoAndOpensAppSettings() {
        MySavedActivity saved = open(false);
        // refuse() delivers the denial and checks the toast and the app-settings intent; it also
        // expects the request code 12 and exactly this one permission.
        StatusDetailsSaveShareTest.refuse(saved, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void grantedReadPermissionShowsTheImages() throws Exception {
        images(10, 10);
        MySavedActivity saved = open(false);
        // The grant comes first and the result code 0 (PERMISSION_GRANTED) for request 12 follows,
        // so afterwards the single image shows as one row.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        saved.onRequestPermissionsResult(12, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        assertEquals(1, saved.binding.recyclerView.getChildCount());
        // No toast may appear on the granted path, not even the refusal message.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
