/*
 * Runs a Material exposed dropdown menu as the end-icon behaviour of a text input layout.
 * onEditTextAttached binds an AutoCompleteTextView and its touch and dismiss listeners. Icon
 * clicks, focus changes and accessibility events end in toggleDropdown, which flips dropdownOpen
 * and shows or dismisses the popup. setUp creates the animators and the AccessibilityManager, so
 * it must run before setDropdownOpen, o or a, and before onEditTextAttached on a non-typable
 * field. lastTouchTime and dropdownClicked together absorb a second toggle that arrives within 300
 * ms.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

public final class ExposedDropdownDelegate extends TrailingIconDelegate {
    public AccessibilityManager accessibilityManager;
    public AutoCompleteTextView dropdownView;
    public ValueAnimator dismissAnimator;
    public final int hideDuration;
    public final TimeInterpolator interpolator;
    public final DropdownClickListener clickListener = new DropdownClickListener(this, 0);
    public final DropdownFocusListener focusListener = new DropdownFocusListener(this, 0);
    public final DropdownTouchExplorationListener accessibilityDelegate = new DropdownTouchExplorationListener(this);
    /**
     * Starting at Long.MAX_VALUE makes the first elapsed time in toggleDropdown negative, which
     * clears dropdownClicked so the first toggle is never swallowed.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    public boolean dropdownClicked;
    public boolean dropdownOpen;
    public final int showDuration;
    public ValueAnimator showAnimator;
    public boolean touchEnabled;

    public ExposedDropdownDelegate(com.google.android.material.textfield.a_2 layout) {
        super(layout);
        // Show and hide durations read the same theme attribute, with 67 and 50 passed as their
        // respective defaults.
        this.showDuration = MotionUtils.resolveThemeDuration(layout.getContext(), 2130969706, 67);
        this.hideDuration = MotionUtils.resolveThemeDuration(layout.getContext(), 2130969706, 50);
        this.interpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), 2130969715, Interpolators.LINEAR_INTERPOLATOR);
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return 2132083332;
    }

    @Override
    public final int getIconDrawableResId() {
        return 2131231287;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    public final AccessibilityManager.TouchExplorationStateChangeListener h() {
        return this.accessibilityDelegate;
    }

    public final boolean i(int editTextState) {
        return editTextState != 0;
    }

    public final boolean j() {
        return this.touchEnabled;
    }

    public final boolean l() {
        return this.dropdownOpen;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // Any EditText other than an AutoCompleteTextView falls through to the RuntimeException,
        // because the popup calls used here exist only on that subclass.
        if (editText instanceof AutoCompleteTextView) {
            this.dropdownView = (AutoCompleteTextView) editText;
            this.dropdownView.setOnTouchListener(new DropdownTouchListener(this, 1));
            this.dropdownView.setOnDismissListener(new DropdownDismissListener(this));
            this.dropdownView.setThreshold(0);
            TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.setErrorIconDrawable(null);
            // Input type 0 marks a field the user cannot type into. With touch exploration on, the
            // end icon gets IMPORTANT_FOR_ACCESSIBILITY_NO (2), so accessibility services skip it.
            if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
                this.endIconView.setImportantForAccessibility(2);
            }
            textInputLayout.setEndIconVisible(true);
            return;
        }
        throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }

    public final void n(NodeInfoWrapper nodeInfo) {
        if (this.dropdownView.getInputType() == 0) {
            nodeInfo.setClassName(Spinner.class.getName());
        }
        if (nodeInfo.info.isShowingHintText()) {
            nodeInfo.info.setHintText(null);
        }
    }

    @SuppressLint({"WrongConstant"})
    public final void o(AccessibilityEvent accessibilityEvent) {
        // Acts only for non-typable fields while accessibility is enabled. Type 1 is a view click.
        // Types 32768 and 8 are accessibility focus and view focus, and they toggle only when
        // dropdownOpen is true while the popup is no longer showing, which brings the flag back in
        // line.
        if (this.accessibilityManager.isEnabled() && this.dropdownView.getInputType() == 0) {
            boolean isDropdownPopupDirty = (accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8) && this.dropdownOpen && !this.dropdownView.isPopupShowing();
            if (accessibilityEvent.getEventType() == 1 || isDropdownPopupDirty) {
                toggleDropdown();
                // Marking the click right after toggling makes a second toggleDropdown call within
                // 300 ms consume the flag instead of flipping the state back.
                this.dropdownClicked = true;
                this.lastTouchTime = System.currentTimeMillis();
            }
        }
    }

    public final void a() {
        // For typable fields under touch exploration, the popup is dismissed unless the end icon
        // holds focus. The posted task runs later, from the view's message queue.
        if (this.accessibilityManager.isTouchExplorationEnabled() && this.dropdownView.getInputType() != 0 && !this.endIconView.hasFocus()) {
            this.dropdownView.dismissDropDown();
        }
        this.dropdownView.post(new DropdownPostTask(this, 3));
    }

    @Override
    public final void setUp() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(this.interpolator);
        animator.setDuration((long) this.showDuration);
        animator.addUpdateListener(new AnimatorUpdateListener(this));
        this.showAnimator = animator;
        ValueAnimator animator2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator2.setInterpolator(this.interpolator);
        animator2.setDuration((long) this.hideDuration);
        animator2.addUpdateListener(new AnimatorUpdateListener(this));
        this.dismissAnimator = animator2;
        animator2.addListener(new ExpandAnimationListener(this));
        this.accessibilityManager = (AccessibilityManager) this.textInputLayout.getContext().getSystemService("accessibility");
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void tearDown() {
        AutoCompleteTextView autoCompleteTextView = this.dropdownView;
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            this.dropdownView.setOnDismissListener(null);
        }
    }

    public final void setDropdownOpen(boolean open) {
        // Repeating the current value does nothing, so the animators restart only on a real
        // change. Both directions cancel the show animator and start the dismiss animator.
        if (this.dropdownOpen != open) {
            this.dropdownOpen = open;
            this.showAnimator.cancel();
            this.dismissAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (this.dropdownView == null) {
            return;
        }
        // Example: an accessibility click stamps lastTouchTime at 1000. A call at 1200 gives an
        // elapsed time of 200, so the flag is kept and only cleared. A call at 1400 gives 400, so
        // the flag is cleared and the dropdown toggles. A negative elapsed time also clears it.
        long elapsed = System.currentTimeMillis() - this.lastTouchTime;
        if (elapsed < 0 || elapsed > 300) {
            this.dropdownClicked = false;
        }
        if (!this.dropdownClicked) {
            setDropdownOpen(!this.dropdownOpen);
            if (this.dropdownOpen) {
                this.dropdownView.requestFocus();
                this.dropdownView.showDropDown();
                return;
            }
            this.dropdownView.dismissDropDown();
            return;
        }
        // A click inside the window is swallowed only once, because the next call finds the flag
        // cleared.
        this.dropdownClicked = false;
    }

    /** The end icon shows the dropdown's state once an animation ends. */
    public final void reset() {
        if (this.endIconView instanceof Checkable) {
            ((Checkable) this.endIconView).setChecked(this.dropdownOpen);
        }
    }
}
