// Stand-in for Material Components (com.google.android.material.textfield.TextInputLayout): a vertical
// LinearLayout holding a start icon view (id text_input_start_icon of the app's resources), the edit
// text that is added to it, a suffix view, and an error line shown while an error is set. The box
// stroke and end icon are kept as state.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class TextInputLayout extends LinearLayout {
    public static final int END_ICON_NONE = 0;
    public static final int END_ICON_PASSWORD_TOGGLE = 1;
    public static final int END_ICON_CLEAR_TEXT = 2;
    public static final int END_ICON_DROPDOWN_MENU = 3;
    public static final int END_ICON_CUSTOM = -1;

    private final AppCompatTextView startIconView;
    private final AppCompatTextView suffixTextView;
    private final TextView errorView;
    private EditText editText;
    private CharSequence error;
    private boolean errorEnabled;
    private int endIconMode = END_ICON_NONE;
    private Drawable endIconDrawable;
    private ColorStateList endIconTintList;
    private Drawable errorIconDrawable;
    private int boxStrokeWidth;
    private int boxStrokeWidthFocused;
    private ColorStateList boxStrokeColorStateList;
    private ColorStateList boxStrokeErrorColor;
    private ColorStateList suffixTextColor;
    private ColorStateList placeholderTextColor;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        startIconView = new AppCompatTextView(context);
        startIconView.setId(getResources().getIdentifier("text_input_start_icon", "id", context.getPackageName()));
        startIconView.setVisibility(GONE);
        super.addView(startIconView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        suffixTextView = new AppCompatTextView(context);
        suffixTextView.setVisibility(GONE);
        super.addView(suffixTextView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        errorView.setVisibility(GONE);
        super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** An edit text goes above the suffix and error lines, and becomes this layout's edit text. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            super.addView(child, indexOfChild(suffixTextView), params);
        } else {
            super.addView(child, index, params);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getSuffixTextView() {
        return suffixTextView;
    }

    public void setError(CharSequence error) {
        this.error = error;
        if (error == null || error.length() == 0) {
            errorView.setText(null);
            errorView.setVisibility(GONE);
        } else {
            errorEnabled = true;
            errorView.setText(error);
            errorView.setVisibility(VISIBLE);
        }
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled) {
            error = null;
            errorView.setText(null);
            errorView.setVisibility(GONE);
        }
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setEndIconMode(int endIconMode) {
        this.endIconMode = endIconMode;
    }

    public int getEndIconMode() {
        return endIconMode;
    }

    public void setEndIconDrawable(Drawable endIconDrawable) {
        this.endIconDrawable = endIconDrawable;
    }

    public Drawable getEndIconDrawable() {
        return endIconDrawable;
    }

    public void setEndIconTintList(ColorStateList endIconTintList) {
        this.endIconTintList = endIconTintList;
    }

    public ColorStateList getEndIconTintList() {
        return endIconTintList;
    }

    public void setErrorIconDrawable(Drawable errorIconDrawable) {
        this.errorIconDrawable = errorIconDrawable;
    }

    public Drawable getErrorIconDrawable() {
        return errorIconDrawable;
    }

    public void setBoxStrokeWidth(int boxStrokeWidth) {
        this.boxStrokeWidth = boxStrokeWidth;
    }

    public int getBoxStrokeWidth() {
        return boxStrokeWidth;
    }

    public void setBoxStrokeWidthFocused(int boxStrokeWidthFocused) {
        this.boxStrokeWidthFocused = boxStrokeWidthFocused;
    }

    public int getBoxStrokeWidthFocused() {
        return boxStrokeWidthFocused;
    }

    public void setBoxStrokeColorStateList(ColorStateList boxStrokeColorStateList) {
        this.boxStrokeColorStateList = boxStrokeColorStateList;
    }

    public ColorStateList getBoxStrokeColorStateList() {
        return boxStrokeColorStateList;
    }

    public void setBoxStrokeErrorColor(ColorStateList boxStrokeErrorColor) {
        this.boxStrokeErrorColor = boxStrokeErrorColor;
    }

    public ColorStateList getBoxStrokeErrorColor() {
        return boxStrokeErrorColor;
    }

    public void setSuffixTextColor(ColorStateList suffixTextColor) {
        this.suffixTextColor = suffixTextColor;
        suffixTextView.setTextColor(suffixTextColor);
    }

    public ColorStateList getSuffixTextColor() {
        return suffixTextColor;
    }

    public void setPlaceholderTextColor(ColorStateList placeholderTextColor) {
        this.placeholderTextColor = placeholderTextColor;
    }

    public ColorStateList getPlaceholderTextColor() {
        return placeholderTextColor;
    }
    private CharSequence placeholderText;
    private View.OnClickListener endIconOnClickListener;

    /** The text shown while the field is empty; kept as state. */
    public void setPlaceholderText(CharSequence placeholderText) {
        this.placeholderText = placeholderText;
    }

    public CharSequence getPlaceholderText() {
        return placeholderText;
    }

    /** The end icon's tap listener; kept as state, as the end icon is. */
    public void setEndIconOnClickListener(View.OnClickListener listener) {
        this.endIconOnClickListener = listener;
    }

    // appended (final-mapper-ui): the suffix text, and the accessibility delegate of the edit text
    private boolean endIconVisible = true;

    /** Whether the end icon shows; kept as state, as the end icon is. */
    public void setEndIconVisible(boolean visible) {
        endIconVisible = visible;
    }

    public boolean isEndIconVisible() {
        return endIconVisible;
    }

    public CharSequence getSuffixText() {
        return suffixTextView.getText();
    }

    public void setSuffixText(CharSequence suffixText) {
        suffixTextView.setText(suffixText);
        suffixTextView.setVisibility(suffixText == null || suffixText.length() == 0 ? GONE : VISIBLE);
    }

    /** The host fills the node first; the delegate then adds to it. */
    public void setTextInputAccessibilityDelegate(final AccessibilityDelegate delegate) {
        EditText editText = getEditText();
        if (editText == null) {
            return;
        }
        editText.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                delegate.onInitializeAccessibilityNodeInfo(host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat.wrap(info));
            }
        });
    }

    /** The edit text's accessibility delegate; subclasses add to the node that the host has filled. */
    public static class AccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {
        private final TextInputLayout layout;

        public AccessibilityDelegate(TextInputLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
        }
    }
}
