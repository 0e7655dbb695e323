/*
 * Abstract binding for the main drawer layout, holding the drawer, its navigation view, the menu
 * RecyclerView and the bindings of two included layouts. Both included bindings are registered
 * with setContainedBinding, so they are tied to this parent binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {

    public MainDrawerBinding(Object bindingComponent, View root, int localFieldCount,
                             final ToolbarBinding appBarMain, final DrawerLayout drawerLayout, final TextViewBinding navHeaderMain,
                             final NavigationView navView, final RecyclerView rvMenu) {
        super(bindingComponent, root, localFieldCount);
        this.appBarMain = appBarMain;
        // Registers appBarMain as contained in this binding; navHeaderMain is registered the same
        // way below.
        setContainedBinding(appBarMain);
        this.drawerLayout = drawerLayout;
        this.navHeaderMain = navHeaderMain;
        setContainedBinding(navHeaderMain);
        this.navView = navView;
        this.rvMenu = rvMenu;
    }
    public final ToolbarBinding appBarMain;
    @NonNull
    public final DrawerLayout drawerLayout;
    public final TextViewBinding navHeaderMain;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final RecyclerView rvMenu;
}
