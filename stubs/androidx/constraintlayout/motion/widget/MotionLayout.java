// Stand-in for ConstraintLayout's MotionLayout (androidx.constraintlayout.motion.widget.MotionLayout): a ConstraintLayout that runs no motion scene.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MotionLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Its transition listener, under the short names that the code calls: no scene runs here, so none is called. */
    public interface i {
        void a();

        void b();

        void c();

        void d();
    }
}
