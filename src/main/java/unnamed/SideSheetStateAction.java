/*
 * Listener action that, when performed for any child view, moves the held SideSheetBehavior to the
 * stored target state and returns true to report the action handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateAction implements BottomSheetListener {
    public final SideSheetBehavior<?> sheetBehavior;
    public final int targetState;

    public SideSheetStateAction(SideSheetBehavior<?> sheetBehavior, int targetState) {
        this.sheetBehavior = sheetBehavior;
        this.targetState = targetState;
    }

    @Override
    public boolean perform(View child) {
        sheetBehavior.setState(targetState);
        return true;
    }
}
