/*
 * Holds the views of a coordinator-layout screen that hosts the consent detail sheet.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BottomSheetBinder implements LayoutBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ConsentDetailBinding sheetHost;

    /**
     * The rootView argument is accepted but not stored; only the nested binding and the
     * coordinator layout are kept.
     */
    public BottomSheetBinder(CoordinatorLayout rootView, ConsentDetailBinding consentDetailBinding, CoordinatorLayout coordinatorLayout) {
        this.sheetHost = consentDetailBinding;
        this.coordinatorLayout = coordinatorLayout;
    }
}
