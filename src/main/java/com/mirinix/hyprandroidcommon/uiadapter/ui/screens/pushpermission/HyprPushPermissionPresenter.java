/*
 * Handles the two answers on the push-permission screen. Cancel returns the UI adapter to the OOB
 * start screen and reports a cancellation status. Confirm moves on to OOB device setup progress.
 * The constructor keeps no reference to the view it is given.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pushpermission;

import android.util.Log;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

public class HyprPushPermissionPresenter {
    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

    public HyprPushPermissionPresenter(final HyprBaseScreenView progressView) {
    }

    public void onCancel(final HyprBaseActivity baseActivity) {
        try {
            HyprSetup.getHyprUiAdapter().onResetToOobStartScreen(baseActivity);
        } catch (final HyprException hyprException) {
            // A failed reset is only logged, and the cancellation below is still reported.
            Log.e(logTag, "onCancel " + hyprException);
        }

        // The cancellation is reported with codes 1001 and 100, the same cancel text in both
        // message slots, and the TRY_AGAIN resolve action.
        final HyprStatusResult hyprStatusResult = new HyprStatusResult(
                HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                1001,
                baseActivity.getString(R.string.hypr_error_display_default_operation_cancel),
                100,
                baseActivity.getString(R.string.hypr_error_display_default_operation_cancel),
                HyprStatusResult.ResolveAction.TRY_AGAIN);

        HyprSetup.getHyprUiAdapter().onCancel(baseActivity, hyprStatusResult);
    }

    public void onConfirm(final HyprBaseActivity baseActivity) {
        HyprSetup.getHyprUiAdapter().onOobDeviceSetupProgress(baseActivity);
    }
}
