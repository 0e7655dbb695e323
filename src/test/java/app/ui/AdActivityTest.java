package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.activity.FavouriteActivity;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Checks FavouriteActivity's ads: the banner is requested when online and its space is hidden when
 * offline, failed loads request again and log a reason, and the interstitial is shown only once
 * loaded. Request events are read back from the "Ads" log tag and reasons from the app's own tag.
 */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(e -> e.msg).collect(Collectors.toList());
    }

    @Test
    public void screenRequestsBannerOnlineAndHidesItsPlaceOffline() {
        FavouriteActivity online = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        assertEquals(View.VISIBLE, online.findViewById(R.id.llBannerAds).getVisibility());
        assertTrue(logs("Ads").contains("Banner ad requested; nothing is loaded in this stand-in"));

        ShadowLog.clear();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FavouriteActivity offline = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.llBannerAds).getVisibility());
        assertEquals(List.of(), logs("Ads"));
        assertTrue(logs("DailyStatus").contains("Internet connections not available failed to load banner ads"));
    }

    @Test
    public void adListenersRequestAgainOnFailureAndLogWhy() {
        FavouriteActivity a = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        ShadowLog.clear();
        // Each failure re-requests its own ad type, so three failures yield three requests in call
        // order.
        new BannerAdListener(a).onAdFailedToLoad(2);
        new InterstitialAdListener(a).onAdFailedToLoad(3);
        new BannerAdListener(a).onAdFailedToLoad(9);
        String banner = "Banner ad requested; nothing is loaded in this stand-in";
        assertEquals(List.of(banner, "Interstitial ad requested for unit placeholder-interstitial-id;"
                + " nothing is loaded in this stand-in", banner), logs("Ads"));
        // With both ad objects gone, failures request nothing, which leaves the request count at
        // three.
        a.bannerAdView = null;
        a.interstitialAd = null;
        new BannerAdListener(a).onAdFailedToLoad(0);
        new InterstitialAdListener(a).onAdFailedToLoad(1);
        assertEquals(3, logs("Ads").size());
        List<String> why = logs("DailyStatus");
        assertEquals(4, why.size());
        // Code 2 maps to the network connectivity reason.
        assertEquals("The ad request was unsuccessful due to network connectivity.", why.get(0));
    }

    @Test
    public void interstitialIsShownOnlyWhenLoaded() {
        FavouriteActivity a = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        ShadowLog.clear();
        // This first call finds no usable ad, so it only logs and shows nothing.
        a.showInterstitialAd();
        boolean[] shown = {false};
        // The subclass reports itself loaded and records show calls, so the test can see that show
        // ran.
        a.interstitialAd = new InterstitialAd(a) {
            @Override public boolean isLoaded() { return true; }
            @Override public void show() { shown[0] = true; }
        };
        a.showInterstitialAd();
        assertTrue(shown[0]);
        assertEquals(List.of("Interstitial Ads Null", "Interstitial Ads Displayed"), logs("DailyStatus"));
    }
}
