// Stand-in for the back stack record: a committed transaction that remembers what it replaced.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Commit swaps the container's views at once, unlike the support library, whose commit only
 * schedules the work.
 */
public class BackStackRecord extends FragmentTransaction {
    final FragmentManager manager;
    Fragment replaced;
    View[] replacedViews;

    BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void commit() {
        FragmentActivity activity = manager.activity;
        ViewGroup container = activity.findViewById(containerId);
        fragment.mHost = activity.host;
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        replaced = manager.shown.get(containerId);
        replacedViews = new View[container.getChildCount()];
        for (int n = 0; n < replacedViews.length; n++) {
            replacedViews[n] = container.getChildAt(n);
        }
        container.removeAllViews();
        if (view != null) {
            container.addView(view);
        }
        manager.shown.put(containerId, fragment);
        if (mAddToBackStack) {
            manager.mBackStack.add(this);
        }
    }
}
