/*
 * Animates each child ImageView as a level-meter bar. Each updateMicLines call picks a random
 * target height bounded by the volume-scaled view height, then starts a 50 ms linear animation
 * from the bar's current layout height.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MicLines extends LinearLayout {

    // Constructor
    public MicLines(Context context) {
        super(context);
    }

    // This method is, to update the mic-lines in dancing manner according to power changes in the mic
    public void updateMicLines(Float volume) {
        // Every child is cast to ImageView without a type check.
        for (int i = 0; i < getChildCount(); i++) {
            ImageView imageView = ((ImageView) getChildAt(i));
            if (imageView != null) {
                final int setHeight;
                // Caps the target at this layout's height, so any volume above 1 means full
                // height; volume must be non-null because it is unboxed here.
                if (volume * getHeight() > getHeight()) {
                    setHeight = getHeight();
                } else {
                    setHeight = (int) (volume * getHeight());
                }

                // Picks a random share from 0 to just under 1.01 of setHeight: with height 200,
                // volume 0.5 and Math.random() 0.5, setHeight is 100 and the result is (int)(50.5
                // / 100 * 100) = 50.
                int randomNumber = (int) ((Math.random() * (100 - 0 + 1) + 0) / (double) 100 * setHeight);
                // Floors the bar at its own width, so silence still shows a short stub.
                if (randomNumber <= imageView.getWidth()) {
                    randomNumber = imageView.getWidth();
                }

                final ValueAnimator animator = ValueAnimator.ofFloat(imageView.getLayoutParams().height, randomNumber);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Resize the line to the animated height
                        imageView.getLayoutParams().height = ((Float) animation.getAnimatedValue()).intValue();
                        imageView.requestLayout();
                    }
                });
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(50);
                animator.start();
            }
        }
    }

    public MicLines(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MicLines(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
