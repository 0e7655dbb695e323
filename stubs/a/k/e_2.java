// Stand-in for the data-binding util: inflates or takes a layout's root and binds it through the app's mapper.
package a.k;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.DataBinderMapperImpl;

public class e_2 {
    // The default binding component.
    public static d_2 b;

    private static final b_2 mapper = new DataBinderMapperImpl();

    // Sets the layout as the activity's content and returns the binding of its root.
    public static ViewDataBinding a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return a(b, content.getChildAt(0), layoutId);
    }

    // Binds an inflated layout root.
    public static ViewDataBinding a(d_2 component, View root, int layoutId) {
        return bind(mapper, component, root, layoutId);
    }

    private static ViewDataBinding bind(b_2 m, d_2 component, View root, int layoutId) {
        ViewDataBinding binding = m.a(component, root, layoutId);
        for (b_2 dependency : m.a()) {
            if (binding != null) {
                break;
            }
            binding = bind(dependency, component, root, layoutId);
        }
        return binding;
    }
}
