/*
 * Runs a push-notification authentication once per screen and reports its outcome to the UI
 * adapter. On resume it reads the current session's FIDO transaction and runs an Authenticate
 * operation. On success with a current remote device id, it records a successful access,
 * soft-resets the current remote device and reports action success. Success without a device id, a
 * failure callback, or a HyprException while preparing the operation all go through handleFailure.
 * handleFailure records a failed access, clears the push payload, soft-resets the device and
 * reports the failure.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pushnotification;

import android.text.TextUtils;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.HyprMachineProgressPresenter;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.AuthenticatorData;

public class HyprPushNotificationProgressPresenter extends HyprMachineProgressPresenter {
    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

    public HyprPushNotificationProgressPresenter(final HyprProgressView progressView) {
        super(progressView);
    }

    public void onResume(final HyprBaseActivity baseActivity, final HyprUserAgentOperation hyprUserAgentOperation) {
        try {
            final HyprSessionData sessionData = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData();

            if (App.isShowDebug(baseActivity, -1L)) {
                sessionData.getUnlockRemoteDeviceState();
                sessionData.isOobPushAuthorizationStarted();
            }

            // The flag in mFragmentData makes a later onResume on the same screen data return at
            // once instead of starting a second Authenticate. It is set before the operation
            // starts, so a resume that arrives while the operation is still running also returns
            // early.
            if (mFragmentData.isOnResumeAlreadyCalled()) {
                App.isShowDebug(baseActivity, -1L);
                return;
            }

            mFragmentData.setOnResumeAlreadyCalled(true);

            final String fidoTransaction = sessionData.getTransactionData().getFidoTransaction();

            // When the app profile's push data says authentication is by policy, null is passed as
            // the authenticator. Otherwise the user's latest authenticator data is passed.
            final boolean isPushAuthenticationByPolicy = HyprSetup.getHyprUiAdapter().getCurAppProfile().getPushAppData().isPushAuthenticationByPolicy();
            final AuthenticatorData authenticatorData = isPushAuthenticationByPolicy ? null : HyprSetup.getHyprUiAdapter().getCurUserProfile().getLatestAuthenticatorData();

            // The session's FIDO transaction string goes in as the second-to-last argument. The
            // callback below is the only route by which this screen ends after the operation
            // starts.
            hyprUserAgentOperation.performOperation(baseActivity, Request.Authenticate, authenticatorData, new HyprUserAgentOperation.HyprOperationCallback() {
                @Override
                public void onSuccess() {
                    // update the access data of the current remote device
                    if (!TextUtils.isEmpty(getCurRemoteDeviceDbId())) {
                        // Both cleanup calls share one try, so if addAccessData throws, the soft
                        // reset is skipped. onActionSuccess still runs because it comes after the
                        // catch.
                        try {
                            App.isShowDebug(baseActivity, -1L);
                            HyprSetup.getHyprUiAdapter().getCurUserProfile().getAccountData().addAccessData(baseActivity, getCurRemoteDeviceDbId(), true, System.currentTimeMillis());
                            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().softResetCurRemoteDevice(baseActivity);
                        } catch (final HyprException hyprException) {
                            if (App.isShowRelease(baseActivity, 67585L)) {
                                Log.e(logTag, "getPushNotificationCallback onSuccess addAccessData softResetCurRemoteDevice hyprException: " + hyprException.toString(), hyprException);
                            }
                        }
                        HyprSetup.getHyprUiAdapter().onActionSuccess(baseActivity);
                    } else {
                        // A successful authentication with an empty device id is still treated as
                        // a failure. It is reported with codes 1301 and 4010 and the
                        // CONTACT_SUPPORT resolve action.
                        final HyprStatusResult hyprStatusResultError = new HyprStatusResult(
                                HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                                1301,
                                baseActivity.getString(R.string.hypr_error_remote_device_does_not_exist),
                                4010,
                                baseActivity.getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT
                        );
                        handleFailure(baseActivity, hyprStatusResultError);
                    }
                }

                @Override
                public void onFail(final HyprStatusResult hyprStatusResult) {
                    // The operation's own status result is passed through unchanged to the shared
                    // failure path.
                    handleFailure(baseActivity, hyprStatusResult);
                }
            }, null, fidoTransaction, null);
        } catch (final HyprException hyprException) {
            if (App.isShowRelease(baseActivity, 67585L)) {
                Log.e(logTag, "onResume hyprException: " + hyprException.toString(), hyprException);
            }
            // Lookups of the session data, transaction or push settings that throw land here. The
            // exception's own status result is then reported through the same failure path as a
            // failed operation.
            final HyprStatusResult hyprStatusResultError = hyprException.getStatusResult();
            handleFailure(baseActivity, hyprStatusResultError);
        }
    }

    /**
     * Every failure route ends here. Each cleanup step catches its own HyprException, so a failed
     * step is only logged and the later steps and the final onActionFail still run.
     */
    private void handleFailure(final HyprBaseActivity baseActivity, final HyprStatusResult hyprStatusResultError) {
        if (App.isShowDebug(baseActivity, -1L)) {
            getCurRemoteDeviceDbId();
        }

        // A failed access entry (false) is recorded only when a current remote device id exists.
        // With an empty id this step is skipped, but the payload reset and soft reset still
        // happen.
        if (!TextUtils.isEmpty(getCurRemoteDeviceDbId())) {
            try {
                HyprSetup.getHyprUiAdapter().getCurUserProfile().getAccountData().addAccessData(baseActivity, getCurRemoteDeviceDbId(), false, System.currentTimeMillis());
            } catch (final HyprException hyprException) {
                if (App.isShowRelease(baseActivity, 67585L)) {
                    Log.e(logTag, "onError addAccessData hyprException: " + hyprException.toString(), hyprException);
                }
            }
        }

        try {
            HyprSetup.getHyprUiAdapter().getCurAppProfile().getPushAppData().resetPayload();
        } catch (final HyprException hyprException) {
            if (App.isShowRelease(baseActivity, 67585L)) {
                Log.e(logTag, "onError failed to reset push payload:" + hyprException.toString(), hyprException);
            }
        }

        try {
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().softResetCurRemoteDevice(baseActivity);
        } catch (final HyprException hyprException) {
            if (App.isShowRelease(baseActivity, 67585L)) {
                Log.e(logTag, "onError softResetCurRemoteDevice hyprException", hyprException);
            }
        }

        HyprSetup.getHyprUiAdapter().onActionFail(baseActivity, hyprStatusResultError);
    }
}
