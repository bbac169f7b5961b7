// Stand-in for Lottie (com.airbnb.lottie.LottieAnimationView, an AAR with no jar): an image view that keeps the
// animation it was given, the frames to play and how often, and whether it plays; it renders no frames. e() is
// playAnimation under the name its callers use.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private int animationResId;
    private int minFrame;
    private int maxFrame;
    private int repeatCount;
    private boolean playing;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the animation of a raw resource; an unknown one throws Resources.NotFoundException. */
    public void setAnimation(int rawRes) {
        getResources().getResourceName(rawRes);
        animationResId = rawRes;
    }

    public int getAnimationResId() {
        return animationResId;
    }

    public void setMinAndMaxFrame(int minFrame, int maxFrame) {
        if (minFrame > maxFrame) {
            throw new IllegalArgumentException("minFrame (" + minFrame + ") must be <= maxFrame (" + maxFrame + ")");
        }
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;
    }

    public int getMinFrame() {
        return minFrame;
    }

    public int getMaxFrame() {
        return maxFrame;
    }

    /** How many times the animation plays again after the first time; LottieDrawable.INFINITE for ever. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /** playAnimation under the short name e. */
    public void e() {
        playing = true;
    }

    public boolean isAnimating() {
        return playing;
    }
}
