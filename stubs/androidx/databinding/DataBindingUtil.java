// Stand-in for the data-binding util: inflates or takes a layout's root and binds it through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.DataBinderMapperImpl;

public class DataBindingUtil {
    // The default binding component.
    public static DataBindingComponent sDefaultComponent;

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    // Sets the layout as the activity's content and returns the binding of its root.
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the first child is bound; the library binds all added roots when the layout's root
        // is a merge with several views.
        return bind(sDefaultComponent, content.getChildAt(0), layoutId);
    }

    // Binds an inflated layout root.
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) bind(sMapper, component, root, layoutId);
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding != null) {
                break;
            }
            binding = bind(dependency, component, root, layoutId);
        }
        return binding;
    }
}
