/*
 * Listener attached to each interstitial request. It retries on failure, logs the reason for error
 * codes 0 to 3, and logs load and close events.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdListener extends AdListener {

    /**
     * The interstitial is read through AdActivity.getInterstitialAd each time. A retry therefore
     * reaches whichever instance is current, not necessarily the one this listener was attached
     * to.
     */
    public final AdActivity activity;

    /**
     * On failure, a fresh request goes to the current interstitial, if one exists, and then
     * the code is logged.
     */
    @Override
    public void onAdFailedToLoad(int errCode) {
        if (AdActivity.getInterstitialAd(activity) != null) {
            InterstitialAd ads = AdActivity.getInterstitialAd(activity);
            AdRequest adRequest = new AdRequest.Builder().build();
            ads.loadAd(adRequest);
        }

        // Codes other than 0 to 3 log nothing.
        switch (errCode) {
            case 0:
                activity.logMessage("Something happened internally; for instance, an invalid response was received from the ad server.");
                break;

            case 1:
                activity.logMessage("The ad request was invalid; for instance, the ad unit ID was incorrect.");
                break;

            case 2:
                activity.logMessage("The ad request was unsuccessful due to network connectivity.");
                break;

            case 3:
                activity.logMessage("The ad request was successful, but no ad was returned due to lack of ad inventory.");
                break;
        }
    }

    public InterstitialAdListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Logs only while the activity still holds an interstitial. No new ad is requested here;
        // that happens on the next onResume.
        if (AdActivity.getInterstitialAd(activity) != null) {
            activity.logMessage("onAdClosed()");
        }
    }

    @Override
    public void onAdLoaded() {
        activity.logMessage("onAdLoaded()");
    }
}
