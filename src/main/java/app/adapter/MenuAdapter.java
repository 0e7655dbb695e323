/*
 * Binds MenuModel entries to row_menu rows in a RecyclerView, each showing a name in the
 * proximanova_regular asset font and an icon drawable. onCreateViewHolder inflates the row into a
 * MenuViewHolder that caches its title and icon views. onBindViewHolder fills those views from the
 * entry at the bound position. The list is kept by reference, and a null list reports zero items.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennodex.dailystatus.R;
import com.fennodex.dailystatus.model.MenuModel;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter {
    public ArrayList<MenuModel> menuModelList;
    public Context context;

    public MenuAdapter(Context context, ArrayList<MenuModel> menuList) {
        this.context = context;
        this.menuModelList = menuList;
    }

    @Override
    public int getItemCount() {
        return menuModelList != null ? menuModelList.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        MenuViewHolder.getTitle(viewHolder).setText(menuModelList.get(position).getMenuName());
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/proximanova_regular.ttf");
        MenuViewHolder.getTitle(viewHolder).setTypeface(typeface);
        // getMenuIcon is passed straight to setImageResource, so it must hold a drawable resource
        // id.
        MenuViewHolder.getIcon(viewHolder).setImageResource(menuModelList.get(position).getMenuIcon());
    }

    /**
     * Holds the two views looked up in row_menu, so binding does not search the view tree again.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView icon;
        public AppCompatTextView title;

        public MenuViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.tv_menu_title);
            icon = v.findViewById(R.id.iv_menu_icon);
        }

        public static AppCompatTextView getTitle(MenuViewHolder viewHolder) {
            return viewHolder.title;
        }

        public static AppCompatImageView getIcon(MenuViewHolder viewHolder) {
            return viewHolder.icon;
        }

    }
}
