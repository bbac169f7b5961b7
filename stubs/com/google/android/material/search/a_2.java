// Stand-in for Material's SearchViewAnimationHelper translate-show listener (material), under the name that
// the code calls: the content shows as the animation starts, and a search view's state is shown at its end.
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class a_2 extends AnimatorListenerAdapter {
    private final e helper;

    public a_2(e helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.c.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (helper.c instanceof SearchView) {
            ((SearchView) helper.c).B = SearchView.TransitionState.SHOWN;
        }
    }
}
