package com.fennodex.dailystatus.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.model.StatusModel;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusDetailsSaveShareTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static File folder() {
        // The folder name contains a space, which is why the share URIs in these tests show
        // Daily%20Status%20Board.
        return new File(Environment.getExternalStorageDirectory(), "Daily Status Board");
    }

    static Intent shareIntent() {
        // The same action and type are used both to register and to remove the resolver, because
        // the shadow package manager matches on the intent.
        return new Intent(Intent.ACTION_SEND).setType("image/*");
    }

    static void addShareApp() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.share";
        info.activityInfo.name = "org.example.share.Send";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(shareIntent(), info);
    }

    static StatusDetailsActivity open(boolean writable, String type, String mediaName, String nodeKey) {
        if (writable) shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(PicassoProvider.class);
        StatusModel status = new StatusModel();
        status.setType(type);
        status.setTitle("Good morning!");
        // Only type "1" gets a media URL; a text status gets an empty string.
        status.setMediaURL(type.equals("1") ? "http://127.0.0.1:9/sunrise.jpg" : "");
        status.setMediaName(mediaName);
        status.setNodeKey(nodeKey);
        Intent intent = new Intent(app(), StatusDetailsActivity.class).putExtra("statusInfo", status);
        return Robolectric.buildActivity(StatusDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void savesTextStatusAsPngOfItsAreaOnce() throws Exception {
        StatusDetailsActivity details = open(true, "0", "morning.png", "-ab-cd");
        details.findViewById(R.id.ll_save).performClick();
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
        byte[] png = Files.readAllBytes(new File(folder(), "morning.png").toPath());
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The PNG has exactly the size of the status area, so it is a capture of that view.
        assertEquals(details.binding.statusLayout.getWidth(), image.getWidth());
        assertEquals(details.binding.statusLayout.getHeight(), image.getHeight());
        // The pixel at (1,1) must be the background colour 0xFFFFF8E1, and some pixel along the
        // middle row must differ from it, which shows that text was drawn.
        assertEquals(0xFFFFF8E1, image.getPixel(1, 1));
        boolean text = false;
        for (int x = 0; x < image.getWidth() && !text; x++)
            text = image.getPixel(x, image.getHeight() / 2) != 0xFFFFF8E1;
        assertTrue(text);

        // A second save under the same name is reported as already saved.
        details.findViewById(R.id.ll_save).performClick();
        assertEquals("Status already saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesPictureStatusThroughDownloadManagerWithoutBlockingTheScreen() throws Exception {
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        // An earlier download that failed must not decide this one.
        long earlier = downloads.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1:9/earlier.jpg")));
        shadowOf(shadowOf(downloads).getRequest(earlier)).setStatus(DownloadManager.STATUS_FAILED);
        StatusDetailsActivity details = open(true, "1", "sunrise.jpg", "-ab-cd");
        // The flag is set after the click returns and read by the watchdog thread, hence an
        // AtomicBoolean.
        AtomicBoolean clicked = new AtomicBoolean();
        new Thread(() -> {
            // Should the click wait for the download, fail it after 3 s so that the test ends.
            for (int i = 0; i < 300 && !clicked.get(); i++) {
                try { Thread.sleep(10); } catch (InterruptedException e) { break; }
            }
            // This relies on the shadow giving out request ids in sequence, so the activity's own
            // request is earlier + 1.
            if (!clicked.get()) shadowOf(shadowOf(downloads).getRequest(earlier + 1)).setStatus(DownloadManager.STATUS_FAILED);
        }).start();
        details.findViewById(R.id.ll_save).performClick();
        clicked.set(true);
        // No toast yet: the click returned before the download finished.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        DownloadManager.Request request = shadowOf(downloads).getRequest(earlier + 1);
        assertEquals(Uri.parse("http://127.0.0.1:9/sunrise.jpg"), shadowOf(request).getUri());
        // The destination is the file in the save folder named by mediaName.
        assertEquals(Uri.fromFile(new File(folder(), "sunrise.jpg")), shadowOf(request).getDestination());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The loop runs up to 200 rounds of a 10 ms sleep plus a looper idle, so a completion
        // noticed on another thread and posted to the main thread can show its toast.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesSavedTextStatusAsFileProviderUriOrSaysNoApp() {
        addShareApp();
        StatusDetailsActivity details = open(true, "0", "morning.png", "-ab-cd");
        // Sharing a text status first saves it. The chooser wraps a send intent whose stream is
        // the FileProvider URI of morning.png, and the file exists afterwards.
        details.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.fennodex.dailystatus.fileprovider/external_files/Daily%20Status%20Board/morning.png",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(new File(folder(), "morning.png").isFile());

        // With the resolver removed, the share click only shows a toast.
        shadowOf(app().getPackageManager()).removeResolveInfosForIntent(shareIntent(), "org.example.share");
        details.findViewById(R.id.ll_share).performClick();
        assertEquals("No app found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void namesFileByNodeKeyWhenMediaNameIsEmptyOrLeadsOutside() {
        // Each pair is a mediaName and a nodeKey: an empty name, an escape to the parent
        // directory, and a sibling folder whose name begins with the save folder's name. All three
        // fall back to the node key without dashes plus .jpg, so ab-cd becomes abcd.jpg.
        String[][] cases = {{"", "ab-cd"}, {"../x.png", "ef-gh"}, {"../Daily Status Board2/y.png", "ij-kl"}};
        for (String[] c : cases) open(true, "0", c[0], c[1]).findViewById(R.id.ll_save).performClick();
        String[] names = folder().list();
        Arrays.sort(names);
        assertArrayEquals(new String[]{"abcd.jpg", "efgh.jpg", "ijkl.jpg"}, names);
        // Nothing was written one level up.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "x.png").exists());
    }

    @Test
    public void refusedPermissionSaysSoAndOpensAppSettings() {
        StatusDetailsActivity details = open(false, "0", "morning.png", "-ab-cd");
        details.findViewById(R.id.ll_save).performClick();
        // Permission is denied at click time, so nothing is created, not even the folder.
        assertFalse(folder().exists());
        refuse(details, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void refuse(android.app.Activity activity, String permission) {
        // The activity's last request must use code 12 and ask for exactly the one given
        // permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(12, asked.requestCode);
        assertArrayEquals(new String[]{permission}, asked.requestedPermissions);
        // The denial is delivered as the system would deliver it. Then a toast and an app-details
        // settings intent for this package are expected.
        activity.onRequestPermissionsResult(12, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Storage permission is required", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.fennodex.dailystatus"), settings.getData());
    }
}
