/*
 * Shows the list of statuses and decides, each time its view is created, whether to read them from
 * the Firebase database or from the FavouriteStore. The choice depends on the last sync time and
 * the new-status flag in SharedPreferences, plus the network state. fetchStatuses clears the
 * shared list, shows the loading view and registers a one-shot StatusSyncListener. That listener
 * fills the list through the static accessors and notifies the current adapter.
 */
package app.statuslist;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.shared.core.lib.util.helper.CommonUtils;
import app.adapter.DateStatusAdapter;
import app.binding.StatusListBinding;
import app.util.FavouriteStore;
import app.util.RecyclerClickListener;
import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.activity.MainActivity;
import com.fennodex.dailystatus.model.StatusModel;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StatusListFragment extends Fragment {
    public StatusListBinding binding;

    public ArrayList<StatusModel> statusList;
    public DateStatusAdapter adapter;
    public FirebaseDatabase database;
    public DatabaseReference query;
    public FavouriteStore localStore;
    /**
     * Holds the Date.toString() text written by StatusSyncListener, or is empty when that
     * preference was never written.
     */
    public String lastSyncTime = "";
    public SharedPreferences preferences;
    /**
     * Read from preferences with a default of true. StatusSyncListener sets both the stored value
     * and this field to false after a successful read.
     */
    public boolean newStatusAdded = false;

    public StatusListFragment() {
    }

    // Builds the list and fills it from the server or from the local store, depending on
    // the last sync time, the "new status" flag and the network state.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The inflater comes from the container's context, so the container must not be null.
        LayoutInflater tempInflater = LayoutInflater.from(container.getContext());
        binding = DataBindingUtil.bind(DataBindingUtil.sDefaultComponent, tempInflater.inflate(R.layout.fragment_status_list, container, false), R.layout.fragment_status_list);
        ((MainActivity) getActivity()).setToolbarTitle("Status");
        localStore = new FavouriteStore(getActivity());
        // This preference file is named by the app_name string. StatusSyncListener writes
        // last_sync_time and new-status-added into it through getPreferences.
        preferences = getActivity().getSharedPreferences(getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        lastSyncTime = preferences.getString("last_sync_time", "");
        newStatusAdded = preferences.getBoolean("new-status-added", true);
        binding.statusRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        statusList = new ArrayList<>();
        // An adapter over the empty list is attached at once, so the recycler has one while a
        // fetch is running. Fetch paths keep this list and adapter for StatusSyncListener to fill
        // and notify; local-store paths replace both.
        adapter = new DateStatusAdapter(getActivity(), statusList);
        binding.statusRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The click listener reads statusList through getStatusList at tap time, so it follows
        // whichever list is current.
        binding.statusRecycler.addOnItemTouchListener(new RecyclerClickListener(getActivity(), binding.statusRecycler,
                new StatusItemClickListener(this)));
        // Cases: with a stored sync time and newStatusAdded true, this branch runs and reaches its
        // inner else, fetching when online and otherwise loading the local store with a message.
        // With an empty sync time, the next branch fetches regardless of network. With a stored
        // time and the flag false, the last branch loads the local store when the sync date is
        // today, and otherwise fetches online or falls back offline.
        if (!TextUtils.isEmpty(lastSyncTime) && newStatusAdded) {
            StringBuilder sb = new StringBuilder();
            sb.append("Last Sync Time: ");
            sb.append(lastSyncTime);
            CommonUtils.log(sb.toString());
            SimpleDateFormat format1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
            try {
                format1.parse(lastSyncTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            String currentDate = format2.format(currentTime);
            // Both sides are dd-MM-yyyy strings in the device's zone, so the test compares
            // calendar days and ignores the time of day.
            String lastSyncDate = convertDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", "dd-MM-yyyy", lastSyncTime);
            if (lastSyncDate.equalsIgnoreCase(currentDate) && !newStatusAdded) {
                statusList = localStore.getAllStatuses();
                DateStatusAdapter dateAdapter = new DateStatusAdapter(getActivity(), statusList);
                adapter = dateAdapter;
                binding.statusRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } else {
                if (((MainActivity) getActivity()).isNetworkAvailable(getActivity()) && newStatusAdded) {
                    // The reference is the database root, so StatusSyncListener receives every
                    // top-level child.
                    database = FirebaseDatabase.getInstance();
                    query = database.getReference();
                    fetchStatuses();
                } else {
                    statusList = localStore.getAllStatuses();
                    adapter = new DateStatusAdapter(getActivity(), statusList);
                    binding.statusRecycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    if (!((MainActivity) getActivity()).isNetworkAvailable(getActivity())) {
                        CommonUtils.showMessage(getActivity(), "No Internet Connection");
                    }
                }
            }
        } else if ((((MainActivity) getActivity()).isNetworkAvailable(getActivity()) && newStatusAdded)
                || TextUtils.isEmpty(lastSyncTime)) {
            database = FirebaseDatabase.getInstance();
            query = database.getReference();
            fetchStatuses();
        } else {
            SimpleDateFormat format1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
            try {
                format1.parse(lastSyncTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            String currentDate = format2.format(currentTime);
            String lastSyncDate = convertDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", "dd-MM-yyyy", lastSyncTime);
            if (lastSyncDate.equalsIgnoreCase(currentDate) && !newStatusAdded) {
                statusList = localStore.getAllStatuses();
                DateStatusAdapter dateAdapter = new DateStatusAdapter(getActivity(), statusList);
                adapter = dateAdapter;
                binding.statusRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } else {
                if (((MainActivity) getActivity()).isNetworkAvailable(getActivity())) {
                    database = FirebaseDatabase.getInstance();
                    query = database.getReference();
                    fetchStatuses();
                } else {
                    statusList = localStore.getAllStatuses();
                    adapter = new DateStatusAdapter(getActivity(), statusList);
                    binding.statusRecycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    if (!((MainActivity) getActivity()).isNetworkAvailable(getActivity())) {
                        CommonUtils.showMessage(getActivity(), "No Internet Connection");
                    }
                }
            }
        }
        return binding.getRoot();
    }

    /**
     * These static accessors let StatusSyncListener and StatusItemClickListener reach the
     * fragment's state; each returns the live field itself.
     */
    public static ArrayList getStatusList(StatusListFragment fragment) {
        return fragment.statusList;
    }

    public static boolean setNewStatusAdded(StatusListFragment fragment, boolean newStatusAdded) {
        fragment.newStatusAdded = newStatusAdded;
        return newStatusAdded;
    }

    public static FavouriteStore getLocalStore(StatusListFragment fragment) {
        return fragment.localStore;
    }

    public static SharedPreferences getPreferences(StatusListFragment fragment) {
        return fragment.preferences;
    }

    public static StatusListBinding getBinding(StatusListFragment fragment) {
        return fragment.binding;
    }

    public static DateStatusAdapter getAdapter(StatusListFragment fragment) {
        return fragment.adapter;
    }

    public void fetchStatuses() {
        // Clearing first makes the read replace the list rather than append to items already
        // shown.
        statusList.clear();
        // itemView is the loading view; StatusSyncListener hides it on success, on an exception,
        // or on cancellation.
        binding.itemView.setVisibility(View.VISIBLE);
        // Requires query to be set; every caller assigns database and query just before this call.
        // The listener fires once.
        query.addListenerForSingleValueEvent(new StatusSyncListener(this));
    }

    /**
     * Parses dateString with fromFormat and reprints it with toFormat, both in an English locale.
     * For example, text in the Date.toString() pattern comes back as dd-MM-yyyy, losing the
     * weekday, time and zone.
     */
    public String convertDateFormat(String fromFormat, String toFormat, String dateString) {
        SimpleDateFormat formatFrom = new SimpleDateFormat(fromFormat, Locale.ENGLISH);
        Date date = null;
        try {
            date = formatFrom.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatTo = new SimpleDateFormat(toFormat, Locale.ENGLISH);
        return formatTo.format(date);
    }

}
