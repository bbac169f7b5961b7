/*
 * Turns the outcome of GetRegistrationsOperation into the result of
 * HyprGetRegistrationsAaidsActivity, reaching its private members through its static helpers.
 * Success with HyprDeregisterData copies the deregistration AAID keys into the activity's
 * registrations data. That data goes back under EXTRA_DATA_KEY_GET_REGISTRATIONS with result code
 * 10011. The no-data success, a wrong object type and onFail all end the activity through the
 * 10012 failure path.
 */
package com.mirinix.hyprandroidcommon.ui.activities;

import android.content.Intent;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusExtraData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprDeregisterData;

import java.util.HashMap;

final class HyprGetRegistrationsCallback implements HyprUserAgentCallback {

    // Counters that drive the opaque parity checks in this class.
    private static int opaqueCounter = 0;
    private static int opaqueSeed = 1;
    /**
     * The activity creates a new callback for each start or complete call, and each one holds that
     * same activity.
     */
    private HyprGetRegistrationsAaidsActivity activity;

    public HyprGetRegistrationsCallback(HyprGetRegistrationsAaidsActivity hyprGetRegistrationsAaidsActivity) {
        this.activity = hyprGetRegistrationsAaidsActivity;
    }

    @Override
    public final void onSuccess(HyprBaseActivity hyprBaseActivity) {
        int i = opaqueCounter + 7;
        opaqueSeed = i % 128;
        int i2 = i % 2;
        HyprGetRegistrationsAaidsActivity.reportError(activity, "getRegistrationsCallback onSuccess() not expected.");
        if (i2 == 0) {
            int i3 = 40 / 0;
        }
    }

    @Override
    public final void onSuccess(HyprBaseActivity hyprBaseActivity, Object obj) {
        int i = opaqueSeed + 19;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        // Also rejects a null object, since instanceof is false for null.
        if (!(obj instanceof HyprDeregisterData)) {
            HyprGetRegistrationsAaidsActivity.reportError(activity, "getRegistrationsCallback onSuccess(object) not HyprDeregisterData");
            int i3 = opaqueSeed + 3;
            opaqueCounter = i3 % 128;
            int i6 = i3 % 2;
            return;
        }
        HyprDeregisterData hyprDeregisterData = (HyprDeregisterData) obj;
        if (App.isShowDebug(hyprBaseActivity, -1)) {
            int i4 = opaqueSeed + 37;
            opaqueCounter = i4 % 128;
            int i5 = i4 % 2;
            HyprGetRegistrationsAaidsActivity.getLogTag(activity);
        }
        // Updates the activity's registrationsData in place, so the map entry below returns that
        // updated object.
        HyprGetRegistrationsAaidsActivity.getRegistrationsData(activity).setDeregAaidKeys(hyprDeregisterData.getDeregAaidKeys());
        Intent intent = new Intent();
        // The HYPR_UI_ADAPTER status carries the data map rather than an error. Result code 10011
        // marks success.
        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER);
        HyprStatusExtraData hyprStatusExtraData = new HyprStatusExtraData();
        HashMap hashMap = new HashMap();
        hashMap.put("EXTRA_DATA_KEY_GET_REGISTRATIONS", HyprGetRegistrationsAaidsActivity.getRegistrationsData(activity));
        hyprStatusExtraData.setAuthExtraData(hashMap);
        hyprStatusResult.setStatusExtraData(hyprStatusExtraData);
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult);
        activity.setResult(10011, intent);
        activity.finish();
    }

    @Override
    public final void onFail(HyprBaseActivity hyprBaseActivity, HyprStatusResult hyprStatusResult) {
        int i = opaqueSeed + 25;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        HyprGetRegistrationsAaidsActivity.failFinish(activity, hyprStatusResult);
        if (i2 != 0) {
            throw null;
        }
    }
}
