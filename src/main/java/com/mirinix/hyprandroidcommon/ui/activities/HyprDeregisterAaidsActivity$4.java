/*
 * Receives the outcome of the get-registrations step, both when the activity starts that operation
 * and when it completes it from a client response. A success carrying HyprDeregisterData copies
 * its deregister AAID keys into the activity's operation data, the same object the later
 * deregister operation is started with. A success with any other payload changes nothing. A
 * success with no payload is unexpected and ends the activity, and a failure ends it with the
 * given status.
 */
package com.mirinix.hyprandroidcommon.ui.activities;

import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprDeregisterData;

final class HyprDeregisterAaidsActivity$4 implements HyprUserAgentCallback {
    private HyprDeregisterAaidsActivity activity;
    private static int sTickC = 1;
    private static int sTickD;

    public HyprDeregisterAaidsActivity$4(HyprDeregisterAaidsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HyprBaseActivity pActivity) {
        int next = sTickD + 7;
        sTickC = next % 128;
        int i = next % 2;
        // This step must hand back registration data, so a payload-free success is reported as an
        // error, which finishes the activity.
        HyprDeregisterAaidsActivity.reportErrorFor(this.activity, "getRegistrationsCallback onSuccess() not expected.");
        next = sTickD + 57;
        sTickC = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onSuccess(HyprBaseActivity pActivity, Object pData) {
        int next = sTickC + 37;
        sTickD = next % 128;
        if (next % 2 != 0) {
            boolean z = pData instanceof HyprDeregisterData;
            throw null;
        } else if (pData instanceof HyprDeregisterData) {
            // A null or differently typed payload fails the instanceof test, so the keys keep
            // their previous value and no error is raised.
            HyprDeregisterAaidsActivity.getOperationData(this.activity).setDeregAaidKeys(((HyprDeregisterData) pData).getDeregAaidKeys());
        }
        next = sTickD + 77;
        sTickC = next % 128;
        int i = next % 2;
    }

    @Override
    public final void onFail(HyprBaseActivity pActivity, HyprStatusResult hyprStatusResult) {
        int next = sTickC + 35;
        sTickD = next % 128;
        int i = next % 2;
        // Forwards the status as-is; returnFailFinish sets result code 10012 and finishes.
        HyprDeregisterAaidsActivity.finishWithStatus(this.activity, hyprStatusResult);
        next = sTickC + 43;
        sTickD = next % 128;
        if (next % 2 != 0) {
            int i2 = 22 / 0;
        }
    }
}
