/*
 * A Runnable that sets transition names on two groups of views from parallel lists. Views are
 * paired with viewNames, and targetViews with targetNames, index by index.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameApplier implements Runnable {
    public final ArrayList<View> targetViews;
    public final ArrayList<String> targetNames;
    public final ArrayList<View> views;
    public final ArrayList<String> viewNames;
    public final int count;

    public TransitionNameApplier(int number, ArrayList<View> views, ArrayList<String> viewNames, ArrayList<View> targetViews, ArrayList<String> targetNames) {
        super();
        this.count = number;
        this.views = views;
        this.viewNames = viewNames;
        this.targetViews = targetViews;
        this.targetNames = targetNames;
    }

    @Override
    public final void run() {
        // Only the first count indices are used. Each of the four lists needs at least count
        // entries, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < this.count; i++) {
            View view = this.views.get(i);
            String name = this.viewNames.get(i);
            WeakHashMap<View, TintStateHolder> animators = ContentSender.viewStates;
            ContentSender.NameSetter.setTransitionName(view, name);

            View targetView = this.targetViews.get(i);
            String targetName = this.targetNames.get(i);
            ContentSender.NameSetter.setTransitionName(targetView, targetName);
        }
    }
}
