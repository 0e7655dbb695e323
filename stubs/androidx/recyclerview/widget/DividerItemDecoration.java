// Stand-in for the recycler view's divider decoration: a thin line between rows (or between items of a line).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(0x1f000000);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        // The last item is skipped; the library draws a divider after every item, using the
        // theme's list divider.
        for (int k = 0; k < parent.getChildCount() - 1; k++) {
            View v = parent.getChildAt(k);
            if (orientation == VERTICAL) {
                canvas.drawLine(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom(), paint);
            } else {
                canvas.drawLine(v.getRight(), v.getTop(), v.getRight(), v.getBottom(), paint);
            }
        }
    }
}
