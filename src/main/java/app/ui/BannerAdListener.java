/*
 * Banner ad listener that retries on a failed load and logs a readable reason for the error code.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class BannerAdListener extends AdListener {

    public final AdActivity activity;

    public BannerAdListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errCode) {
        // Retries at once with a fresh request on the same banner, before logging. A null banner
        // skips the retry.
        if (AdActivity.getBannerAd(activity) != null) {
            AdRequest request = new AdRequest.Builder().build();
            AdActivity.getBannerAd(activity).loadAd(request);
        }

        // Only codes 0 to 3 produce a message, and any other code logs nothing after the retry.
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
}
