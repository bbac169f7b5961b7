// Stand-in for Material's ContentViewCallback (com.google.android.material.snackbar): the content of a bar,
// told when to animate in and out.
package com.google.android.material.snackbar;

public interface ContentViewCallback {
    void animateContentIn(int delay, int duration);

    void animateContentOut(int delay, int duration);
}
