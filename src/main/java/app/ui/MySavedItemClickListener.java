/*
 * Opens PreviewActivity for a tapped saved item and passes the file path at that position as the
 * "path" extra. Long presses do nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.RecyclerClickListener;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.activity.MySavedActivity;
import com.fennodex.dailystatus.activity.PreviewActivity;

public class MySavedItemClickListener implements RecyclerClickListener.OnItemClickListener {

    public final MySavedActivity activity;

    public MySavedItemClickListener(MySavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent detailsIntent = new Intent(MySavedActivity.getContext(activity), PreviewActivity.class);
        // The position indexes MySavedActivity's path list, and the item must be a String. The
        // slide is applied right after startActivity, and then an interstitial shows if one has
        // loaded.
        detailsIntent.putExtra("path", (String) MySavedActivity.getPaths(activity).get(position));
        activity.startActivity(detailsIntent);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        activity.showInterstitialAd();
    }

    @Override
    public void onItemLongClick(View v, int position) {
    }
}
