/*
 * Applies each animated float to a TextView as an equal X and Y scale on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final TextView textView;

   public TextScaleUpdateListener(TextView textView) {
      this.textView = textView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The cast requires an animator of Float values, as ofFloat creates.
      float scale = (Float) animator.getAnimatedValue();
      TextView view = this.textView;
      view.setScaleX(scale);
      view.setScaleY(scale);
   }
}
