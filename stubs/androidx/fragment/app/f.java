// Stand-in for AndroidX Fragment's FragmentActivity under its short name f, as callers name the type.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public abstract class f extends ComponentActivity {
    // The activity's configuration listener under its inner name: its fragments are told of the new
    // configuration.
    public static void h(f activity, android.content.res.Configuration newConfig) {
        ((FragmentActivity) activity).getSupportFragmentManager().i(false, newConfig);
    }
}
