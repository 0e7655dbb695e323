/*
 * Tests what StatusDetailsActivity shows and what its favourite and copy buttons do. open() packs
 * a StatusModel with node key -Key1 into the statusInfo extra and starts the activity. heart()
 * reads which drawable resource the favourite icon was made from. Type "0" is a text status and
 * "1" a picture status. FavouriteStore holds the record that the heart reflects and that a click
 * changes.
 */
package com.fennodex.dailystatus.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.*;

import app.util.FavouriteStore;
import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.model.StatusModel;
import com.squareup.picasso.PicassoProvider;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StatusDetailsActivityTest {

    static StatusDetailsActivity open(String type, String title, String url) {
        StatusModel status = new StatusModel();
        status.setNodeKey("-Key1");
        status.setType(type);
        status.setTitle(title);
        status.setMediaURL(url);
        return Robolectric.buildActivity(StatusDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatusDetailsActivity.class).putExtra("statusInfo", status)).setup().get();
    }

    static int heart(StatusDetailsActivity details) {
        // getCreatedFromResId is Robolectric's record of the resource a drawable was loaded from,
        // so the result can be compared with R.drawable ids.
        return shadowOf(((ImageView) details.findViewById(R.id.iv_fav_unfav)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsATextOrAPictureStatusAndItsHeart() throws Exception {
        // For a text status the title shows, copy is offered, the image is hidden, and the heart
        // is empty because nothing is stored yet.
        StatusDetailsActivity details = open("0", "Be kind.", null);
        assertEquals("Be kind.", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_copy).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.iv_image).getVisibility());
        assertEquals(R.drawable.ic_favourite, heart(details));

        File png = File.createTempFile("pic", ".png");
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The earlier status has the same node key -Key1 as the next one, so storing it makes the
        // picture status open with a filled heart; isFavourite looks statuses up by that key.
        new FavouriteStore(RuntimeEnvironment.getApplication()).addFavourite(details.statusModel);
        details = open("1", "Hills", "file://" + png.getPath());
        ImageView picture = details.findViewById(R.id.iv_image);
        // Until Picasso finishes, the view holds some other drawable, so the loop waits for
        // Picasso's own drawable class by its simple name. It idles the looper and sleeps in turn,
        // for up to 200 rounds.
        for (int i = 0; i < 200 && !picture.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A width of 7 shows that the bitmap loaded is the file's own, at its own size.
        assertEquals(7, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, details.findViewById(R.id.ll_copy).getVisibility());
        assertEquals(R.drawable.ic_favorite_fill, heart(details));
    }

    @Test
    public void theHeartAddsAndRemovesAFavourite() {
        StatusDetailsActivity details = open("0", "Be kind.", null);
        // Each click flips the state: the first adds and the second removes. Each has its own
        // toast, and a fresh FavouriteStore reads the state back.
        details.findViewById(R.id.ll_favourite).performClick();
        assertEquals(R.drawable.ic_favorite_fill, heart(details));
        assertEquals("Status added to favourites", ShadowToast.getTextOfLatestToast());
        assertTrue(new FavouriteStore(details).isFavourite("-Key1"));
        details.findViewById(R.id.ll_favourite).performClick();
        assertEquals(R.drawable.ic_favourite, heart(details));
        assertEquals("Status removed from favourites", ShadowToast.getTextOfLatestToast());
        assertFalse(new FavouriteStore(details).isFavourite("-Key1"));
    }

    @Test
    public void copyPutsTheTrimmedTextOnTheClipboard() {
        // The leading spaces and trailing newline let the test check that copy trims the title.
        StatusDetailsActivity details = open("0", "  Be kind.\n", null);
        details.findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = details.getSystemService(ClipboardManager.class);
        assertEquals("Be kind.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Status copied", ShadowToast.getTextOfLatestToast());
    }
}
