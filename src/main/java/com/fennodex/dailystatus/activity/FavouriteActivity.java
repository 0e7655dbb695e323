/*
 * Shows the favourite statuses held by a FavouriteStore in a vertical list, or a no-data text in
 * its place when there are none. onCreate sets up the layout, toolbar, store and row touch
 * handling once. onResume reloads the list each time the screen comes back, so the screen matches
 * the store. The static getters return the context and the list last loaded by onResume.
 */
package com.fennodex.dailystatus.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.StatusAdapter;
import app.binding.RecyclerEmptyBinding;
import app.ui.AdActivity;
import app.ui.FavouriteItemClickListener;
import app.util.FavouriteStore;
import app.util.RecyclerClickListener;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.model.StatusModel;

import java.util.ArrayList;

public class FavouriteActivity extends AdActivity {
    /**
     * Set to this activity in onCreate and null before that.
     */
    public Context context;
    public ArrayList<StatusModel> statuses;
    public RecyclerEmptyBinding binding;
    public StatusAdapter adapter;
    public FavouriteStore favouriteStore;

    @Override
    public void onBackPressed() {
        backPressHandler.onBackPressed();
        transitionBackward();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBannerAd();

        // The list is reloaded on every resume rather than once in onCreate, so changes to the
        // store made while away appear on return.
        statuses = favouriteStore.getFavourites();
        adapter = new StatusAdapter(context, statuses);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // An empty store hides the list and shows the no-data text, and any other size does the
        // reverse.
        if (statuses.size() == 0) {
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.noDataText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public static Context getContext(FavouriteActivity activity) {
        return activity.context;
    }

    public static ArrayList getStatuses(FavouriteActivity activity) {
        return activity.statuses;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite);
        collapseActionBar();
        setToolbarTitle((Toolbar) findViewById(R.id.my_toolbar), getResources().getString(R.string.favourite));

        context = this;
        // The store is built from context, so this must come after context is assigned just above.
        favouriteStore = new FavouriteStore(context);

        setFont(binding.noDataText);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Row taps pass through RecyclerClickListener to a FavouriteItemClickListener that holds
        // this activity.
        binding.recyclerView.addOnItemTouchListener(new RecyclerClickListener(context, binding.recyclerView, new FavouriteItemClickListener(this)));
    }
}
