/*
 * Edit text carrying a caller-managed boolean flag about the next focus state; nothing in this
 * class reads or changes the flag except its getter and setter.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatEditText;

@Keep
public class HyprStatefullEditText extends AppCompatEditText {
    private boolean nextFocusStateIncomplete;

    public boolean isNextFocusStateIncomplete() {
        return nextFocusStateIncomplete;
    }

    public void setNextFocusStateIncomplete(boolean nextFocusStateIncomplete) {
        this.nextFocusStateIncomplete = nextFocusStateIncomplete;
    }

    /**
     * Returning false tells the input method framework that this view is not a text editor, so it
     * is not handled as one when it gains focus.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return false;
    }

    public HyprStatefullEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HyprStatefullEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HyprStatefullEditText(Context context) {
        super(context);
    }
}
