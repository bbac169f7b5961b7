// Stand-in for Material Components (com.google.android.material.snackbar.BaseTransientBottomBar): a bar shown
// at the bottom of the screen's content; Snackbar gives its view.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewTreeObserver;

public abstract class BaseTransientBottomBar {
    /** The content that fades with the bar (a SnackbarContentLayout), and the fade-out's length in ms. */
    public ContentViewCallback contentViewCallback;
    public int animationFadeOutDuration = 75;

    public abstract void dismiss();

    // onViewHidden under its inner name: the bar's view leaves the screen, once its hide animation has ended.
    public abstract void d();

    /** The bar's anchor, once one is set. */
    public Anchor anchor;

    /** Dismisses the bar for the given dismiss event. */
    public void dispatchDismiss(int event) {
        dismiss();
    }

    /** Shows the bar. */
    public void show() {
    }

    /**
     * The bar's anchor view: it follows the view's layout and attachment; unanchor() lets go of it.
     * The stand-in's bar stays at the bottom of the content.
     */
    public static class Anchor implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
        private final View anchorView;

        public Anchor(BaseTransientBottomBar bar, View anchorView) {
            this.anchorView = anchorView;
        }

        /** Stops following the anchor view. */
        public void unanchor() {
            if (anchorView.isAttachedToWindow()) {
                anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            anchorView.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onGlobalLayout() {
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            v.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
