/*
 * Handles key presses for three kinds of bottom sheet, chosen by mode: 2 for the vendor filter
 * sheet, 0 for a TrackedSheetFragment, and any other value for a BottomSheetFragment. Each branch
 * acts only when the back key is released (keyCode 4, action 1) and otherwise returns false. Modes
 * 2 and 0 consume the event, while the default branch returns false even after dismissing, so the
 * dialog still sees it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int mode;
    public final com.google.android.material.bottomsheet.BottomSheetDialogFragment owner;

    /** The vendor filter sheet's key listener (mode 2). */
    public DialogKeyListener(VendorListFilterFragment filterFragment) {
        this(filterFragment, 2);
    }

    /**
     * The owner must be of the type that the mode's branch casts to, or onKey throws
     * ClassCastException.
     */
    public DialogKeyListener(com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheetFragment, int i){
        mode = i;
        owner = bottomSheetFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (mode) {
            case 2: {
                // Back key released: the filter sheet closes as its clear view does, restoring
                // the selection saved on open.
                if (keyCode == 4 && event.getAction() == 1) {
                    VendorListFilterFragment filterFragment = (VendorListFilterFragment) owner;
                    filterFragment.selectedFilters = filterFragment.savedFilters;
                    filterFragment.dismiss();
                    return true;
                }
                return false;
            }
            case 0: {
                com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheetFragment = owner;

                int i = TrackedSheetFragment.stability;
                TrackedSheetFragment sheet = (TrackedSheetFragment) bottomSheetFragment;

                // Back key released.
                if (keyCode == 4 && event.getAction() == 1) {
                    // Reports the back press to the sheet's session before closing the sheet with
                    // closeSheet(2, true).
                    UiEvent biConsumer = new UiEvent(6);
                    UiEventListener sessionHandle = sheet.session;
                    SheetHelper.send(biConsumer, sessionHandle);
                    sheet.closeSheet(2, true);
                    return true;
                } else {
                    return false;
                }
            }

            default: {
                com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheetFragment = owner;

                int i = BottomSheetFragment.stability;
                BottomSheetFragment bottomSheetFragment2 = (BottomSheetFragment) bottomSheetFragment;

                if (event.getAction() == 1 && keyCode == 4) {
                    bottomSheetFragment2.dismiss();

                    // The listener is optional and is called only after dismiss() has been
                    // requested.
                    BottomSheetFragment.DismissListener dispatchListener = bottomSheetFragment2.dismissListener;
                    if (dispatchListener != null) {
                        dispatchListener.onDismiss();
                    }
                    return false;
                } else {
                    return false;
                }
            }
        }
    }
}
