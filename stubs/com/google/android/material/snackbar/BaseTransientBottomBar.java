// Stand-in for Material Components (com.google.android.material.snackbar.BaseTransientBottomBar): a bar shown
// at the bottom of the screen's content; Snackbar gives its view.
package com.google.android.material.snackbar;

public abstract class BaseTransientBottomBar {
    /** The content that fades with the bar (a SnackbarContentLayout), and the fade-out's length in ms. */
    public ContentViewCallback contentViewCallback;
    public int animationFadeOutDuration = 75;

    public abstract void dismiss();

    // onViewHidden under its inner name: the bar's view leaves the screen, once its hide animation has ended.
    public abstract void d();
}
