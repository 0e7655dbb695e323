/*
 * Shows saved images from local file paths as RecyclerView rows inflated from row_my_saved.
 * Picasso decodes each path from a File, scales it to fit within 350 by 300 pixels with its aspect
 * ratio kept, and sets it into the holder's single image view. The constructor takes a Context but
 * keeps only the path list, by reference.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennodex.dailystatus.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class SavedAdapter extends RecyclerView.Adapter {
    public ArrayList<String> savedPaths;

    public SavedAdapter(Context context, ArrayList<String> paths) {
        savedPaths = paths;
    }

    @Override
    public int getItemCount() {
        // A null path list gives zero rows.
        return savedPaths == null ? 0 : savedPaths.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_my_saved, parent, false);
        return new SavedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        SavedViewHolder viewHolder = (SavedViewHolder) holder;
        // centerInside scales the bitmap so both sides fit the 350x300 box; a 700x300 image gives
        // a factor of min(350/700, 300/300) = 0.5 and becomes 350x150.
        Picasso.get().load(new File(savedPaths.get(position)))
                .resize(350, 300)
                .centerInside()
                .into(SavedViewHolder.getImage(viewHolder), null);
    }

    /**
     * Caches the row's image view, found once when the row is inflated.
     */
    public class SavedViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView image;

        public SavedViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.iv_my_saved);
        }

        public static AppCompatImageView getImage(SavedViewHolder viewHolder) {
            return viewHolder.image;
        }

    }
}
