// Stand-in for the fragment manager: begins transactions and keeps their back stack.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentManager {
    public ArrayList<BackStackRecord> mBackStack = new ArrayList<>();
    final FragmentActivity activity;
    final HashMap<Integer, Fragment> shown = new HashMap<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    // Pops the last back stack entry: the container gets back the fragment and views that entry replaced.
    public void popBackStack() {
        // Throws on an empty stack and runs at once; the library's pop is queued and ignores an
        // empty stack.
        BackStackRecord record = mBackStack.remove(mBackStack.size() - 1);
        ViewGroup container = activity.findViewById(record.containerId);
        record.fragment.mHost = null;
        container.removeAllViews();
        for (View v : record.replacedViews) {
            container.addView(v);
        }
        shown.put(record.containerId, record.replaced);
    }
}
