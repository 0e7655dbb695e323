package app.statuslist;

import android.view.View;

import app.shared.core.lib.util.helper.CommonUtils;
import b.b.c.d.f.q;

import com.fennodex.dailystatus.model.StatusModel;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public class StatusSyncListener implements b.b.c.d.r {
    public final StatusListFragment fragment;

    public StatusSyncListener(StatusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b.b.c.d.c_2 dataSnapshot) {
        StringBuilder sb = new StringBuilder();
        sb.append("childrenCount: ");
        sb.append(String.valueOf((long) dataSnapshot.a.b_4.b()));
        String string = sb.toString();
        CommonUtils.log(string);

        try {
            Iterator<q> iterator = dataSnapshot.a.iterator();
            for (b.b.c.d.c_2 next : new b.b.c.d.b_2(dataSnapshot, iterator)) {
                // Children that convert to null are skipped.
                if (b.b.c.d.d.c.a.a_2.a(next.a.b_4.getValue(), StatusModel.class) != null) {
                    StatusModel statusModel = b.b.c.d.d.c.a.a_2.a(next.a.b_4.getValue(), StatusModel.class);

                    statusModel.setNodeKey(next.b_4.a());
                    // Each item goes into both the local store and the shown list, so the store
                    // can serve later opens without a fetch.
                    StatusListFragment.getLocalStore(fragment).addStatus(statusModel);
                    StatusListFragment.getStatusList(fragment).add(statusModel);
                }
            }

            // Date.toString() writes the "EEE MMM dd HH:mm:ss zzz yyyy" form that the fragment
            // parses back.
            StatusListFragment.getPreferences(fragment).edit().putString("last_sync_time", new Date().toString()).apply();
            StatusListFragment.getPreferences(fragment).edit().putBoolean("new-status-added", false).apply();
            StatusListFragment.setNewStatusAdded(fragment, false);
            // The list is reversed after the loop, so it shows children in the opposite of
            // snapshot order.
            Collections.reverse(StatusListFragment.getStatusList(fragment));
            StatusListFragment.getBinding(fragment).itemView.setVisibility(View.GONE);
            StatusListFragment.getAdapter(fragment).a_5.a();

        } catch (Exception e) {
            // A failure inside the loop hides the progress view but leaves both preferences and
            // the flag as they were.
            StatusListFragment.getBinding(fragment).itemView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void a(b.b.c.d.d_2 databaseError) {
        // A cancelled or refused read hides the progress view and lists the local store instead.
        StatusListFragment.getBinding(fragment).itemView.setVisibility(View.GONE);
        StatusListFragment.getStatusList(fragment).addAll(StatusListFragment.getLocalStore(fragment).getAllStatuses());
        StatusListFragment.getAdapter(fragment).a_5.a();
    }
}
