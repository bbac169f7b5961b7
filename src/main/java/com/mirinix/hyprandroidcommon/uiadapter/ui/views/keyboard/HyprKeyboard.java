package com.mirinix.hyprandroidcommon.uiadapter.ui.views.keyboard;

import android.animation.ObjectAnimator;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.HyprStatefullEditText;

/**
 * The Hypr keyboard class
 *
 * Our interface to defining a keyboard behaviour.
 */
@Keep
public class HyprKeyboard extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener {

    // Tag for loggin purposes
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();

    private final KeyboardView keyboardView;
    private final HyprKeyboardScreenView screenView;
    /**
     * This flag decides only whether the slide and fade animations run. Whether the keyboard is
     * showing is read from the view's visibility.
     */
    private boolean active = false;

    /**
     * CustomKeyboard constructor
     *
     * @param fragment - The fragment view holding the keybard
     */
    public HyprKeyboard(HyprKeyboardScreenView fragment) {
        // The view implementing the keyboard container view
        this.screenView = fragment;

        // The keyboard view that displays the keyboard on the screen
        this.keyboardView = fragment.getKeyboardView();

        // The key layout comes from the host's XML resource. onCreateInputView builds it again
        // from the same resource.
        final Keyboard keyboard = new Keyboard(fragment.getActivity(), fragment.getKeyboardXmlResId());

        keyboardView.setKeyboard(keyboard);

        // Determines whether to show a preview of the key when it's pressed.
        keyboardView.setPreviewEnabled(false);

        // Register for keyboard actions
        keyboardView.setOnKeyboardActionListener(this);

        if (App.isShowDebug(fragment.getActivity(), -1L)) {
            // Keyboard view default visibility
            keyboardView.getVisibility();
        }
    }

    /**
     * Called to determine the animation used to show and hide the keyboard.
     *
     * @return the animation duration in milliseconds.
     */
    public int getKeyboardAnimDuration() {
        // This one duration is used by the slide and fade sets and by the panel translation, so
        // changing it changes them all.
        return 250;
    }

    /**
     * Hide the custom keyboard
     */
    public void hideCustomKeyboard() {

        App.isShowDebug(screenView.getActivity(), -1L);

        // The slide-out runs only if the keyboard was marked active. Resetting the panel and
        // hiding the view always happen.
        if (active) {
            active = false;

            // The true argument makes the children share the set's interpolator. The set's
            // duration below also replaces the durations in the XML animations.
            final AnimationSet animSet = new AnimationSet(true);

            final Animation up = AnimationUtils.loadAnimation(screenView.getActivity(),
                    R.anim.hypr_common_slide_to_bottom);

            final Animation fadeOut = AnimationUtils.loadAnimation(screenView.getActivity(),
                    R.anim.hypr_common_keyboard_fade_out);

            animSet.addAnimation(up);
            animSet.addAnimation(fadeOut);

            animSet.setDuration(getKeyboardAnimDuration());

            keyboardView.startAnimation(animSet);
        }

        // Go back to the original position
        if (screenView.getMovableParentView() != null) {

            // Animating translationY back to 0 returns the panel to its laid-out position.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(screenView.getMovableParentView(), "translationY", 0);

            animator.setInterpolator(new AccelerateDecelerateInterpolator());

            animator.setDuration(getKeyboardAnimDuration());
            animator.start();
        }

        // Don't show anymore
        keyboardView.setVisibility(View.INVISIBLE);
        keyboardView.setEnabled(false);
    }

    /**
     * Returns whether the CustomKeyboard is active.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Returns whether the CustomKeyboard is visible.
     *
     * @return true, if the CustomKeyboard is a visible
     */
    public boolean isCustomKeyboardVisible() {
        boolean visible = false;

        if (App.isShowDebug(screenView.getActivity(), -1L)) {
            keyboardView.getVisibility();
        }

        // Only VISIBLE counts as visible; INVISIBLE and GONE both return false.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            visible = true;
        }
        else {
            visible = false;
        }

