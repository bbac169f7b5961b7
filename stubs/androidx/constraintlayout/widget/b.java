// Stand-in for ConstraintLayout's ConstraintHelper (androidx.constraintlayout.widget), under the short
// name that the code calls: a view that names other views of its layout by id. `a` holds the ids,
// `b` their count, `g` the views last looked up; `m` reads its attributes (here none: the layout
// stand-in keeps no constraint set, so the ids come only from the helper itself).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class b extends View {
    public int[] a = new int[32];
    public int b;
    public View[] g;

    public b(Context context) {
        super(context);
    }

    public b(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public b(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void m(AttributeSet attrs) {
    }
}
