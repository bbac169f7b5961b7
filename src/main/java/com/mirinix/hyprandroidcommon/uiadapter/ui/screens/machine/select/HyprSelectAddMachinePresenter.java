/*
 * Actions for the add-machine selection screen. The QR and the PIN actions both open
 * HyprBarcodeActivity for a result, and the request code is the only difference between the two
 * launches. Both first check whether the app is backgrounded and route any HyprException to the
 * activity. The view passed to the constructor is not kept.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.select;

import android.content.Intent;

import com.mirinix.hyprandroidcommon.barcode.ui.activities.HyprBarcodeActivity;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;

public final class HyprSelectAddMachinePresenter {

    private final String tag = "ACME_CM_HyprSelectAddMachinePresenter";
    // Counters that drive the opaque branch checks in this class.
    private static int branchState = 0;
    private static int branchSeed = 1;

    public HyprSelectAddMachinePresenter(HyprBaseScreenView view) {
    }

    public final void onAddMachineQr(HyprBaseActivity activity) {
        // The intent is built first; if the background check throws, it is never started.
        Intent intent = new Intent(activity, HyprBarcodeActivity.class);
        try {
            // When the app is backgrounded this throws and startActivityForResult is skipped. The
            // catch hands the exception to the activity's own handler instead of letting it
            // propagate.
            HyprException.throwIfBackgrounded(activity);
            int i = branchState;
            int i2 = i + 85;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 105;
            branchSeed = i4 % 128;
            int i5 = i4 % 2;
            // Request code 15120 marks the result that comes back to the activity as one from the
            // QR action.
            activity.startActivityForResult(intent, 15120);
        } catch (HyprException e) {
            activity.handleHyprException(e);
        }
    }

    public final void onAddMachinePin(HyprBaseActivity activity) {
        Intent intent = new Intent(activity, HyprBarcodeActivity.class);
        try {
            HyprException.throwIfBackgrounded(activity);
            int i = branchState + 99;
            branchSeed = i % 128;
            int i2 = i % 2;
            // Request code 15220 marks a PIN result; it targets the same barcode activity as the
            // QR action.
            activity.startActivityForResult(intent, 15220);
            int i3 = branchState + 23;
            branchSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
        } catch (HyprException e) {
            activity.handleHyprException(e);
        }
    }
}