        return visible;
    }

    @Override
    public View onCreateInputView() {
        if (App.isShowDebug(screenView.getActivity(), -1L)) {
            keyboardView.getVisibility();
        }

        // This returns the host's own keyboard view instead of inflating a new one.
        final Keyboard mKeyboard = new Keyboard(screenView.getActivity(), screenView.getKeyboardXmlResId());
        keyboardView.setKeyboard(mKeyboard);
        keyboardView.setOnKeyboardActionListener(this);

        return keyboardView;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        final View focusCurrent = screenView.getActivity().getWindow().getCurrentFocus();
        // Only an exact HyprStatefullEditText gets input, not a subclass. With no focused view,
        // the key is dropped.
        if (focusCurrent  != null && focusCurrent.getClass() == HyprStatefullEditText.class) {
            HyprStatefullEditText edittext = (HyprStatefullEditText) focusCurrent;
            final Editable editable = edittext.getText();
            // Input goes in at the selection start, and any selected text stays in place.
            final int start = edittext.getSelectionStart();

            switch (primaryCode) {
                case Keyboard.KEYCODE_ALT:
                    // Do nothing. Ignore it
                    break;

                case Keyboard.KEYCODE_DELETE:
                    // Let the screen view handle the deletion
                    screenView.onDelete(edittext);
                    break;

                case Keyboard.KEYCODE_DONE:
                    // Close the keyboard
                    active = false;
                    hideCustomKeyboard();
                    break;

                default:
                    // Insert character
                    if (editable != null) {
                        // Any code not handled above is inserted as one UTF-16 char. The cast
                        // keeps only the low 16 bits, so codes must be plain characters.
                        editable.insert(start, Character.toString((char) primaryCode));
                    }
                    break;
            }
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    public void setActive(final boolean active) {
        App.isShowDebug(screenView.getActivity(), -1L);
        this.active = active;
    }

    /**
     * Shows the custom keyboard.
     *
     * @param focusCurrent the focused view the keyboard must not cover
     */
    public void showCustomKeyboard(View focusCurrent) {

        if (App.isShowDebug(screenView.getActivity(), -1L)) {
            isCustomKeyboardVisible();
            screenView.getMovableParentView();
        }

        // If the keyboard is already visible, this returns early, so neither the animation nor the
        // panel move is repeated.
        if (isCustomKeyboardVisible()) {
            return;
        }

        // Show it
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);

        // Show the animation
        if (!active) {
            final AnimationSet animSet = new AnimationSet(true);

            final Animation up = AnimationUtils.loadAnimation(screenView.getActivity(),
                    R.anim.hypr_common_slide_from_bottom);

            final Animation fadeIn = AnimationUtils.loadAnimation(screenView.getActivity(),
                    R.anim.hypr_common_keyboard_fade_in);

            animSet.addAnimation(up);
            animSet.addAnimation(fadeIn);

            animSet.setDuration(getKeyboardAnimDuration());

            keyboardView.startAnimation(animSet);

            active = true;
        }

        // Without a movable panel or a focused view, nothing is moved and only the error below is
        // logged.
        if (screenView.getMovableParentView() != null) {
            if (null != focusCurrent) {
                // Bottom edge of the focused view on screen
                final int[] location = new int[2];
                focusCurrent.getLocationOnScreen(location);

                final int edittextTop = location[1];
                final int edittextBottom = edittextTop + focusCurrent.getHeight();

                App.isShowDebug(screenView.getActivity(), -1L);

                // Get the compensation for keyboard top
                final int[] locationKeyboardView = new int[2];
                keyboardView.getLocationOnScreen(locationKeyboardView);

                final int keyboardViewTop = locationKeyboardView[1];

                App.isShowDebug(screenView.getActivity(), -1L);

                // This is negative when the keyboard top is above the field's bottom edge. For
                // example, a keyboard top of 1200 and a field bottom of 1350 give -150, so the
                // panel moves up 150 px.
                final int translate = (keyboardViewTop - edittextBottom);

                App.isShowDebug(screenView.getActivity(), -1L);

                // Move the panel up only when the keyboard would cover the focused view
                if (translate <= 0) {
                    App.isShowDebug(screenView.getActivity(), -1L);

                    // Anim to the new translation
                    final ObjectAnimator animator = ObjectAnimator.ofFloat(screenView.getMovableParentView(), "translationY", translate);

                    animator.setInterpolator(new AccelerateDecelerateInterpolator());

                    animator.setDuration((long) getKeyboardAnimDuration());
                    animator.start();
                }
                else {
                    App.isShowDebug(screenView.getActivity(), -1L);

                    // Go back to the original position
                    final ObjectAnimator animator = ObjectAnimator.ofFloat(screenView.getMovableParentView(), "translationY", 0);

                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.setDuration((long) getKeyboardAnimDuration());
                    animator.start();
                }
                // Returning here skips the error log, which is meant only for the cases above with
                // no panel or focus view.
                return;
            }
        }
        Log.e(logTag, "showCustomKeyboard null view");
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeUp() {
    }
}
