/*
 * Handles the one-time read of the database root started by StatusListFragment.fetchStatuses. Each
 * child that maps to StatusModel gets its node key, is saved in the fragment's FavouriteStore and
 * is added to the fragment's list. Then the sync time and a false new-status flag are stored, the
 * list is reversed, the loading view is hidden and the adapter is notified. Both exceptions and
 * cancellation end with the loading view hidden.
 */
package app.statuslist;

import android.view.View;

import app.shared.core.lib.util.helper.CommonUtils;

import com.fennodex.dailystatus.model.StatusModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;
import java.util.Date;

public class StatusSyncListener implements ValueEventListener {
    public final StatusListFragment fragment;

    public StatusSyncListener(StatusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        StringBuilder sb = new StringBuilder();
        sb.append("childrenCount: ");
        sb.append(String.valueOf(dataSnapshot.getChildrenCount()));
        CommonUtils.log(sb.toString());

        try {
            for (DataSnapshot next : dataSnapshot.getChildren()) {
                // Children whose value does not map to a StatusModel are skipped.
                if (next.getValue(StatusModel.class) != null) {
                    StatusModel statusModel = next.getValue(StatusModel.class);

                    statusModel.setNodeKey(next.getKey());
                    StatusListFragment.getLocalStore(fragment).addStatus(statusModel);
                    StatusListFragment.getStatusList(fragment).add(statusModel);
                }
            }

            // Date.toString() output matches the EEE MMM dd HH:mm:ss zzz yyyy pattern that
            // StatusListFragment parses back.
            StatusListFragment.getPreferences(fragment).edit().putString("last_sync_time", new Date().toString()).apply();
            StatusListFragment.getPreferences(fragment).edit().putBoolean("new-status-added", false).apply();
            StatusListFragment.setNewStatusAdded(fragment, false);
            // Reversing puts the last child read at the top of the list.
            Collections.reverse(StatusListFragment.getStatusList(fragment));
            StatusListFragment.getBinding(fragment).itemView.setVisibility(View.GONE);
            StatusListFragment.getAdapter(fragment).notifyDataSetChanged();

        } catch (Exception e) {
            // Items added before the exception stay in the list and the store, and the sync time
            // and flag are not written.
            StatusListFragment.getBinding(fragment).itemView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A cancelled or refused read hides the progress view and lists the local store instead.
        StatusListFragment.getBinding(fragment).itemView.setVisibility(View.GONE);
        StatusListFragment.getStatusList(fragment).addAll(StatusListFragment.getLocalStore(fragment).getAllStatuses());
        StatusListFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
