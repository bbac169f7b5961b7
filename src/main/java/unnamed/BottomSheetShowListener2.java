/*
 * When its dialog is shown, stores it on the owning VendorListFilterFragment, resizes it with
 * BottomSheetHelper using the fragment's context, turns off cancelling by back press and by
 * outside touch, and hands key events to a DialogKeyListener for that fragment.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener2 implements DialogInterface.OnShowListener {
    public final VendorListFilterFragment owner;

    public BottomSheetShowListener2(VendorListFilterFragment instance) {
        this.owner = instance;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        VendorListFilterFragment owner = this.owner;
        // The cast requires the shown dialog to be a BottomSheetDialog, else ClassCastException;
        // storing it first lets the later calls go through the fragment's field.
        BottomSheetDialog dialog = owner.dialog = (BottomSheetDialog) dialogInterface;
        Context context = owner.context;
        BottomSheetHelper.resizeDialog(context, dialog);
        owner.dialog.setCancelable(false);
        owner.dialog.setCanceledOnTouchOutside(false);
        owner.dialog.setOnKeyListener(new DialogKeyListener(owner));
    }
}
