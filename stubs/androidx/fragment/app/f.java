// Stand-in for AndroidX Fragment's FragmentActivity under its short name f, as callers name the type.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public abstract class f extends ComponentActivity {
}
