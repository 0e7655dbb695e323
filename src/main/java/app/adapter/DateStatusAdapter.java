/*
 * Feeds a RecyclerView with StatusModel rows that show either a text title or a Picasso-loaded
 * image, with a corner label on top. onCreateViewHolder inflates row_status into a
 * DateStatusViewHolder. onBindViewHolder picks the visible view from the model's type string. It
 * then compares the created time's calendar day with today's to show a "new" label, a "Festival"
 * label or none. The list passed to the constructor is held by reference, not copied.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.helper.CornerLabelView;
import com.fennodex.dailystatus.model.StatusModel;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateStatusAdapter extends RecyclerView.Adapter {
    public ArrayList<StatusModel> statusModelArrayList;
    public Context context;

    /**
     * The context supplies the asset font, the new_label string and the row animation during
     * binding.
     */
    public DateStatusAdapter(Context context, ArrayList<StatusModel> statusModelArrayList) {
        this.context = context;
        this.statusModelArrayList = statusModelArrayList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return statusModelArrayList == null ? 0 : statusModelArrayList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_status, parent, false);
        return new DateStatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DateStatusViewHolder viewHolder = (DateStatusViewHolder) holder;
        StatusModel statusModel = statusModelArrayList.get(position);
        // Type "0" shows only the title and "1" only the image; any other value matches no case
        // and leaves both views as the recycled row last had them.
        switch (statusModel.getType()) {
            case "0":
                DateStatusViewHolder.getImage(viewHolder).setVisibility(View.GONE);
                DateStatusViewHolder.getTitle3(viewHolder).setVisibility(View.VISIBLE);
                DateStatusViewHolder.getTitle3(viewHolder).setText(statusModelArrayList.get(position).getTitle());
                Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                        "fonts/proximanova_regular.ttf");
                DateStatusViewHolder.getTitle3(viewHolder).setTypeface(typeface);
                break;
            case "1":
                DateStatusViewHolder.getImage(viewHolder).setVisibility(View.VISIBLE);
                DateStatusViewHolder.getTitle3(viewHolder).setVisibility(View.GONE);
                // With a URL, Picasso shows no_image while loading and on failure; without one, an
                // earlier load for this recycled view is cancelled so it cannot finish after
                // no_image is set.
                if (!TextUtils.isEmpty(statusModelArrayList.get(position).getMediaURL())) {
                    Picasso.get()
                            .load(statusModelArrayList.get(position).getMediaURL())
                            .placeholder(R.drawable.no_image)
                            .error(R.drawable.no_image)
                            .into(DateStatusViewHolder.getImage(viewHolder), null);
                } else {
                    Picasso.get().cancelRequest(DateStatusViewHolder.getImage(viewHolder));
                    DateStatusViewHolder.getImage(viewHolder).setImageResource(R.drawable.no_image);
                }

                break;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        Date d = null;
        try {
            d = sdf.parse(statusModel.getCreatedTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both today and the created time are reduced to dd-MM-yyyy text, so only the calendar day
        // counts: statuses created at 00:05 and at 23:50 on the current day both match.
        Date todayDate = Calendar.getInstance().getTime();
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String CurrentDate = sdf2.format(todayDate);
        String str = statusModel.getCreatedTime();
        // English month and day names let the pattern parse the created time whatever the device
        // locale; on a ParseException date1 stays null.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        Date date1 = null;
        try {
            date1 = inputFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        // A created time that does not parse counts as not today.
        String convertedDate = date1 == null ? "" : outputFormat.format(date1);
        // label statuses created today, otherwise mark festival ones
        if (convertedDate.equalsIgnoreCase(CurrentDate)) {
            // Text and padding are set again, as a recycled row may hold a festival label.
            DateStatusViewHolder.getNewLabel(viewHolder).setText(context.getString(R.string.new_label));
            DateStatusViewHolder.getNewLabel(viewHolder).setPadding(0, 0, 0, 0);
            DateStatusViewHolder.getNewLabel(viewHolder).setVisibility(View.VISIBLE);
        } else if (statusModel.getFestival().toLowerCase().trim().equalsIgnoreCase("y")) {
            // Reached only when the status was not created today and its festival flag is "y" in
            // either case, with surrounding spaces ignored.
            DateStatusViewHolder.getNewLabel(viewHolder).setText("Festival");
            DateStatusViewHolder.getNewLabel(viewHolder).setVisibility(View.VISIBLE);
            DateStatusViewHolder.getNewLabel(viewHolder).setPadding(2, 2, 2, 2);
        } else {
            // Hiding is required because a recycled row may still show the label from its previous
            // item.
            DateStatusViewHolder.getNewLabel(viewHolder).setVisibility(View.GONE);
        }
        // Logs the node key and raw created time, tab-separated, for each bound row.
        app.shared.core.lib.util.helper.CommonUtils.log("DATA_ADAPTER: " + statusModel.getNodeKey() + "\t" + statusModel.getCreatedTime());
        // Attaches the anim_list animation to the row on each bind, including rebinds of recycled
        // rows.
        viewHolder.itemView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_list));
    }

    /**
     * Caches the label, image and title views, found once at inflation; the static getters return
     * the field of the holder passed in.
     */
    public class DateStatusViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView image;
        public AppCompatTextView title;
        public CornerLabelView newLabel;

        public DateStatusViewHolder(View v) {
            super(v);
            newLabel = v.findViewById(R.id.labelNew);
            image = v.findViewById(R.id.iv_image);
            title = v.findViewById(R.id.tv_title);
        }

        public static AppCompatImageView getImage(DateStatusViewHolder viewHolder) {
            return viewHolder.image;
        }

        public static AppCompatTextView getTitle3(DateStatusViewHolder viewHolder) {
            return viewHolder.title;
        }

        public static CornerLabelView getNewLabel(DateStatusViewHolder viewHolder) {
            return viewHolder.newLabel;
        }

    }
}
