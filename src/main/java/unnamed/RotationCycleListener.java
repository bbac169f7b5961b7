package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Each turn of the spinner's rotation moves its colours on by the four colour fades of a turn. */
public final class RotationCycleListener extends AnimatorListenerAdapter {
    public final MaterialSpinnerDrawable spinner;

    public RotationCycleListener(MaterialSpinnerDrawable spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        int colors = spinner.spec.indicatorColors.length;
        if (colors > 0) {
            spinner.colorIndex = (spinner.colorIndex + MaterialSpinnerDrawable.rotationOffsets3.length) % colors;
        }
    }
}
