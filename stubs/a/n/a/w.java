// Stand-in for the fragment manager: begins transactions and keeps their back stack.
package a.n.a;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class w {
    public ArrayList<a_2> k = new ArrayList<>();
    final j activity;
    final HashMap<Integer, i> shown = new HashMap<>();

    w(j activity) {
        this.activity = activity;
    }

    public D a() {
        return new a_2(this);
    }

    // Pops the last back stack entry: the container gets back the fragment and views that entry replaced.
    public void c() {
        a_2 record = k.remove(k.size() - 1);
        ViewGroup container = activity.findViewById(record.containerId);
        record.fragment.t = null;
        container.removeAllViews();
        for (View v : record.replacedViews) {
            container.addView(v);
        }
        shown.put(record.containerId, record.replaced);
    }
}
