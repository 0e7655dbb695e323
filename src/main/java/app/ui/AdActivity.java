/*
 * Base activity that owns ad state and shared UI helpers for its subclasses. An interstitial is
 * rebuilt and requested in onCreate and again in every onResume, and showInterstitialAd displays
 * it only once it has loaded. A banner is loaded only when a subclass calls loadBannerAd. The
 * lifecycle callbacks forward pause, resume and destroy to the banner, and the static getters let
 * the ad listeners reach the current ad objects for retries.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.shared.core.lib.util.helper.CommonUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.fennodex.dailystatus.R;

public class AdActivity extends AppCompatActivity {

    /**
     * Null until loadBannerAd runs, and the lifecycle methods check for null before using it.
     */
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id string is passed to MobileAds.initialize before the first interstitial is created.
        String APP_ID = getResources().getString(R.string.admob_app_id);
        MobileAds.initialize(this, APP_ID);
        loadInterstitialAd();
    }

    /**
     * Each call replaces the previous interstitial with a new instance, even when offline.
     * Offline, no ad unit is set or requested, so the new instance never reports loaded and
     * showInterstitialAd only logs.
     */
    public synchronized void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        if (isNetworkAvailable(this)) {
            interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new InterstitialAdListener(this));
        } else {
            logMessage("Internet connections not available failed to load interstitial ads");
        }
    }

    public synchronized void showInterstitialAd() {
        // Shows only when an instance exists and isLoaded() returns true; otherwise it just logs.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            logMessage("Interstitial Ads Displayed");
        } else {
            logMessage("Interstitial Ads Null");
        }
    }

    /**
     * Requires the toolbar to contain a TextView with id tv_toolbar_title. The navigation icon
     * then goes back with the reverse slide through ToolbarBackListener.
     */
    public void setToolbarTitle(Toolbar toolbar, String title) {
        TextView tvToolbarTitle = toolbar.findViewById(R.id.tv_toolbar_title);
        tvToolbarTitle.setText(title);
        setFont(tvToolbarTitle);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    public void logMessage(String message) {
        CommonUtils.log(message);
    }

    public boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network this returns false, and a network that is still connecting counts
        // as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public void showToast(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // failing.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    /* Hide Soft Keyboard */
    public void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /* Collapse Action Bar */
    public void collapseActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed and paused before the superclass call, and resumed after it.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        // Requests a fresh interstitial on every resume, so one that was shown and closed is
        // replaced on return. On first start this request follows the one already made in
        // onCreate.
        loadInterstitialAd();
    }

    /**
     * Must run after the content view contains views with ids llBannerAds and adView. When
     * offline, it hides the banner container instead of requesting an ad.
     */
    public synchronized void loadBannerAd() {
        LinearLayoutCompat llBannerAds = findViewById(R.id.llBannerAds);
        bannerAdView = findViewById(R.id.adView);
        if (AdActivity.this.isNetworkAvailable(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
            bannerAdView.setAdListener(new BannerAdListener(this));
        } else {
            llBannerAds.setVisibility(View.GONE);
            logMessage("Internet connections not available failed to load banner ads");
        }
    }

    /* Transition Animation */
    public void transitionForward() {
        // overridePendingTransition applies to the activity start or finish just requested, so
        // callers invoke these right after startActivity, finish or onBackPressed.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void transitionBackward() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    // Set Fonts
    public void setFont(View v) {
        // A new Typeface is loaded from assets on every call.
        Typeface robotoRegular = Typeface.createFromAsset(getAssets(), "fonts/proximanova_regular.ttf");
        if (v instanceof TextView) {
            ((TextView) v).setTypeface(robotoRegular);
        } else if (v instanceof AppCompatTextView) {
            ((AppCompatTextView) v).setTypeface(robotoRegular);
        }
    }

    /**
     * Static accessors that the ad listeners use to read the activity's current ad objects.
     */
    public static AdView getBannerAd(AdActivity activity) {
        return activity.bannerAdView;
    }

    public static InterstitialAd getInterstitialAd(AdActivity activity) {
        return activity.interstitialAd;
    }
}
