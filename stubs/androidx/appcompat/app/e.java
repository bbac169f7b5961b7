// Stand-in for AndroidX AppCompat's AlertDialog under its short name e, as callers name the type.
package androidx.appcompat.app;

import android.content.Context;

public class e extends android.app.AlertDialog {
    protected e(Context context, int themeResId) {
        super(context, themeResId);
    }
}
