package app.ui;

import b.b.b.b.a.b_2;
import b.b.b.b.a.d_2;
import b.b.b.b.a.h_2;

public class InterstitialAdListener extends b_2 {

    public final AdActivity activity;

    /**
     * On failure, a fresh request goes to the current interstitial's a_5, if one exists, and then
     * the code is logged.
     */
    @Override
    public void a(int errCode) {
        if (AdActivity.getInterstitialAd(activity) != null) {
            h_2 ads = AdActivity.getInterstitialAd(activity);
            d_2 adRequest = new d_2.a_2().a();
            ads.a_5.a(adRequest.a);
        }

        // Only codes 0–3 are logged; others are ignored.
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

    /**
     * Logs only while the activity still holds an interstitial instance.
     */
    @Override
    public void a() {
        if (AdActivity.getInterstitialAd(activity) != null) {
            activity.logMessage("onAdClosed()");
        }
    }

    @Override
    public void d() {
        activity.logMessage("onAdLoaded()");
    }
}
