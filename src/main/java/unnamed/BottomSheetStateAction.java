/*
 * Moves a BottomSheetBehavior to a fixed state when performed, ignoring the view it is given and
 * always reporting the action as handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateAction
implements BottomSheetListener {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public BottomSheetStateAction(BottomSheetBehavior bottomSheetBehavior, int n) {
        this.behavior = bottomSheetBehavior;
        this.targetState = n;
    }

    @Override
    public final boolean perform(View view) {
        this.behavior.setState(this.targetState);
        return true;
    }
}
