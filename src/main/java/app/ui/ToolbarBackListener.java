/*
 * Toolbar navigation handler that performs a back press and then applies the reverse slide,
 * matching AdActivity.transitionBackward.
 */
package app.ui;

import android.view.View;

import com.fennodex.dailystatus.R;

public class ToolbarBackListener implements View.OnClickListener {

    public final AdActivity activity;

    public ToolbarBackListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
        activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
