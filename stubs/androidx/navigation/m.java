// Stand-in for AndroidX Navigation's NavInflater under its short name m, as callers name it.
package androidx.navigation;

import android.content.Context;

public class m extends NavInflater {
    public m(Context context, Object navigatorProvider) {
        super(context);
    }

    /** inflate(graphResId). */
    public NavGraph b(int graphResId) {
        return inflate(graphResId);
    }
}
