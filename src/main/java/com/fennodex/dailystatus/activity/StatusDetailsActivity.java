/*
 * Shows one status passed in the launching Intent, either as text (type "0") or as an image loaded
 * from its media URL (type "1"), and lets the user favourite, copy, save or share it. Share and
 * save taps record their intent in pendingAction, then pass through checkStoragePermission to
 * saveMedia, which renders the text layout to a file or downloads the image into the app's
 * external folder. saveMedia then reads pendingAction to decide whether to hand the file to
 * shareFile, which turns it into a content Uri and opens a share chooser. statusModel, binding and
 * context must be set by onCreate before the other handlers run.
 */
package com.fennodex.dailystatus.activity;

import a.h.a.b_2;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.ui.AdActivity;
import app.binding.StatusItemBindingBase;
import app.util.FavouriteStore;
import app.shared.core.lib.util.helper.CommonUtils;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.model.StatusModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public class StatusDetailsActivity extends AdActivity {

    /**
     * Status from the "statusInfo" extra; every handler reads its type, node key or media fields.
     */
    public StatusModel statusModel;
    /**
     * "" means save only; onShare sets "share-text-image" for text and "share-image" for images.
     * The value survives the permission round trip, so saveMedia still sees it.
     */
    public String pendingAction = "";
    public Context context;
    public FavouriteStore favouriteStore;
    /**
     * Mirrors the store for the current node key; set in onResume and flipped by onFavUnFav.
     */
    public boolean isFavourite = false;
    public StatusItemBindingBase binding;

    /**
     * Builds the content Uri by hand from the provider's configured roots, then offers the file
     * with the app's share text through a chooser. Throws IllegalArgumentException when the path
     * can't be resolved or lies under no root.
     */
    public final void shareFile(File file) {
        FileProvider.SimplePathStrategy fileProvider = (FileProvider.SimplePathStrategy) FileProvider.getPathStrategy(context, "com.fennodex.dailystatus.fileprovider");

        Uri fileUri = null;
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException(
                    "Failed to resolve canonical path for " + file);
        }

        // Check we have configured the SimpleFileProvider
        // to serve from this File.
        Map.Entry<String, File> mostSpecific = null;
        // Keeps the longest root path that prefixes the file path. With roots "/data/x" keyed k1
        // and "/data/x/pics" keyed k2, the file "/data/x/pics/a b.png" picks k2.
        for (Map.Entry<String, File> root : fileProvider.mRoots.entrySet()) {
            final String rootPath = root.getValue().getPath();
            if (path.startsWith(rootPath) && (mostSpecific == null
                    || rootPath.length() > mostSpecific.getValue().getPath().length())) {
                mostSpecific = root;
            }
        }

        if (mostSpecific == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains "
                    + path);
        }

        // Resolve the rest of the file name
        final String rootPath = mostSpecific.getValue().getPath();
        // Adding the trailing slash keeps the separator out of subPath. In the example, trimmed
        // "/data/x/pics/" leaves "a b.png", and the encoded path becomes "k2/a%20b.png" under
        // scheme content and the provider's authority.
        final String trimmedPath = rootPath.endsWith("/") ? rootPath : rootPath + "/";

        String subPath = path.substring(trimmedPath.length());
        String encodedPath = Uri.encode(mostSpecific.getKey())
                + '/' + Uri.encode(subPath, "/");

        fileUri = new Uri.Builder()
                .scheme("content")
                .authority(fileProvider.mAuthority)
                .encodedPath(encodedPath)
                .build();

        String content = getString(R.string.share_app_content) + getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_TEXT, content);
        share.putExtra(Intent.EXTRA_STREAM, fileUri);
        // If no installed app accepts ACTION_SEND for images, a toast is shown instead of an empty
        // chooser.
        if (share.resolveActivity(getPackageManager()) != null) {
            this.startActivity(Intent.createChooser(share, getString(R.string.share_via)));
        } else {
            Toast.makeText(context, getString(R.string.no_app_found), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_status_details);

        collapseActionBar();
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setToolbarTitle(toolbar, getString(R.string.app_name));

        context = StatusDetailsActivity.this;
        favouriteStore = new FavouriteStore(context);

        // Without the extra, statusModel stays null and no view visibility is changed.
        if (getIntent() != null && getIntent().getSerializableExtra("statusInfo") != null) {
            statusModel = (StatusModel) getIntent().getSerializableExtra("statusInfo");

            // Type "0" shows the text and copy button, "1" shows the image. Any other value leaves
            // the layout as inflated.
            switch (statusModel.getType()) {
                case "0":
                    binding.statusImage.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.copyButton.setVisibility(View.VISIBLE);

                    binding.statusText.setText(statusModel.getTitle());

                    setFont(binding.statusText);

                    break;
                case "1":
                    binding.statusImage.setVisibility(View.VISIBLE);
                    binding.copyButton.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.GONE);

                    // An empty media URL skips loading, so the image view keeps whatever the
                    // layout gives it.
                    if (!TextUtils.isEmpty(statusModel.getMediaURL())) {
                        RequestCreator requestBuilder = Picasso.get().load(statusModel.getMediaURL());
                        requestBuilder.placeholder(R.drawable.no_image);
                        requestBuilder.error(R.drawable.no_image);
                        requestBuilder.into(binding.statusImage, null);
                    }
                    break;
            }
        }
    }

    /**
     * super.onBackPressed is not called; the inherited backPressHandler runs first, then
     * transitionBackward.
     */
    @Override
    public void onBackPressed() {

        backPressHandler.onBackPressed();

        transitionBackward();

    }

    @Override
    public void onResume() {
        super.onResume();
        loadBannerAd();

        // Re-read from the store on every resume, so the icon matches the stored state each time
        // the screen returns.
        isFavourite = favouriteStore.isFavourite(statusModel.getNodeKey());
        if (isFavourite)
            binding.favouriteIcon.setImageDrawable(a.h.b.a_2.c(context, R.drawable.ic_favorite_fill));
        else
            binding.favouriteIcon.setImageDrawable(a.h.b.a_2.c(context, R.drawable.ic_favourite));
    }


    /**
     * Picks add or remove from the cached flag, then updates the store, flag and icon together so
     * they stay in step before the toast.
     */
    public void onFavUnFav(View view) {
        int message;
        if (isFavourite) {
            favouriteStore.removeFavourite(statusModel);
            isFavourite = false;
            binding.favouriteIcon.setImageDrawable(a.h.b.a_2.c(context, R.drawable.ic_favourite));
            message = R.string.status_removed_fav;
        } else {
            favouriteStore.addFavourite(statusModel);
            isFavourite = true;
            binding.favouriteIcon.setImageDrawable(a.h.b.a_2.c(context, R.drawable.ic_favorite_fill));
            message = R.string.status_added_fav;
        }
        showToast(getString(message));
    }

    public void onCopy(View v) {

        // Only text statuses copy. Type "1" does nothing, as its copy button is hidden.
        switch (statusModel.getType()) {
            case "0":

                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the displayed text, trimmed, rather than the model's title. Any
                    // failure is only printed and no message is shown.
                    ClipData clip = ClipData.newPlainText("Status", binding.statusText.getText().toString().trim());
                    clipboard.setPrimaryClip(clip);
                    CommonUtils.showMessage(context, getString(R.string.status_copied));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    public void onShare(View v) {

        // Both types go through the same permission check. The action string decides whether
        // saveMedia renders or downloads, and whether it shares afterwards.
        switch (statusModel.getType()) {
            case "0":
                pendingAction = "share-text-image";
                checkStoragePermission();
                break;

            case "1":
                pendingAction = "share-image";
                checkStoragePermission();
                break;
        }
    }

    public void onSave(View v) {
        pendingAction = "";
        checkStoragePermission();
    }


    /**
     * With WRITE_EXTERNAL_STORAGE granted the media is saved at once; otherwise b_2.a gets the
     * permission and request code 12, which onRequestPermissionsResult handles.
     */
    public void checkStoragePermission() {
        if (a.b.a.E.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)
            saveMedia();
        else
            b_2.a(StatusDetailsActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 12);
    }


    /**
     * Names the target file, creates the app folder, then writes the file if it is missing and
     * shares or reports depending on pendingAction.
     */
    public final synchronized void saveMedia() {

        // An empty media name falls back to the node key without hyphens plus ".jpg", so
        // "ab-12-cd" becomes "ab12cd.jpg".
        String FILE_NAME = statusModel.getMediaName();
        if (FILE_NAME.isEmpty() || TextUtils.isEmpty(FILE_NAME))
            FILE_NAME = statusModel.getNodeKey().replace("-", "") + ".jpg";

        CommonUtils.log("File_Name: " + FILE_NAME);

        File file = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/");
        if (!file.isDirectory() && !file.exists()) {
            file.mkdirs();
        }

        File image = new File(Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name) + "/" + FILE_NAME);
        // A media name that resolves outside the app folder, such as "../x.jpg", is replaced by
        // the node-key name, so the write stays in that folder.
        if (!isInsideFolder(file, image)) {
            FILE_NAME = statusModel.getNodeKey().replace("-", "") + ".jpg";
            image = new File(Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name) + "/" + FILE_NAME);
        }

        // An existing file is neither rendered nor downloaded again; the else branch shares it or
        // reports it as already saved.
        if (!image.exists()) {
            switch (statusModel.getType()) {
                case "0":

                    // Enable caching of the widget
                    binding.statusLayout.setDrawingCacheEnabled(true);

                    // Create a bitmap the size of the widget
                    Bitmap cacheBitmap = Bitmap.createBitmap(binding.statusLayout.getWidth(), binding.statusLayout.getHeight(), Bitmap.Config.ARGB_8888);

                    binding.statusLayout.setDrawingCacheEnabled(false);

                    // Render the widget onto our custom bitmap
                    Canvas cacheCanvas = new Canvas(cacheBitmap);

                    // The background is painted first, and white when there is none, so the text
                    // is drawn over an opaque PNG.
                    Drawable bgDrawable = binding.statusLayout.getBackground();
                    if (bgDrawable != null)
                        bgDrawable.draw(cacheCanvas);
                    else
                        cacheCanvas.drawColor(Color.WHITE);

                    binding.statusLayout.draw(cacheCanvas);

                    // Save the bitmap to storage and let the media scanner index it
                    try (FileOutputStream fileOutputStream = new FileOutputStream(image)) {
                        cacheBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();

                        File scanFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name) + "/" + FILE_NAME);

                        MediaScannerConnection.scanFile(context, new String[]{scanFile.getPath()}, new String[]{"*/*"}, null);

                        Toast.makeText(context, R.string.image_saved_successfully, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A partly written file is not kept, so it is neither shared nor taken as saved.
                        image.delete();
                        Toast.makeText(context, R.string.failed_to_save_image, Toast.LENGTH_SHORT).show();
                    } finally {
                        // Runs whether or not the write succeeded, so the drawing cache is always
                        // released.
                        binding.statusLayout.destroyDrawingCache();

                        // Shared only when the write left a file.
                        if (pendingAction.equalsIgnoreCase("share-text-image") && image.exists())
                            shareFile(image);
                    }

                    break;

                case "1":
                    DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse(statusModel.getMediaURL());
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // The download writes straight to the file chosen above, so the existence
                    // check treats it as saved on a later tap.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                            .setAllowedOverRoaming(false)
                            .setTitle(getString(R.string.app_name))
                            .setDescription(getString(R.string.downloaded_from) + getString(R.string.app_name))
                            // The file's own Uri: since Android 10 a public-directory destination must be
                            // a standard directory, which the app's folder is not.
                            .setDestinationUri(Uri.fromFile(image));
                    long downloadId = downloadManager.enqueue(request);

                    DownloadManager.Query downloadQuery = new DownloadManager.Query();
                    // Only this download is followed. The mask covers all five states, so its row is
                    // not filtered out by status.
                    downloadQuery.setFilterById(downloadId);
                    downloadQuery.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL | DownloadManager.STATUS_FAILED | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING);
                    // Snapshots the file and action, so a later tap that changes pendingAction
                    // does not change what happens when this download finishes.
                    File downloadedImage = image;
                    String action = pendingAction;
                    // Polled on a worker thread so the screen stays responsive; the result shows on the UI thread.
                    new Thread(() -> {
                        int message;
                        // Poll until the download has either succeeded or failed
                        while (true) {
                            try (Cursor cursor = downloadManager.query(downloadQuery)) {
                                if (cursor.moveToFirst()) {
                                    // Only the first row's status is read. The loop goes round
                                    // again while the download is pending, running or paused, or
                                    // while no row is returned, and it ends only on success or
                                    // failure.
                                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

                                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                        message = R.string.image_saved_successfully;
                                        break;
                                    } else if (status == DownloadManager.STATUS_FAILED) {
                                        message = R.string.failed_to_save_image;
                                        break;
                                    }
                                }
                            }
                        }
                        int result = message;
                        // The toast and chooser touch the UI, so they run back on the main thread.
                        runOnUiThread(() -> {
                            Toast.makeText(context, getString(result), Toast.LENGTH_SHORT).show();

                            // The file is offered for "share-image" even when the download failed.
                            if (action.equalsIgnoreCase("share-image"))
                                shareFile(downloadedImage);
                        });
                    }).start();
                    break;
            }
        } else {
            // Either share action hands over the existing file directly; a plain save only reports
            // that it is already there.
            if (pendingAction.equalsIgnoreCase("share-image") || pendingAction.equalsIgnoreCase("share-text-image"))
                shareFile(image);
            else
                CommonUtils.showMessage(context, getString(R.string.status_already_saved));
        }

        if (pendingAction.equalsIgnoreCase("share")) {
            String content = getString(R.string.share_app_content) + getPackageName();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_TEXT, content);
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(new File(Environment.getExternalStorageDirectory().getPath() + "/" + getString(R.string.app_name) + "/" + FILE_NAME).getPath()));
            if (share.resolveActivity(getPackageManager()) != null) {
                this.startActivity(Intent.createChooser(share, getString(R.string.share_via)));
            } else {
                Toast.makeText(context, getString(R.string.no_app_found), Toast.LENGTH_LONG).show();
            }
        } else if (pendingAction.equalsIgnoreCase("save")) {

        }
    }

    /**
     * Compares canonical paths, so "." and ".." segments are resolved before the prefix test. The
     * appended separator stops "/s/App2/x" from counting as inside "/s/App". Any IOException
     * counts as outside.
     */
    private static boolean isInsideFolder(File folder, File child) {
        try {
            String folderPath = folder.getCanonicalPath();
            String childPath = child.getCanonicalPath();
            return childPath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 12:
                // If b_2.a returns true or the permission is now granted, checkStoragePermission
                // runs again, keeping the pending action. Otherwise a toast is shown and the app's
                // system settings page opens.
                if (b_2.a(StatusDetailsActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")
                        || a.b.a.E.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)
                    checkStoragePermission();
                else {
                    showToast(getString(R.string.permission_required));
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
                }
                break;
        }
    }

}
