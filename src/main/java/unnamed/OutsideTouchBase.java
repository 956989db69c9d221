/*
 * Observes every touch on the activity and reports a press that lands outside one chosen visible
 * view, then lets normal dispatch continue.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class OutsideTouchBase extends ExtendedActivity {
    private View outsideView;

    private OutsideTouchListener outsideTouchListener;

    public interface OutsideTouchListener {
        void onOutsideTouch(View view, MotionEvent event);
    }

    public void setOutsideTouchListener(View outsideView, OutsideTouchListener outsideTouchListener) {
        this.outsideView = outsideView;
        this.outsideTouchListener = outsideTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial press counts, and only when a listener and a view are set and the view
        // is visible.
        if(event.getAction() == MotionEvent.ACTION_DOWN &&
                outsideTouchListener != null &&
                outsideView != null && outsideView.getVisibility() == View.VISIBLE) {
            Rect outsetRect = new Rect();
            outsideView.getGlobalVisibleRect(outsetRect);
            // Raw coordinates are screen-based, matching the global visible rect; the event goes
            // on to super either way, so an outside touch is observed, not consumed.
            if(!outsetRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                outsideTouchListener.onOutsideTouch(outsideView, event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

}
