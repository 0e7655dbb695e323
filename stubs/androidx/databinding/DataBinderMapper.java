// Stand-in for the data-binding mapper: turns an inflated layout into its binding.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    // The mappers to ask when this one does not know a layout.
    public abstract List<DataBinderMapper> collectDependencies();
}
