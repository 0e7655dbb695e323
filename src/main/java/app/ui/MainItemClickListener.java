/*
 * Handles taps on the main navigation list, where the row position selects the action. Position 0
 * shows a new StatusListFragment, while 1 and 2 open FavouriteActivity and MySavedActivity with a
 * slide and an interstitial. Position 3 opens the store listing and 4 shares the app. Long presses
 * and positions outside 0 to 4 do nothing.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.util.RecyclerClickListener;
import app.statuslist.StatusListFragment;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.activity.FavouriteActivity;
import com.fennodex.dailystatus.activity.MainActivity;
import com.fennodex.dailystatus.activity.MySavedActivity;

public class MainItemClickListener implements RecyclerClickListener.OnItemClickListener {

    public final MainActivity activity;

    public MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent i;
        // These positions must match the row order of the list this listener is attached to.
        switch (position) {
            case 0:
                activity.showFragment(new StatusListFragment());
                return;

            case 1:
                MainActivity.closeDrawer(activity);
                i = new Intent(activity, FavouriteActivity.class);
                activity.startActivity(i);
                // Slides in from the right, the same pair transitionForward uses, and must
                // directly follow startActivity.
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                activity.showInterstitialAd();
                return;
                // Favourite Screen

            case 2:
                i = new Intent(activity, MySavedActivity.class);
                activity.startActivity(i);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                activity.showInterstitialAd();
                return;
                // My Saved Screen

            case 3:
                MainActivity.closeDrawer(activity);
                try {
                    // Tries the market: scheme first. If no installed app handles it,
                    // ActivityNotFoundException sends the same package id to the web store page
                    // instead.
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(goToMarket);
                    activity.transitionForward();
                } catch (ActivityNotFoundException e) {
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(goToMarket);
                    activity.transitionForward();
                }
                return;

            case 4:
                MainActivity.closeDrawer(activity);
                try {
                    // The share text is the share_app_content string followed directly by the
                    // package name, so any separator must be part of that string.
                    String message = activity.getString(R.string.share_app_content) + activity.getPackageName();
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    shareIntent.setType("text/plain");
                    // resolveActivity returns null when no app accepts plain-text ACTION_SEND, and
                    // then a long toast is shown instead of the chooser.
                    if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_via)));
                    } else {
                        Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_LONG).show();
                    }
                } catch (ActivityNotFoundException exception) {
                    exception.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onItemLongClick(View v, int position) {
    }
}
