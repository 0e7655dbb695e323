/*
 * Opens the detail screen for a tapped status. The item at the tapped position goes into an intent
 * extra, the fragment's host starts StatusDetailsActivity, a slide transition runs, and
 * MainActivity shows an interstitial ad. Long presses do nothing.
 */
package app.statuslist;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentHostCallback;

import app.util.RecyclerClickListener;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.activity.MainActivity;
import com.fennodex.dailystatus.activity.StatusDetailsActivity;

import java.io.Serializable;

public class StatusItemClickListener implements RecyclerClickListener.OnItemClickListener {
    public final StatusListFragment fragment;

    public StatusItemClickListener(StatusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent i = new Intent(fragment.getActivity(), StatusDetailsActivity.class);
        // The position must fall within the current statusList, and the element must be
        // Serializable for the cast to pass.
        i.putExtra("statusInfo", (Serializable) StatusListFragment.getStatusList(fragment).get(position));
        FragmentHostCallback host = fragment.mHost;
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        // Request code -1 means no result returns to the fragment.
        host.onGetHost().startActivityFromFragment(fragment, i, -1, null);
        fragment.getActivity().overridePendingTransition(
                R.anim.slide_from_right,
                R.anim.slide_to_left);
        ((MainActivity)fragment.getActivity()).showInterstitialAd();

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

}
