// Stand-in for Material's SearchViewAnimationHelper (material), under the short name that the code
// calls: c is the search view's content, h(show) the animator set that shows or hides it (d(show) the same
// translation, when no search bar is there to expand from), j() hides it.
package com.google.android.material.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class e {
    public final View c;

    public e(View content) {
        this.c = content;
    }

    public AnimatorSet h(boolean show) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(c, View.TRANSLATION_Y, show ? 0f : c.getHeight()));
        return set;
    }

    public AnimatorSet d(boolean show) {
        return h(show);
    }

    /** hide(): the content goes, and a search view's state is hidden. */
    public void j() {
        c.setVisibility(View.GONE);
        if (c instanceof SearchView) {
            ((SearchView) c).B = SearchView.TransitionState.HIDDEN;
        }
    }
}
