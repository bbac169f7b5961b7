package com.mirinix.hyprandroidcommon.uiadapter.ui.views.keyboard;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Keep;

/**
 * The interface to the implementation view.  Is responsible for getting keyboard view id and
 * delete action.
 */
@Keep
public interface HyprKeyboardScreenView {

    /**
     * Gets the main parent view that defines the boundaries of the main view we want to scroll up
     * when the keyboard comes into view.
     *
     * @return Returns the view that is moved up.
     */
    View getMovableParentView();

    /**
     * Gets the view used as the bottom anchor of the screen.
     *
     * @return Returns the bottom anchor view.
     */
    View getBottomAnchorView();

    /**
     * Gets the actual keyboard we'll be using.
     *
     * @return Resource id of the keyboard xml.
     */
    int getKeyboardXmlResId();

    /**
     * Gets the actual keyboard view.
     *
     * @return Gets the keyboard view that we'll be programming to define.
     */
    KeyboardView getKeyboardView();

    /**
     * Gets the keyboard view that we'll be attaching to this edittext box.
     *
     * @return The exact id of the keyboard view we'll be attaching to.
     */
    int getKeyboardViewXmlId();

    /**
     * Returns the activity that has this keyboard behaviour attached to.
     *
     * @return The hosting activity.
     */
    Activity getActivity();

    /**
     * Implement the logic to remove a character from the specified input box.
     *
     * @param editText The input edittext that we'll be deleting characters from.
     */
    void onDelete(EditText editText);
}
