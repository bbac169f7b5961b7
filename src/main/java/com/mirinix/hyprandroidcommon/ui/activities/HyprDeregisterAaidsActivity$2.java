/*
 * Receives the outcome of the deregister operation that the activity starts from onActivityResume,
 * holding the activity it reports back to. A plain success notifies the operation's relying party,
 * when both exist, and sets result code 10011 carrying a HYPR_UI_ADAPTER status, without finishing
 * the activity. A success that carries data is treated as unexpected and ends the activity through
 * its error path. A failure ends it with the status it was given.
 */
package com.mirinix.hyprandroidcommon.ui.activities;

import android.content.Intent;

import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

final class HyprDeregisterAaidsActivity$2 implements HyprUserAgentCallback {
    private HyprDeregisterAaidsActivity activity;
    private static int sTickA;
    private static int sTickB = 1;

    public HyprDeregisterAaidsActivity$2(HyprDeregisterAaidsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HyprBaseActivity pActivity) {
        // Both the operation and its relying party are checked for null, so the result below is
        // still set when no relying party is attached.
        if (HyprDeregisterAaidsActivity.getOperation(this.activity) != null) {
            int next = sTickA + 65;
            sTickB = next % 128;
            int i = next % 2;
            if (HyprDeregisterAaidsActivity.getOperation(this.activity).getRelyingParty() != null) {
                next = sTickA + 15;
                sTickB = next % 128;
                if (next % 2 == 0) {
                    HyprDeregisterAaidsActivity.getOperation(this.activity).getRelyingParty().onDeregisterComplete();
                    throw null;
                } else {
                    HyprDeregisterAaidsActivity.getOperation(this.activity).getRelyingParty().onDeregisterComplete();
                }
            }
        }
        // Nothing here calls finish, unlike the error and fail paths below, which all end in
        // returnFailFinish.
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER));
        this.activity.setResult(10011, intent);
    }

    @Override
    public final void onSuccess(HyprBaseActivity pActivity, Object pData) {
        int next = sTickB + 39;
        sTickA = next % 128;
        int i = next % 2;
        // The deregister step is expected to succeed without a payload, so a data-carrying success
        // goes to reportErrorFor, which builds a CONTACT_SUPPORT status and finishes the activity.
        HyprDeregisterAaidsActivity.reportErrorFor(this.activity, "getDeregisterCallback onSuccess(object) not expected.");
        if (i != 0) {
            int i2 = 50 / 0;
        }
        next = sTickA + 51;
        sTickB = next % 128;
        int i3 = next % 2;
    }

    @Override
    public final void onFail(HyprBaseActivity pActivity, HyprStatusResult hyprStatusResult) {
        int next = sTickB + 49;
        sTickA = next % 128;
        int i = next % 2;
        // The lower layer's status is passed unchanged to the activity's returnFailFinish, which
        // also tells the relying party the deregister failed.
        HyprDeregisterAaidsActivity.finishWithStatus(this.activity, hyprStatusResult);
        if (i != 0) {
            throw null;
        }
    }
}
