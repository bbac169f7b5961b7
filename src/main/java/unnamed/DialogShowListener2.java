/*
 * Reacts to a dialog being shown in one of two ways, picked by kind. For 0 it treats owner as a
 * TrackedSheetFragment: it stores the shown dialog on it as a bottom sheet, configures it through
 * SheetHelper, makes it non-cancelable, titles it from the sheet JSON and installs a key listener.
 * For any other kind it treats owner as an AnalyticsTracker and records a dialog event with empty
 * maps.
 */
package unnamed;

import android.content.DialogInterface;

import org.json.JSONObject;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object owner;

    public DialogShowListener2(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        SheetHelper sheetHelper;
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet2;
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                final TrackedSheetFragment sheetFragment = (TrackedSheetFragment) obj;
                int i2 = TrackedSheetFragment.stability;
                sheetFragment.getClass();
                // The cast throws ClassCastException if the shown dialog is not a
                // BottomSheetDialog. The field must be set here because the helper call and every
                // later step read the dialog back from the fragment.
                sheetFragment.dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface;
                sheetHelper = sheetFragment.sheetHelper;
                androidx.fragment.app.FragmentActivity activity = sheetFragment.getHostActivity();
                bottomSheet = sheetFragment.dialog;
                sheetHelper.getClass();
                SheetHelper.configure(activity, bottomSheet);
                bottomSheet2 = sheetFragment.dialog;
                bottomSheet2.setCancelable(false);
                com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = sheetFragment.dialog;
                if (sheetDialog != null) {
                    JSONObject jSONObject = sheetFragment.sheetJson;
                    if (jSONObject != null) {
                        // optString yields an empty title when the JSON has no Name key.
                        sheetDialog.setTitle(jSONObject.optString("Name"));
                    }
                }
                sheetFragment.dialog.setOnKeyListener(new DialogKeyListener(sheetFragment, 0));
                return;
            default:
                // Every non-zero kind lands here, so owner must be an AnalyticsTracker or this
                // cast throws.
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsTracker, "$trackingService");
                BottomSheetType bottomSheetType = BottomSheetType.SAV_NOT_ELIGIBLE_ALERT_DIALOG;
                java.util.Map<String, String> emptyMap = java.util.Collections.emptyMap();
                analyticsTracker.trackDialog(bottomSheetType, emptyMap, emptyMap);
                return;
        }
    }
}
