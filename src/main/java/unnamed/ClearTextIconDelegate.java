/*
 * Drives a trailing "clear text" icon on a text input layout. The icon belongs on screen only
 * while the attached EditText or the icon itself has focus and the field holds text, and it fades
 * and scales in or fades out when that changes. setUp builds the in and out animators from
 * theme-resolved durations and interpolators, and the text, focus and suffix callbacks route
 * through animateIcon. With no suffix text, text changes drive the animation; with a suffix,
 * suffix visibility changes drive it instead.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class ClearTextIconDelegate extends TrailingIconDelegate {

  public final int fadeDuration;
  public final int scaleDuration;
  public final TimeInterpolator fadeInterpolator;
  public final TimeInterpolator scaleInterpolator;
  public final ClickDelegate iconClickListener = new ClickDelegate(this, 1);
  /**
   * One focus listener serves both the EditText and the icon view, so focus moving between the two
   * reaches the same handler.
   */
  public final FocusChangeListener focusChangeListener = new FocusChangeListener(this, 0);

  public ValueAnimator iconOutAnimator;
  public AnimatorSet iconInAnimator;
  public EditText editText;

  public ClearTextIconDelegate(com.google.android.material.textfield.a_2 layout) {
    super(layout);
    // Both durations read the same theme attribute; 100 ms and 150 ms apply only when the theme
    // does not define it.
    fadeDuration = MotionUtils.resolveThemeDuration(layout.getContext(), 2130969706, 100);
    scaleDuration = MotionUtils.resolveThemeDuration(layout.getContext(), 2130969706, 150);
    fadeInterpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), 2130969715, Interpolators.LINEAR_INTERPOLATOR);
    scaleInterpolator =
        MotionUtils.resolveThemeInterpolator(
            layout.getContext(), 2130969713, Interpolators.FAST_OUT_SLOW_IN_INTERPOLATOR);
  }

  @Override
  public final void onTextChanged() {
    if (endLayout.suffixText != null) {
      return;
    }
    boolean z = hasFocusedText();
    animateIcon(z);
  }

  @Override
  public final int getIconContentDescriptionResId() {
    return 2132082983;
  }

  @Override
  public final int getIconDrawableResId() {
    return 2131231290;
  }

  @Override
  public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public final View.OnClickListener getOnIconClickListener() {
    return iconClickListener;
  }

  @Override
  public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public final void onEditTextAttached(EditText textInput) {
    editText = textInput;
    // Visibility is set directly, without animation, so attaching a field that already has focus
    // and text shows the icon at once.
    textInputLayout.setEndIconVisible(hasFocusedText());
  }

  @Override
  public final void onSuffixVisibilityChanged(boolean activated) {
    if (endLayout.suffixText == null) {
      return;
    }
    animateIcon(activated);
  }

  @Override
  public final void setUp() {
    // Showing plays scale 0.8→1 and alpha 0→1 together. Hiding only fades alpha 1→0 and leaves
    // scale untouched.
    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
    scaleAnimator.setInterpolator(scaleInterpolator);
    scaleAnimator.setDuration(scaleDuration);
    scaleAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 1));

    ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
    alphaAnimator.setInterpolator(fadeInterpolator);
    alphaAnimator.setDuration(fadeDuration);
    alphaAnimator.addUpdateListener(new AlphaUpdateListener(this, 1));

    iconInAnimator = new AnimatorSet();
    iconInAnimator.playTogether(scaleAnimator, alphaAnimator);
    iconInAnimator.addListener(
        new FadeInListener(this));

    alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
    alphaAnimator.setInterpolator(fadeInterpolator);
    alphaAnimator.setDuration(fadeDuration);
    alphaAnimator.addUpdateListener(new AlphaUpdateListener(this, 1));
    // The alpha variable is reused, so the first alpha animator lives on only inside
    // iconInAnimator, and this second one becomes the out animator.
    iconOutAnimator = alphaAnimator;
    alphaAnimator.addListener(
        new HideOnEndListener(this));
  }

  @Override
  public final void tearDown() {
    EditText editText = this.editText;
    if (editText != null) {
      // When no EditText has been attached, tear-down posts nothing.
      editText.post(new RevealRunnable(this, 2));
    }
  }

  /**
   * isChecked is true when the icon's current visibility already equals the target. The animation
   * is then started and ended at once, snapping to final values; for example, an already visible
   * icon asked to show jumps straight to scale 1 and alpha 1. A show request while the
   * in-animation runs is ignored, but a hide request always cancels it and restarts the fade-out.
   */
  public final void animateIcon(boolean isVisible) {
    boolean isChecked = endLayout.isEndIconVisible() == isVisible;
    if (isVisible && !iconInAnimator.isRunning()) {
      iconOutAnimator.cancel();
      iconInAnimator.start();
      if (isChecked) {
        iconInAnimator.end();
      }
    } else if (!isVisible) {
      iconInAnimator.cancel();
      iconOutAnimator.start();
      if (isChecked) {
        iconOutAnimator.end();
      }
    }
  }

  /**
   * Focus on either the field or the icon counts, but an unattached or empty field always yields
   * false.
   */
  public final boolean hasFocusedText() {
    return editText != null
        && (editText.hasFocus() || endIconView.hasFocus())
        && editText.getText().length() > 0;
  }
}
