/*
 * Dialog show listener whose action is chosen by type. Type 0 wires up the bottom sheet dialog of
 * a SecureBottomSheetFragment, and any other value records a screen view through a
 * StrongAuthenticationSettings fragment's tracking service.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import fr.melvania.android.ui.authentication.StrongAuthenticationSettings;

import java.util.Collections;

public final class FragmentDialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final Fragment fragment;

    public FragmentDialogShowListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The fragment must match the type, or the cast in the chosen branch throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                SecureBottomSheetFragment sheetFragment = (SecureBottomSheetFragment) this.fragment;
                int sheetTheme = SecureBottomSheetFragment.sheetTheme;
                sheetFragment.getClass();
                // The shown dialog is stored on the fragment before styling, because apply and the
                // calls after it read it from there.
                sheetFragment.dialog = (BottomSheetDialog) dialogInterface;
                BottomSheetStyler styler = sheetFragment.styler;
                Context context = sheetFragment.hostContext;
                styler.getClass();
                BottomSheetStyler.apply(context, sheetFragment.dialog);
                // Neither the back key nor an outside touch cancels the sheet; back key presses go
                // to SheetBackKeyListener.
                sheetFragment.dialog.setCancelable(false);
                sheetFragment.dialog.setCanceledOnTouchOutside(false);
                sheetFragment.dialog.setOnKeyListener(new SheetBackKeyListener(sheetFragment));
                return;
            default:
                StrongAuthenticationSettings strongAuthenticationSettings = (StrongAuthenticationSettings) this.fragment;
                strongAuthenticationSettings.getTrackingService().trackScreenView(BottomSheetType.SECURITYSTRINGAUTH, Collections.emptyMap(), Collections.emptyMap());
                return;
        }
    }
}
