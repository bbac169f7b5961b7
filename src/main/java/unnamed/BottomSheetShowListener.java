/*
 * Sets up a bottom sheet dialog when it appears, and variant picks which fragment type owns it.
 * Both paths run SheetHelper.configure against the host activity, make the sheet non-cancelable,
 * set a title when one is available, and install a key listener. Variant 0 expects fragment to be
 * an OtConsentGroupFragment and any other value expects a ConsentFragment2. A mismatch between
 * variant and fragment type fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.DialogInterface;

import org.json.JSONObject;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    /**
     * Chooses the branch in onShow: 0 for the consent group fragment, any other value for
     * ConsentFragment2.
     */
    public final int variant;
    public final com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment;

    public BottomSheetShowListener(com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog, int i) {
        this.variant = i;
        this.fragment = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                OtConsentGroupFragment otConsentGroupFragment = (OtConsentGroupFragment) this.fragment;
                int i = OtConsentGroupFragment.defaultFlags;
                otConsentGroupFragment.getClass();
                // The shown dialog is stored on the fragment first, because the following steps
                // read it back from that field.
                otConsentGroupFragment.bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
                SheetHelper sheetHelper = otConsentGroupFragment.sheetHelper;
                androidx.fragment.app.f hostActivity = otConsentGroupFragment.getHostActivity();
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = otConsentGroupFragment.bottomSheetDialog;
                sheetHelper.getClass();
                SheetHelper.configure(hostActivity, bottomSheetDialog);
                // Back-key cancel is blocked; key handling is left to the ConsentGroupKeyListener
                // installed below.
                otConsentGroupFragment.bottomSheetDialog.setCancelable(false);
                com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = otConsentGroupFragment.bottomSheetDialog;
                // The title is set only when both the dialog and headerJson are non-null;
                // otherwise it is left unchanged.
                if (sheetDialog != null) {
                    JSONObject jSONObject = otConsentGroupFragment.headerJson;
                    if (jSONObject != null) {
                        otConsentGroupFragment.sheetHelper.getClass();
                        sheetDialog.setTitle(SheetHelper.readTitle(jSONObject));
                    }
                }
                otConsentGroupFragment.bottomSheetDialog.setOnKeyListener(new ConsentGroupKeyListener(otConsentGroupFragment));
                return;
            default:
                ConsentFragment2 consentFragment2 = (ConsentFragment2) this.fragment;
                ConsentFragment2.VendorListKeys vendorListKeys = ConsentFragment2.vendorListKeys;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentFragment2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                // Casts the shown dialog directly, so this branch works only when it is attached
                // to a BottomSheetDialog.
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
                androidx.fragment.app.f requireActivity = consentFragment2.requireActivity();
                consentFragment2.sheetHelper.getClass();
                SheetHelper.configure(requireActivity, dialog);
                // Unlike variant 0, this path also disables cancelling by touching outside the
                // sheet.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The title is skipped if the vendor list state, its header theme or that theme's
                // TextStyle is null.
                VendorListData d = consentFragment2.getViewModel().vendorListState.d();
                if (d != null) {
                    JsonThemeParser jsonThemeParser = d.headerTheme;
                    if (jsonThemeParser != null) {
                        TextStyle textStyle = (TextStyle) jsonThemeParser.value;
                        if (textStyle != null) {
                            dialog.setTitle(textStyle.text);
                        }
                    }
                }
                dialog.setOnKeyListener(new KeyDismissListener(consentFragment2, 1));
                return;
        }
    }
}
