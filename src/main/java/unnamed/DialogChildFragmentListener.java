/*
 * Reacts when a child fragment attaches to a FragmentManager by updating two tag-keyed collections
 * held by a DialogFragmentNavigator.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.navigation.fragment.DialogFragmentNavigator;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class DialogChildFragmentListener implements FragmentOnAttachListener {
    public final DialogFragmentNavigator navigator;

    public DialogChildFragmentListener(DialogFragmentNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onAttachFragment(FragmentManager manager, Fragment childFragment) {
        DialogFragmentNavigator navigator = this.navigator;
        Intrinsics.checkNotNullParameter(navigator, "this$0");
        Intrinsics.checkNotNullParameter(childFragment, "childFragment");
        LinkedHashSet tagSet = navigator.e;
        String tag = childFragment.getTag();
        // The lifecycle observer is added only when the tag was still pending in navigator.e.
        // Because the tag is removed from the set here, a repeated attach with the same tag adds
        // no second observer unless the tag is put back.
        if (TypeIntrinsics.asMutableCollection(tagSet).remove(tag)) {
            childFragment.getLifecycle().addObserver(navigator.f_3);
        }

        LinkedHashMap tagMap = navigator.g;
        String childTag = childFragment.getTag();
        // The type check's result is unused; the map entry for the tag is removed whether or not
        // the tag was in the set.
        TypeIntrinsics.asMutableMap(tagMap);
        tagMap.remove(childTag);
    }
}
