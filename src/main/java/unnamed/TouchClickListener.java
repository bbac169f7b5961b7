package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A button's guard against taps through a window that covers it: such a tap is swallowed when it is
 * released, and onTapReleased tells the customer. Other touches go on to the button's click.
 */
public abstract class TouchClickListener implements View.OnTouchListener {
    public abstract void onTapReleased(Context context);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if ((event.getFlags() & (MotionEvent.FLAG_WINDOW_IS_OBSCURED | MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED)) == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onTapReleased(view.getContext());
        }
        return true;
    }
}
