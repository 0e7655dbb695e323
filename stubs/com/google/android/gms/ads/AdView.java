// Stand-in for the banner ad view: an empty frame; a request loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import b.b.b.b.a.b_2;
import b.b.b.b.a.d_2;

public class AdView extends FrameLayout {
    private b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        Log.i("Ads", "Banner ad requested; nothing is loaded in this stand-in");
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a() {
        removeAllViews();
    }

    public void b() {
        // Nothing is loaded, so there is nothing to pause.
    }

    public void c() {
        // Nothing is loaded, so there is nothing to resume.
    }
}
