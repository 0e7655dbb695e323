// Stand-in for the banner ad view: an empty frame; a request loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs, unlike the real view, which fetches an ad.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "Banner ad requested; nothing is loaded in this stand-in");
    }

    /**
     * The listener is dropped, so no ad callback ever fires.
     */
    public void setAdListener(AdListener listener) {
    }

    public void destroy() {
        removeAllViews();
    }

    public void pause() {
        // Nothing is loaded, so there is nothing to pause.
    }

    public void resume() {
        // Nothing is loaded, so there is nothing to resume.
    }
}
