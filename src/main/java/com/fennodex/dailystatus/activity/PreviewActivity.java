/*
 * Shows the image named by the starting intent's path extra, loaded with Picasso, and lets the
 * user share it with a text. onShare builds a send intent and opens a chooser, or shows a toast
 * when no app can take it.
 */
package com.fennodex.dailystatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.binding.PreviewShareBinding;
import app.ui.AdActivity;

import com.squareup.picasso.Picasso;

import com.fennodex.dailystatus.R;

import java.io.File;

public class PreviewActivity extends AdActivity {
    /**
     * Read from the path extra in onCreate, and onShare builds its file from it, so it must be set
     * before a share.
     */
    public String imagePath;
    public PreviewShareBinding binding;

    @Override
    public void onBackPressed() {
        backPressHandler.onBackPressed();
        transitionBackward();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        collapseActionBar();
        setToolbarTitle((Toolbar) findViewById(R.id.my_toolbar), getString(R.string.photo));

        // Without an intent no image loads and imagePath stays null.
        if (getIntent() != null) {
            imagePath = getIntent().getStringExtra("path");
            Picasso.get().load(new File(imagePath)).into(binding.previewImage, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBannerAd();
    }

    public void onShare(View view) {
        // The shared text ends with the package name. The image is attached as the file provider's
        // content Uri for imagePath.
        String message = getString(R.string.share_app_content) + getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.fennodex.dailystatus.fileprovider", new File(imagePath)));
        // resolveActivity returns null when no installed app handles the send intent, and in that
        // case the toast is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
        } else {
            Toast.makeText(this, getString(R.string.no_app_found), Toast.LENGTH_LONG).show();
        }
    }
}
