/*
 * Opens StatusDetailsActivity for a tapped favourite and passes the status at that position as the
 * "statusInfo" extra. Long presses do nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.RecyclerClickListener;

import com.fennodex.dailystatus.activity.FavouriteActivity;
import com.fennodex.dailystatus.activity.StatusDetailsActivity;

import java.io.Serializable;

public class FavouriteItemClickListener implements RecyclerClickListener.OnItemClickListener {

    public final FavouriteActivity activity;

    public FavouriteItemClickListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent detailsIntent = new Intent(FavouriteActivity.getContext(activity), StatusDetailsActivity.class);
        // The position indexes FavouriteActivity's status list directly, so it must be in range,
        // and the item must be Serializable for the cast.
        detailsIntent.putExtra("statusInfo", (Serializable) FavouriteActivity.getStatuses(activity).get(position));
        activity.startActivity(detailsIntent);
        // The slide must follow startActivity to apply to that start. The interstitial is then
        // shown only if one has loaded.
        activity.transitionForward();
        activity.showInterstitialAd();
    }

    @Override
    public void onItemLongClick(View v, int position) {
    }
}
