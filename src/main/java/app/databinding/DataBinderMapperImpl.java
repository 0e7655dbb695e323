/*
 * Maps a layout resource id and the root view's tag to the binding class for that layout. A static
 * SparseIntArray first turns each of nine layout ids into a local case number from 1 to 9.
 * getDataBinder switches on that number, checks the view's tag string, and then constructs the
 * binding with the given component and view. An unknown layout falls through to null, while a
 * known layout with a missing or unexpected tag throws.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AppNameItemBinding;
import app.binding.CoordinatorToolbarBinding;
import app.binding.FavouriteBinding;
import app.binding.FragmentStatusListBinding;
import app.binding.MainDrawerBindingImpl;
import app.binding.MySavedBinding;
import app.binding.PreviewShareBindingImpl;
import app.binding.SplashBindingImpl;
import app.binding.StatusItemBinding;

import com.fennodex.dailystatus.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local case number. SparseIntArray.get returns 0 for an absent
     * key, so 0 means "not handled here" and the case numbers start at 1.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(9);

    static {
        layoutIdMap.put(R.layout.activity_favourite, 1);
        layoutIdMap.put(R.layout.activity_main, 2);
        layoutIdMap.put(R.layout.activity_my_saved, 3);
        layoutIdMap.put(R.layout.activity_preview, 4);
        layoutIdMap.put(R.layout.activity_splash, 5);
        layoutIdMap.put(R.layout.activity_status_details, 6);
        layoutIdMap.put(R.layout.app_bar_main, 7);
        layoutIdMap.put(R.layout.fragment_status_list, 8);
        layoutIdMap.put(R.layout.nav_header_main, 9);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_splash maps to 5 and reaches case 5 below. An unregistered
        // layout id yields 0 and skips straight to the null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so a tagless view for any other layout does
            // not throw.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag: the layout name with a "layout/" prefix and an
            // "_0" suffix. Any other tag raises IllegalArgumentException naming the layout and the
            // tag received. These case numbers must stay in step with the put calls above.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_favourite_0".equals(tag)) {
                        return new FavouriteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_my_saved_0".equals(tag)) {
                        return new MySavedBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_saved is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_preview_0".equals(tag)) {
                        return new PreviewShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // The class for each layout is fixed here and need not match the layout's name.
                // For example, activity_status_details builds StatusItemBinding and
                // nav_header_main builds AppNameItemBinding.
                case 6: {
                    if ("layout/activity_status_details_0".equals(tag)) {
                        return new StatusItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_status_details is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/app_bar_main_0".equals(tag)) {
                        return new CoordinatorToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_status_list_0".equals(tag)) {
                        return new FragmentStatusListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_status_list is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/nav_header_main_0".equals(tag)) {
                        return new AppNameItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layouts absent from layoutIdMap.
        return null;
    }

    /**
     * Multi-root overload. It returns null for a null or empty array and throws when a registered
     * layout's first view has no tag. In every other case it returns null without building a
     * binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding the data-binding library's own mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
