/*
 * Animates a TextView's scale between two scene states. Both capture methods store getScaleX under
 * one key, and createAnimator turns the start and end values into a ValueAnimator. Its
 * TextScaleUpdateListener then writes each frame to both the X and Y scale, so only the X scale is
 * captured and the Y scale follows it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class TextScaleTransition extends ExpandableHost {
   @Override
   public final void captureStartValues(TransitionValues transitionValues) {
      View view = transitionValues.view;
      // Views that are not TextViews record nothing.
      if (view instanceof TextView) {
         TextView textView = (TextView) view;
         transitionValues.values.put("android:textscale:scale", textView.getScaleX());
      }

   }

   @Override
   public final void captureEndValues(TransitionValues transitionValues) {
      View view = transitionValues.view;
      if (view instanceof TextView) {
         TextView textView = (TextView) view;
         transitionValues.values.put("android:textscale:scale", textView.getScaleX());
      }

   }

   @Override
   public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
      ValueAnimator animator = null;
      // Both states must exist and both views must be TextViews; otherwise null is returned and
      // nothing animates.
      if (startValues != null && endValues != null && startValues.view instanceof TextView) {
         View endView = endValues.view;
         if (endView instanceof TextView) {
            TextView textView = (TextView) endView;
            HashMap startMap = startValues.values;
            HashMap endMap = endValues.values;
            Object startValue = startMap.get("android:textscale:scale");
            float endScale = 1.0F;
            float startScale;
            // A missing captured value counts as scale 1.
            if (startValue != null) {
               startScale = (Float) startMap.get("android:textscale:scale");
            } else {
               startScale = 1.0F;
            }

            if (endMap.get("android:textscale:scale") != null) {
               endScale = (Float) endMap.get("android:textscale:scale");
            }

            // Equal scales return no animator; for example 1.0 to 1.0 yields null, while 0.5 to
            // 1.0 animates.
            if (startScale == endScale) {
               return null;
            }
            animator = ValueAnimator.ofFloat(startScale, endScale);
            // The listener targets the end view, the one present after the change.
            animator.addUpdateListener(new TextScaleUpdateListener(textView));
         }
      }

      return animator;
   }
}
