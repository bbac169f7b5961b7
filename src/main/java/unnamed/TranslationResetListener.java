/*
 * When an animation ends, moves the controller's target view back to zero vertical translation and
 * resets the controller's offset to zero.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
   public final SlidingViewController owner;

   public TranslationResetListener(SlidingViewController owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      SlidingViewController controller = this.owner;
      controller.targetView.setTranslationY(0.0F);
      controller.setOffset(0.0F);
   }
}
