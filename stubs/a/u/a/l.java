// Stand-in for the recycler view's divider decoration: a thin line between rows (or between items of a line).
package a.u.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class l extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final Paint paint = new Paint();

    public l(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(0x1f000000);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        for (int k = 0; k < parent.getChildCount() - 1; k++) {
            View v = parent.getChildAt(k);
            if (orientation == 1) {
                canvas.drawLine(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom(), paint);
            } else {
                canvas.drawLine(v.getRight(), v.getTop(), v.getRight(), v.getBottom(), paint);
            }
        }
    }
}
