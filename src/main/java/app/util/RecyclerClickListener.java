/*
 * Feeds each touch on a list through a GestureDetector and reports taps and long presses on the
 * row under the finger, without consuming the touch.
 */
package app.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns touches on a list into row events: a tap calls onItemClick, a long press onItemLongClick,
 * each with the row's view and its adapter position.
 */
public class RecyclerClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public final OnItemClickListener listener;
    public final GestureDetector gestureDetector;

    public RecyclerClickListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent return true on a tap's up
                // event, which is the signal onInterceptTouchEvent uses to fire onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The row is found again from the press coordinates, since the detector calls this
                // later on its own, outside onInterceptTouchEvent.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The checks short-circuit, so touches over empty space, or any touch when there is no
        // listener, never reach the detector.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false leaves the RecyclerView free to scroll and its rows free to handle the
        // touch as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
