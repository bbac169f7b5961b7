// Stand-in for AppCompat's ActionMenuView (androidx.appcompat.widget): the row of a toolbar's action items.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ActionMenuView extends LinearLayoutCompat {
    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
