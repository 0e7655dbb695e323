/*
 * Runs the main screen: a navigation drawer with a menu list, a toolbar, and a container that
 * first holds a StatusListFragment. onCreate builds the drawer toggle and fills the menu with five
 * entries. It attaches a click listener that is given this activity, then places the status list.
 * showFragment swaps in other fragments, trims the back stack and records each new fragment under
 * its simple class name. Back closes an open drawer first and only otherwise asks whether to exit.
 */
package com.fennodex.dailystatus.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MenuAdapter;
import app.binding.MainDrawerBinding;
import app.statuslist.StatusListFragment;
import app.ui.AdActivity;
import app.ui.ExitDialogListener;
import app.ui.MainItemClickListener;
import app.util.RecyclerClickListener;

import com.google.android.material.navigation.NavigationView;
import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.model.MenuModel;

import java.util.ArrayList;

public class MainActivity extends AdActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate, and the drawer, menu and title views are reached through it, so the methods
     * that use it need onCreate to have run.
     */
    public MainDrawerBinding binding;

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            closeDrawer(this);
        } else {
            // The message and buttons are set straight on the builder's params. The negative
            // button has no listener, so it just dismisses, and the positive one hands off to
            // ExitDialogListener.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.P.mMessage = getString(R.string.confirm_exit);
            builder.P.mNegativeButtonText = getString(R.string.no);
            builder.P.mNegativeButtonListener = null;
            builder.P.mPositiveButtonText = getString(R.string.yes);
            builder.P.mPositiveButtonListener = new ExitDialogListener(this);
            builder.create().show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title is hidden because setToolbarTitle writes the title into the app
        // bar's own text view instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setFont(binding.navHeaderMain.title);

        // The toggle ties the drawer to the toolbar's navigation button, and the two strings are
        // its open and close content descriptions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // Sync the drawer indicator with the current drawer state
        toggle.setPosition(toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        if (toggle.mDrawerIndicatorEnabled) {
            DrawerArrowDrawable indicator = toggle.mSlider;
            // The description names what a tap would do: close while the drawer is open, open
            // while it is shut.
            int contentDescription = toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
            // The warning is logged at most once, because mWarnedForDisplayHomeAsUp is set right after
            // it and blocks repeats.
            if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.mWarnedForDisplayHomeAsUp = true;
            }
            toggle.mActivityImpl.setActionBarUpIndicator(indicator, contentDescription);
        }

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        binding.rvMenu.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvMenu.setHasFixedSize(true);

        // The order here fixes each entry's adapter position, from 0 for status up to 4 for share.
        ArrayList<MenuModel> menuItems = new ArrayList<>();
        menuItems.add(new MenuModel(getString(R.string.status), R.drawable.ic_status));
        menuItems.add(new MenuModel(getString(R.string.favourite), R.drawable.ic_favourite));
        menuItems.add(new MenuModel(getString(R.string.my_saved), R.drawable.ic_save));
        menuItems.add(new MenuModel(getString(R.string.rate), R.drawable.ic_rate));
        menuItems.add(new MenuModel(getString(R.string.share), R.drawable.ic_share));

        binding.rvMenu.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.rvMenu.setAdapter(new MenuAdapter(this, menuItems));
        binding.rvMenu.addOnItemTouchListener(new RecyclerClickListener(this, binding.rvMenu, new MainItemClickListener(this)));

        // The first fragment is placed without a back stack entry, so it stays underneath whatever
        // showFragment later adds.
        Fragment fragment = new StatusListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, null);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBannerAd();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.getItemId();
        // Every drawer item is handled the same way: the drawer closes and the selection is
        // reported as handled.
        binding.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * The font is reapplied after each text change, so the title can be changed at any time after
     * onCreate.
     */
    public void setToolbarTitle(String title) {
        binding.appBarMain.title.setText(title);
        setFont(binding.appBarMain.title);
    }

    /**
     * Static so that a holder of a MainActivity can close its drawer, and it does nothing when the
     * drawer is already shut.
     */
    public static void closeDrawer(MainActivity mainActivity) {
        if (mainActivity.binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            mainActivity.binding.drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Closes the drawer, pops non-matching back stack entries, then replaces the container with
     * the given fragment. The fragment is recorded on the back stack under its simple class name,
     * which also serves as its tag.
     */
    public void showFragment(Fragment fragment) {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }

        // Pop back stack entries that do not belong to the requested fragment
        try {
            // Walks mBackStack from the last entry down to index 1, so index 0 is never popped. Each entry
            // whose name differs, ignoring case, from the requested fragment's simple class name
            // causes one pop. For example, size 3 checks indices 2 and 1. A null mBackStack starts at -1,
            // so the loop never runs.
            for (int i = (getSupportFragmentManager().mBackStack != null ? getSupportFragmentManager().mBackStack.size() : 0) - 1; i > 0; i--) {
                if (!getSupportFragmentManager().mBackStack.get(i).mName.equalsIgnoreCase(fragment.getClass().getSimpleName())) {
                    // popBackStack is asynchronous, so the entries this loop reads stay as they
                    // were when it started.
                    getSupportFragmentManager().popBackStack();
                }
            }
        } catch (Exception e) {
            // A failure while walking the back stack is only printed, and the new fragment is
            // still shown.
            e.printStackTrace();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, fragment.getClass().getSimpleName());
        // Add the transaction to the back stack under the fragment's name
        String backStackName = fragment.getClass().getSimpleName();
        // Like addToBackStack, a transaction that disallows the back stack throws here and is
        // never committed.
        if (!transaction.mAllowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.mAddToBackStack = true;
        // This name is what the loop above reads back from each entry's mName on later calls.
        transaction.mName = backStackName;
        transaction.commit();
    }
}
