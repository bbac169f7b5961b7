// Stand-in for AppCompat's ActionMenuView (androidx.appcompat.widget): the row of a toolbar's action items.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ActionMenuView extends LinearLayoutCompat {
    /** The view's presenter (t, under its callers' short name), once a menu is presented. */
    public ActionMenuPresenter t;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
