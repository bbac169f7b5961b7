// Stand-in for AndroidX AppCompat's AlertDialog under its short name e, as callers name the type.
package androidx.appcompat.app;

import android.content.Context;
import android.view.KeyEvent;

public class e extends android.app.AlertDialog {
    protected e(Context context, int themeResId) {
        super(context, themeResId);
    }

    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
