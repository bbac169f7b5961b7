package com.veldenia.util;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * Small view helpers of the recognizer screens.
 */
public final class UIUtils {
    private UIUtils() {
    }

    /** Tints the bar's progress with the given colour. */
    public static void setProgressBarColor(ProgressBar progressBar, int color) {
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
    }
}
