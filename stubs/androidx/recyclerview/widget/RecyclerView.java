// Stand-in for the recycler list view: a vertical LinearLayout that shows one row per adapter item,
// in a column (or a line) or in a grid of rows; it rebuilds the rows whenever the data change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends LinearLayout and keeps a view for every item, unlike the real RecyclerView, a ViewGroup
 * that binds only the visible items and recycles their holders.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<View> items = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation);
        rebuild();
    }

    // Every row is laid out anyway, so the hint changes nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    // The item view (row or grid cell) under x,y in this view's coordinates, or null.
    public View findChildViewUnder(float x, float y) {
        for (View item : items) {
            float left = item.getX();
            float top = item.getY();
            if (item.getParent() != this) {
                View row = (View) item.getParent();
                left += row.getX();
                top += row.getY();
            }
            if (x >= left && x < left + item.getWidth() && y >= top && y < top + item.getHeight()) {
                return item;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View itemView) {
        return items.indexOf(itemView);
    }

    // Every touch is offered to the item-touch listeners first; one that intercepts it keeps it from the rows.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean intercepted = false;
        for (OnItemTouchListener listener : touchListeners) {
            intercepted |= listener.onInterceptTouchEvent(this, event);
        }
        // The listeners' onTouchEvent is never called, and any registered listener makes every
        // event count as handled; the real view sends the rest of a gesture to the listener that
        // intercepted it.
        return intercepted || super.dispatchTouchEvent(event) || !touchListeners.isEmpty();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this);
        }
    }

    private void rebuild() {
        removeAllViews();
        items.clear();
        if (adapter == null) {
            return;
        }
        int span = layoutManager != null ? layoutManager.span : 1;
        boolean reverse = layoutManager != null && layoutManager.reverse;
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Each item gets a new holder of view type 0, whereas the real view asks the adapter's
            // getItemViewType and reuses holders.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            items.add(holder.itemView);
            if (span <= 1) {
                addView(holder.itemView, reverse ? 0 : getChildCount());
                continue;
            }
            if (position % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            row.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public abstract static class Adapter {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        // Says that the data changed: the rows are rebuilt.
        public final void notifyDataSetChanged() {
            // The rebuild runs at once, while the real call only asks for a later layout pass.
            mObservable.notifyChanged();
        }

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    // The lists that show an adapter.
    static class AdapterDataObservable {
        final List<RecyclerView> views = new ArrayList<>();

        void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // How the rows are arranged: orientation (0 a line, 1 a column), cells per row, last item first.
    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        int span = 1;
        boolean reverse;
    }

    public abstract static class ItemDecoration {
        // Draws over the rows once they are drawn.
        public abstract void onDrawOver(Canvas canvas, RecyclerView parent);
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallow);
    }
}
