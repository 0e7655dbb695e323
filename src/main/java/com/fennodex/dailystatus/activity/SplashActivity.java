/*
 * Shows a full-screen splash with a styled text and starts Firebase. It then subscribes to the
 * dailystatus messaging topic and starts a SplashDelayThread that is given this activity.
 */
package com.fennodex.dailystatus.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.binding.SplashTextBinding;
import app.ui.AdActivity;
import app.ui.FcmTopicListener;
import app.ui.SplashDelayThread;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fennodex.dailystatus.R;

public class SplashActivity extends AdActivity {
    public SplashTextBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // Firebase is initialized here, before subscribeToTopic uses FirebaseMessaging.
        FirebaseApp.initializeApp(this);
        FirebaseAuth.getInstance();

        collapseActionBar();
        setFont(binding.splashText);

        subscribeToTopic();

        new SplashDelayThread(this).start();
    }

    public final synchronized void subscribeToTopic() {
        // The subscription completes asynchronously, and its outcome goes to FcmTopicListener
        // while onCreate carries on at once.
        FirebaseMessaging.getInstance().subscribeToTopic("dailystatus")
                .addOnCompleteListener(new FcmTopicListener(this));
    }
}
