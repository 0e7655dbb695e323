// Stand-in for the data-binding library's own mapper: it knows no layouts and has no dependencies.
package a.k.a.a;

import a.k.b_2;
import a.k.d_2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class a_2 extends b_2 {
    @Override
    public ViewDataBinding a(d_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(d_2 component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<b_2> a() {
        return Collections.emptyList();
    }
}
