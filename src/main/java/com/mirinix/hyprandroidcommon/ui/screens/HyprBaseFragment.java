/*
 * Base fragment that inflates the layout a subclass names and offers hooks for arguments, refresh
 * and back presses. On each resume it hands the fragment arguments to parseArguments before the
 * superclass resume runs, and on each pause it calls saveArgs before the superclass pause. The
 * other hooks are empty for subclasses to fill in.
 */
package com.mirinix.hyprandroidcommon.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;

@Keep
public abstract class HyprBaseFragment extends Fragment {

    public abstract int getFragmentLayout();
    public abstract String getTagName();

    /**
     * Returns null when the fragment is detached or its host is not a HyprBaseActivity, so callers
     * must check the result.
     */
    public HyprBaseActivity getBaseActivity() {
        if (getActivity() instanceof HyprBaseActivity) {
            return (HyprBaseActivity) getActivity();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(getFragmentLayout(), container, false);
    }

    public void onPauseFragment() {

    }

    public void parseArguments(Bundle savedInstanceState) {

    }

    /**
     * A saved state bundle takes precedence over the fragment arguments, and when both are null
     * parseArguments is not called.
     */
    public void restoreBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            parseArguments(savedInstanceState);
        } else if (getArguments() != null) {
            parseArguments(getArguments());
        }
    }

    public void onRefresh() {

    }

    /**
     * Unlike restoreBundle, this passes getArguments() even when it is null, so parseArguments
     * overrides must accept null.
     */
    public void restoreArgs() {
        parseArguments(getArguments());
    }

    public void saveArgs() {
    }

    @Override
    public void onResume() {
        restoreArgs();
        super.onResume();
    }

    @Override
    public void onPause() {
        saveArgs();
        super.onPause();
    }

    public void onBackPressed() {

    }

    /**
     * The default of false reports that the fragment did not handle the back press itself.
     */
    public boolean onBackPressedOverrideProcessed() {
        return false;
    }

    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // Nothing happens when the service is missing or no view has focus, because the window
        // token comes from the focused view.
        if (null != inputMethodManager && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

}
