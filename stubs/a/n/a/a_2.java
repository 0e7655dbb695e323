// Stand-in for the back stack record: a committed transaction that remembers what it replaced.
package a.n.a;

import android.view.View;
import android.view.ViewGroup;

public class a_2 extends D {
    final w manager;
    i replaced;
    View[] replacedViews;

    a_2(w manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        j activity = manager.activity;
        ViewGroup container = activity.findViewById(containerId);
        fragment.t = activity.host;
        View view = fragment.a(activity.getLayoutInflater(), container, null);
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
        if (h) {
            manager.k.add(this);
        }
    }
}
