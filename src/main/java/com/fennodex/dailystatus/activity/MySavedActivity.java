/*
 * Shows image files from a folder named after the app at the top of external storage in a
 * three-column grid, or a no-data text when there are none. onCreate sets up the views and then
 * calls ensureStoragePermission. That method loads the images at once if read access is granted,
 * and otherwise makes a request under code 12. onRequestPermissionsResult handles that code and
 * either opens the app settings or checks again. Back restarts MainActivity in a cleared task.
 */
package com.fennodex.dailystatus.activity;

import a.h.a.b_2;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SavedAdapter;
import app.binding.RecyclerNoDataBinding;
import app.ui.AdActivity;
import app.ui.MySavedItemClickListener;
import app.util.RecyclerClickListener;

import com.fennodex.dailystatus.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MySavedActivity extends AdActivity {
    public Context context;
    /**
     * Filled by loadImages, and null until a folder with at least one entry has been read.
     */
    public ArrayList<String> paths;
    public RecyclerNoDataBinding binding;
    public SavedAdapter adapter;

    @Override
    public void onBackPressed() {
        backPressHandler.onBackPressed();
        Intent intent = new Intent(context, MainActivity.class);
        // The flags clear the task and start MainActivity as its new root, so this screen does not
        // remain behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        transitionBackward();
    }

    public static Context getContext(MySavedActivity activity) {
        return activity.context;
    }

    public static ArrayList getPaths(MySavedActivity activity) {
        return activity.paths;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_saved);
        collapseActionBar();
        setToolbarTitle((Toolbar) findViewById(R.id.my_toolbar), getString(R.string.my_saved));

        setFont(binding.noDataText);
        context = this;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addOnItemTouchListener(new RecyclerClickListener(context, binding.recyclerView, new MySavedItemClickListener(this)));

        ensureStoragePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 12 is the one ensureStoragePermission passes, and results for any other code are
        // ignored.
        if (requestCode == 12) {
            // When no rationale is to be shown and read access is not granted, a toast appears
            // and the app settings screen opens. In every other case the read check runs again,
            // which may request again.
            if (!b_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) && a.b.a.E.a(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showToast(getString(R.string.permission_required));
                // The settings screen is opened for this app through a package: Uri built from its
                // package name.
                context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
            } else {
                ensureStoragePermission();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBannerAd();
    }

    public final void ensureStoragePermission() {
        // Images load only here, after a granted check, and the permission result path calls back
        // into this method instead of loading directly.
        if (a.b.a.E.a(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            b_2.a(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 12);
        }
    }

    public final synchronized void loadImages() {
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/");

        // With no folder, the empty state shows and no adapter is set.
        if (!dir.isDirectory() && !dir.exists()) {
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }

        // A path that can't be listed (a plain file, or no access) counts as empty.
        int listSize = dir.listFiles() == null ? 0 : dir.listFiles().length;

        // A folder with entries but no images still takes this branch and shows the list with
        // nothing in it.
        if (listSize > 0) {
            binding.noDataText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            paths = new ArrayList<>();

            String formats[];
            for (int i = 0; i < listSize; i++) {
                String path = dir.listFiles()[i].getAbsolutePath();
                // The extension is the text after the last dot, and a name with no dot yields the
                // whole path. For example, /x/a.b.png splits into /x/a, b and png, so png is
                // tested.
                formats = path.split("\\.");
                String extension = formats[formats.length - 1];
                // The tests use contains, so an extension such as jpgx also passes.
                if (extension.contains("jpeg") || extension.contains("jpg") || extension.contains("png")) {
                    paths.add(path);
                }
            }

            // Reversing flips the order listFiles returned, and File does not define that order.
            Collections.reverse(paths);
            adapter = new SavedAdapter(context, paths);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
}
