/*
 * Binds StatusModel entries to row_status rows, showing either a title in the proximanova_regular
 * asset font or an image loaded by Picasso, chosen by the model's type string. onCreateViewHolder
 * inflates the row into a StatusViewHolder that caches its label, image and title views.
 * onBindViewHolder hides the corner label, fills the views for the entry and attaches the
 * anim_list animation. The list is held by reference, and a null list reports zero items.
 */
package app.adapter;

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

import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter {
    public ArrayList<StatusModel> statusModelList;
    public Context context;

    public StatusAdapter(Context context, ArrayList<StatusModel> statusList) {
        this.context = context;
        this.statusModelList = statusList;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return statusModelList != null ? statusModelList.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_status, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StatusViewHolder viewHolder = (StatusViewHolder) holder;
        StatusModel statusModel = statusModelList.get(position);
        // The corner label is hidden on every bind, so a recycled row never keeps a label from its
        // earlier item.
        StatusViewHolder.getNewLabel(viewHolder).setVisibility(View.GONE);
        // Type "0" shows only the title and "1" only the image; any other value matches neither
        // case and leaves both views as the recycled row last had them.
        switch (statusModel.getType()) {
            case "0":
                StatusViewHolder.getImage(viewHolder).setVisibility(View.GONE);
                StatusViewHolder.getTitle2(viewHolder).setVisibility(View.VISIBLE);
                StatusViewHolder.getTitle2(viewHolder).setText(statusModelList.get(position).getTitle());
                Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                        "fonts/proximanova_regular.ttf");
                StatusViewHolder.getTitle2(viewHolder).setTypeface(typeface);
                break;
            case "1":
                StatusViewHolder.getImage(viewHolder).setVisibility(View.VISIBLE);
                StatusViewHolder.getTitle2(viewHolder).setVisibility(View.GONE);
                // With a null or empty URL no load starts and no_image shows, so a recycled image
                // view drops the drawable it last showed.
                if (!TextUtils.isEmpty(statusModelList.get(position).getMediaURL())) {
                    Picasso.get()
                            .load(statusModelList.get(position).getMediaURL())
                            .placeholder(R.drawable.no_image)
                            .error(R.drawable.no_image)
                            .into(StatusViewHolder.getImage(viewHolder), null);
                } else {
                    // Cancelling first stops an earlier Picasso load for this recycled view from
                    // finishing later and replacing no_image.
                    Picasso.get().cancelRequest(StatusViewHolder.getImage(viewHolder));
                    StatusViewHolder.getImage(viewHolder).setImageResource(R.drawable.no_image);
                }
                break;
        }
        // Each loadAnimation call returns a separate Animation, so the title and the whole row
        // each get their own instance.
        StatusViewHolder.getTitle2(viewHolder).setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_list));
        viewHolder.itemView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_list));
    }

    /**
     * Caches the label, image and title views from row_status; the static getters return the field
     * of the holder passed in.
     */
    public class StatusViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView image;
        public AppCompatTextView title;
        public CornerLabelView newLabel;

        public StatusViewHolder(View v) {
            super(v);
            newLabel = v.findViewById(R.id.labelNew);
            image = v.findViewById(R.id.iv_image);
            title = v.findViewById(R.id.tv_title);
        }

        public static CornerLabelView getNewLabel(StatusViewHolder viewHolder) {
            return viewHolder.newLabel;
        }

        public static AppCompatImageView getImage(StatusViewHolder viewHolder) {
            return viewHolder.image;
        }

        public static AppCompatTextView getTitle2(StatusViewHolder viewHolder) {
            return viewHolder.title;
        }

    }
}
