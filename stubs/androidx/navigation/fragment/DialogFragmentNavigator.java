// Stand-in for AndroidX Navigation's DialogFragmentNavigator (navigation-fragment, not served as a
// jar): the tags of restored dialogs still waiting to attach, the observer that each of them gets
// when it attaches, and the dialogs in transition by tag, which that observer forgets once a
// dialog is destroyed.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class DialogFragmentNavigator {
    public final LinkedHashSet<String> e = new LinkedHashSet<>();
    public final LinkedHashMap<String, Fragment> g = new LinkedHashMap<>();
    public final LifecycleEventObserver f_3 = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY && source instanceof Fragment) {
            g.remove(((Fragment) source).getTag());
        }
    };
}
