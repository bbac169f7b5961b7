// Stand-in for Material's SearchViewAnimationHelper show listener (material), under the short name that
// the code calls: when the show animation ends, the content is shown.
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class c extends AnimatorListenerAdapter {
    private final e helper;

    public c(e helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.c.setVisibility(View.VISIBLE);
    }
}
