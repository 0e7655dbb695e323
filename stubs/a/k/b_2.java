// Stand-in for the data-binding mapper: turns an inflated layout into its binding.
package a.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {
    public abstract ViewDataBinding a(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding a(d_2 component, View[] views, int layoutId);

    // The mappers to ask when this one does not know a layout.
    public abstract List<b_2> a();
}
