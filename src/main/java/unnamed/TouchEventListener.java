/*
 * Single-method callback through which an implementer receives a MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventListener {
    void onTouchEvent(MotionEvent event);
}
