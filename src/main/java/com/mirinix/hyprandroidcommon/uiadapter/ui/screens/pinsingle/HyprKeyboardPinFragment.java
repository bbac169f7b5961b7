/*
 * Abstract base for PIN screens that type through an in-app keyboard. onViewCreated restores saved
 * state, finds the keyboard view by the id from getKeyboardViewXmlId, and wraps this fragment in a
 * HyprKeyboard. showKeyboard and hideKeyboard toggle that keyboard, and each first calls a
 * setViewsOn hook so subclasses can rearrange their views. A back press hides the keyboard before
 * the default back handling runs.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pinsingle;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.keyboard.HyprKeyboard;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.keyboard.HyprKeyboardScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.keyboard.HyprKeyboardView;

@Keep
public abstract class HyprKeyboardPinFragment extends HyprBaseFragment implements HyprBaseScreenView, HyprKeyboardScreenView {

    private static int flowSeed = 1;

    private static int flowValue = 0;

    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();

    /**
     * Assigned in onViewCreated, so it is null before then; hasCustomKeyboardShowing, hideKeyboard
     * and showKeyboard all dereference it.
     */
    protected HyprKeyboard mKeyboard;

    /**
     * Looked up by id in onViewCreated; it stays null if the inflated layout has no view with that
     * id.
     */
    protected HyprKeyboardView mKeyboardView;

    @Override
    public KeyboardView getKeyboardView() {
        int i = flowValue + 27;
        flowSeed = i % 128;
        int i2 = i % 2;
        HyprKeyboardView hyprKeyboardView = this.mKeyboardView;
        int i3 = flowSeed + 51;
        flowValue = i3 % 128;
        int i4 = i3 % 2;
        return hyprKeyboardView;
    }

    public int getPinSize() {
        int i = flowSeed + 49;
        flowValue = i % 128;
        return i % 2 != 0 ? 59 : 6;
    }

    @Override
    public String getTagName() {
        int i = flowSeed + 69;
        flowValue = i % 128;
        int i2 = i % 2;
        String simpleName = this.getClass().getSimpleName();
        int i3 = flowValue + 115;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return simpleName;
    }

    public boolean hasCustomKeyboardShowing() {
        int i = flowValue + 19;
        flowSeed = i % 128;
        int i2 = i % 2;
        boolean isCustomKeyboardVisible = this.mKeyboard.isCustomKeyboardVisible();
        if (i2 == 0) {
            int i3 = 94 / 0;
        }
        int i4 = flowSeed + 51;
        flowValue = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return isCustomKeyboardVisible;
    }

    /**
     * The hook runs first so views adjust before the keyboard goes away; the keyboard is marked
     * inactive before it is hidden.
     */
    public void hideKeyboard() {
        int i = flowSeed + 67;
        flowValue = i % 128;
        int i2 = i % 2;
        setViewsOnHideKeyboard();
        this.mKeyboard.setActive(false);
        this.mKeyboard.hideCustomKeyboard();
        int i3 = flowSeed + 19;
        flowValue = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        int i = flowSeed + 75;
        flowValue = i % 128;
        int i2 = i % 2;
        // Hiding first keeps the custom keyboard from staying on screen while the base class
        // handles the back press.
        hideKeyboard();
        super.onBackPressed();
        int i3 = flowValue + 57;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }


    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The bundle is null on first creation and holds saved state when the fragment is
        // recreated.
        restoreBundle(bundle);
        this.mKeyboardView = view.findViewById(getKeyboardViewXmlId());
        // mKeyboardView is assigned before the keyboard is built, so getKeyboardView already
        // returns it when HyprKeyboard receives this fragment.
        this.mKeyboard = new HyprKeyboard(this);
        int i = flowValue + 85;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Hook that does nothing here; subclasses override it to change their layout when the keyboard
     * hides.
     */
    public void setViewsOnHideKeyboard() {
        int i = flowValue + 75;
        flowSeed = i % 128;
        int i2 = i % 2;
    }

    /**
     * Hook that showKeyboard calls before the keyboard appears; subclasses override it to adjust
     * their views.
     */
    public void setViewsOnShowKeyboard() {
        int i = flowSeed + 97;
        flowValue = i % 128;
        if (i % 2 != 0) {
            int i2 = 28 / 0;
        }
    }

    public void showKeyboard() {
        int i = flowValue + 89;
        flowSeed = i % 128;
        int i2 = i % 2;
        setViewsOnShowKeyboard();
        // The keyboard is shown anchored to the view that getBottomAnchorView returns.
        this.mKeyboard.showCustomKeyboard(getBottomAnchorView());
        int i3 = flowSeed + 61;
        flowValue = i3 % 128;
        int i4 = i3 % 2;
    }
}
