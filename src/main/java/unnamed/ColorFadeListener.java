package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ProgressBar;

/** Fades a progress bar's colour from one HSV colour to another as its animator runs. */
public final class ColorFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final float[] current;
    public final float[] from;
    public final float[] to;
    public final ProgressBar progressBar;

    public ColorFadeListener(float[] current, float[] from, float[] to, ProgressBar progressBar) {
        this.current = current;
        this.from = from;
        this.to = to;
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        for (int i = 0; i < 3; i++) {
            current[i] = from[i] + (to[i] - from[i]) * fraction;
        }
        progressBar.getProgressDrawable().setColorFilter(Color.HSVToColor(current), PorterDuff.Mode.SRC_IN);
    }
}
