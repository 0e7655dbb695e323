package app.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.helper.CornerLabelView;
import com.fennodex.dailystatus.model.StatusModel;

import java.lang.reflect.Field;
import java.time.*;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * Checks the corner label the adapter puts on each row: "New" for a status created today, else
 * "Festival" when marked as one, else none. One view holder is bound to every row in turn, as a
 * recycled holder would be, so each bind must also undo what the previous bind set.
 */
@RunWith(RobolectricTestRunner.class)
public class DateStatusAdapterTest {

    @Test
    public void labelsTodayElseFestivalElseNothing() throws Exception {
        // Today's local midnight in milliseconds; one second after it is today, one second before
        // it is yesterday.
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // created, festival, label shown: a row recycled from a festival one, and an unreadable created time
        Object[][] rows = {{midnight + 1000, "y", "New"}, {midnight - 1000, " Y ", "Festival"}, {midnight + 1000, "n", "New"},
                {midnight - 1000, "n", null}, {"yesterday", "n", null}};
        ArrayList<StatusModel> statuses = new ArrayList<>();
        for (Object[] row : rows) {
            StatusModel status = new StatusModel();
            status.setType("0");
            // Created times are written in Date.toString form; the last row gives text that this
            // form cannot parse.
            status.setCreatedTime(row[0] instanceof Long ? new Date((long) row[0]).toString() : (String) row[0]);
            status.setFestival((String) row[1]);
            statuses.add(status);
        }
        Context app = RuntimeEnvironment.getApplication();
        DateStatusAdapter adapter = new DateStatusAdapter(app, statuses);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        CornerLabelView label = holder.itemView.findViewById(R.id.labelNew);
        Object primary = label.primaryText;
        Field text = primary.getClass().getField("text");
        text.setAccessible(true);
        for (int i = 0; i < rows.length; i++) {
            adapter.onBindViewHolder(holder, i);
            assertEquals(rows[i][2] == null ? View.GONE : View.VISIBLE, label.getVisibility());
            if (rows[i][2] != null) {
                assertEquals(rows[i][2], text.get(primary));
                // The festival label has a left padding of 2 and "New" has 0, so the third row
                // checks that the padding is reset after the festival row.
                assertEquals(rows[i][2].equals("Festival") ? 2 : 0, label.getPaddingLeft());
            }
        }
    }
}
