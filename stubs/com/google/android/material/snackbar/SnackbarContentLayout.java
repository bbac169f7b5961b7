// Stand-in for Material's SnackbarContentLayout (com.google.android.material.snackbar): a snackbar's message
// and action side by side; both fade in and out with the bar.
package com.google.android.material.snackbar;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout implements ContentViewCallback {
    private final TextView messageView;
    private final Button actionView;
    public final TimeInterpolator contentInterpolator = new LinearInterpolator();

    public SnackbarContentLayout(Context context) {
        super(context);
        messageView = new TextView(context);
        actionView = new Button(context);
        addView(messageView);
        addView(actionView);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getActionView() {
        return actionView;
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        fade(0f, 1f, delay, duration);
    }

    @Override
    public void animateContentOut(int delay, int duration) {
        fade(1f, 0f, delay, duration);
    }

    private void fade(float from, float to, int delay, int duration) {
        messageView.setAlpha(from);
        messageView.animate().alpha(to).setDuration(duration).setInterpolator(contentInterpolator).setStartDelay(delay).start();
        if (actionView.getVisibility() == VISIBLE) {
            actionView.setAlpha(from);
            actionView.animate().alpha(to).setDuration(duration).setInterpolator(contentInterpolator).setStartDelay(delay).start();
        }
    }
}
