// Stand-in for the fragment: a part of a screen whose view the fragment manager puts into a container.
package a.n.a;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i {
    public n t;

    public j g() {
        return t == null ? null : ((j.a_2) t).this$0;
    }

    public final Resources r() {
        return g().getResources();
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
