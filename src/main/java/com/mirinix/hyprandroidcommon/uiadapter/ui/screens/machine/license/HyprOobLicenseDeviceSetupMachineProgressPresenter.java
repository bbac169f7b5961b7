/*
 * Drives the out-of-band pairing of a remote machine, with or without a license step, as a state
 * machine keyed on the current session's AddRemoteDeviceState. Each onResume call reads that
 * state, moves it one step forward and starts the matching work: launching a PIN or barcode
 * activity, verifying the code, starting FIDO, or completing registration. The failure and cancel
 * handlers branch on the fragment's operation mode, which comes from the superclass and is shared
 * by every method. InitialLicenseSetup resets the app to the out-of-band start screen, while other
 * modes clear the add-device state to None, and the error is then reported through the UI
 * adapter's onActionFail. Because the state lives in the session data rather than in this object,
 * it persists between onResume calls.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.license;

import android.content.Intent;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.BasicTlvUtils;
import com.mirinix.hyprandroidcommon.barcode.ui.activities.HyprBarcodeActivity;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.fidomodel.data.SessionType;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.activities.HyprLicensePinActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.HyprMachineProgressPresenter;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprApiActionData;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;

import java.io.UnsupportedEncodingException;

public class HyprOobLicenseDeviceSetupMachineProgressPresenter extends HyprMachineProgressPresenter {

    /**
     * Built from the runtime class, so a subclass logs under its own simple name with the same
     * prefix.
     */
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();
    /**
     * A separate reference to the view is kept so that onResume can push changed fragment data
     * (the stay-tuned or cancel button flags) back to it.
     */
    private final HyprProgressView progressView;

    public HyprOobLicenseDeviceSetupMachineProgressPresenter(HyprProgressView progressView) {
        super(progressView);
        this.progressView = progressView;
    }

    @Override
    public Request getFidoRequest(HyprBaseActivity activity) {
        // Initial license setup always registers. In other modes the choice depends on the current
        // profile: any registered AAID means Authenticate, otherwise Register. If reading the
        // profile throws, the catch only logs and the method falls through to Register.
        if (mFragmentData.getOperationMode() == HyprProgressFragmentData.OperationMode.InitialLicenseSetup) {
            return Request.Register;
        }
        try {
            return (HyprSetup.getHyprUiAdapter().getCurUserProfile().isAnyAaidRegistered()) ? Request.Authenticate : Request.Register;
        } catch (HyprException e) {
            if (App.isShowDebug(activity, -1L)) Log.e(logTag, "getFidoRequest exception", e);
        }
        return Request.Register;
    }

    @Override
    public void onCancel(HyprBaseActivity activity, HyprUserAgentOperation operation) {
        // Only a device that is not yet valid and set up is hard reset, so cancelling during a
        // re-run leaves a finished pairing intact. A null current device is skipped.
        try {
            HyprRemoteDeviceData curRemoteDeviceData = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
            if (curRemoteDeviceData != null) {
                if (!curRemoteDeviceData.isValidAndSetup()) {
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().hardResetCurRemoteDevice(activity);
                }
            }
        } catch (HyprException hyprError) {
            // A failure during cleanup is only logged, so the cancel below is still reported.
            if (App.isShowDebug(activity, -1L)) Log.e(logTag, "onCancel", hyprError);
        }

        // The cancel is always reported as a TRY_AGAIN result built from the default cancel
        // string, whatever the current state.
        HyprSetup.getHyprUiAdapter().onCancel(activity, new HyprStatusResult(
            HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
            1001,
            activity.getString(R.string.hypr_error_display_default_operation_cancel),
            100,
            activity.getString(R.string.hypr_error_display_default_operation_cancel),
            HyprStatusResult.ResolveAction.TRY_AGAIN));
    }


    @Override
    public void onDeviceRegistrationFailHyprStatusResult(HyprBaseActivity activity, HyprStatusResult hyprStatusResult) {
        // In initial setup the app is reset to the start screen. In other modes only the session's
        // add-device state goes back to None, so a later onResume does nothing until the flow is
        // restarted.
        if (mFragmentData.getOperationMode() == HyprProgressFragmentData.OperationMode.InitialLicenseSetup) {
            resetAppState(activity);

            // This runs after resetAppState, which has just set the cleanup state to FidoDb, so
            // this line overwrites it with FidoServer for the registration-failure path.
            HyprSetup.getHyprUiAdapter().getActivityResultData().setErrorCleanupState(ActivityResultData.ErrorCleanupState.FidoServer);
        } else {
            try {
                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
            } catch (HyprException hyprError) {
                // Only the state reset is inside the try, so the failure below is reported even if
                // the profile lookup throws.
                if (App.isShowRelease(activity, 67585L)) Log.e(logTag, "onDeviceRegistrationFailHyprStatusResult exception", hyprError);
            }
        }

        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
    }

    /**
     * Sends the SHA-256 of the app profile's initial out-of-band setup PIN, as a hex string, to
     * performOobLicenseDeviceSetup. Only when that callback reports success does the flow go on to
     * the RP device setup. Failures from the synchronous call and from the callback are each
     * wrapped into a HYPR_UI_ADAPTER status result and passed to onActionFail.
     */
    public void onLicenseDeviceSetup(final HyprBaseActivity activity, final HyprUserAgentOperation operation) {
        try {
            operation.performOobLicenseDeviceSetup(activity,
                BasicTlvUtils.byteArrayToHexString(BasicTlvUtils.computeSha256(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getInitialOobDeviceSetupPin())),
                new HyprUserAgentOperation.HyprOperationCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            // Goes through the static accessor to reach the inherited
                            // onOobRpDeviceSetup from inside the anonymous callback. A
                            // NullPointerException raised there is turned into a CONTACT_SUPPORT
                            // failure.
                            runOobRpDeviceSetup(HyprOobLicenseDeviceSetupMachineProgressPresenter.this, activity, operation);
                        } catch (NullPointerException e) {
                            if (App.isShowRelease(activity, 67585L)) Log.e(getLogTag(HyprOobLicenseDeviceSetupMachineProgressPresenter.this), "getLicenseDeviceSetupCallback onSuccess exception", e);

                            HyprStatusResult hyprStatusResult = new HyprStatusResult(
                                HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                                1000,
                                "getLicenseDeviceSetupCallback onSuccess exception: " + e.toString(),
                                4010,
                                activity.getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                            HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
                        }
                    }

                    @Override
                    public void onFail(HyprStatusResult hyprStatusResult) {
                        try {
                            // Only initial setup returns to the start screen before the failure is
                            // reported. Other modes report it directly and leave the session state
                            // unchanged.
                            if (getFragmentData(HyprOobLicenseDeviceSetupMachineProgressPresenter.this).getOperationMode() == HyprProgressFragmentData.OperationMode.InitialLicenseSetup) {
                                HyprSetup.getHyprUiAdapter().onResetToOobStartScreen(activity);
                            }

                            HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
                        } catch (NullPointerException e) {
                            if (App.isShowRelease(activity, 67585L)) Log.e(getLogTag(HyprOobLicenseDeviceSetupMachineProgressPresenter.this), "getLicenseDeviceSetupCallback onFail exception", e);

                            // The incoming result is passed as the last constructor argument, so
                            // the server-side failure stays attached to the new wrapper.
                            hyprStatusResult = new HyprStatusResult(
                                HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                                1000,
                                "getLicenseDeviceSetupCallback onFail: " + e.toString(),
                                hyprStatusResult);
                            HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
                        } catch (HyprException hyprError) {
                            if (App.isShowRelease(activity, 67585L)) Log.e(getLogTag(HyprOobLicenseDeviceSetupMachineProgressPresenter.this), "getLicenseDeviceSetupCallback onFail exception", hyprError);

                            // The start-screen reset can throw HyprException. Its status result is
                            // wrapped here, replacing the callback's original result.
                            HyprStatusResult failResult = new HyprStatusResult(
                                HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                                1000,
                                "getLicenseDeviceSetupCallback onFail",
                                hyprError.getStatusResult());
                            HyprSetup.getHyprUiAdapter().onActionFail(activity, failResult);
                        }
                    }
                });
        } catch (NullPointerException | UnsupportedEncodingException e) {
            if (App.isShowRelease(activity, 67585L)) Log.e(logTag, "onLicenseDeviceSetup exception", e);

            HyprStatusResult hyprStatusResult = new HyprStatusResult(
                HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                1000,
                "onLicenseDeviceSetup: " + e.toString(),
                4010,
                activity.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
        } catch (HyprException hyprError) {
            // A HyprException from starting the operation keeps its own status result as the
            // wrapped cause.
            if (App.isShowRelease(activity, 67585L)) Log.e(logTag, "onLicenseDeviceSetup hyprException", hyprError);

            HyprStatusResult hyprStatusResult = new HyprStatusResult(
                HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                1000,
                "onLicenseDeviceSetup fail",
                hyprError.getStatusResult());
            HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
        }
    }

    @Override
    public void onOobRpDeviceSetupFail(HyprBaseActivity activity, HyprStatusResult hyprStatusResult) throws HyprException {
        // Same mode split as the other failure handlers, except that initial setup jumps straight
        // to the start screen without resetting the cleanup state. Exceptions from either branch
        // propagate to the caller.
        if (mFragmentData.getOperationMode() == HyprProgressFragmentData.OperationMode.InitialLicenseSetup) {
            HyprSetup.getHyprUiAdapter().onResetToOobStartScreen(activity);
        } else {
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
        }

        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
    }

    @Override
    public void onOobRpDeviceSetupSuccess(HyprBaseActivity activity, HyprUserAgentOperation operation) throws HyprException {
        // The machine type of the just-paired device sets both the RP app type and the FIDO
        // session type, so later steps use the kind of machine that was added.
        HyprRemoteDeviceData deviceData = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
        if (deviceData != null) {
            String addDeviceType = deviceData.getMachineType();
            HyprSetup.getHyprUiAdapter().getCurAppProfile().setHyprRpAppType(activity, HyprRpAppType.getAppType(addDeviceType));
            HyprSetup.getDataModel().getUafFidoData().setSessionType(activity, SessionType.getSessiontype(addDeviceType));
        } else {
            // A null current device is turned into a CONTACT_SUPPORT failure routed through
            // onOobRpDeviceSetupFail, which applies the usual mode-specific reset.
            HyprStatusResult hyprStatusResult = new HyprStatusResult(
                HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                1000,
                "onOobRpDeviceSetupSuccess deviceData null",
                4010,
                activity.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            onOobRpDeviceSetupFail(activity, hyprStatusResult);
        }

        // Initial setup moves to the post-setup screen. Other modes call onResume, which picks up
        // whatever add-device state the setup left in the session.
        if (mFragmentData.getOperationMode() == HyprProgressFragmentData.OperationMode.InitialLicenseSetup) {
            HyprSetup.getHyprUiAdapter().onPostOobSetupScreen(activity);
        } else {
            onResume(activity, operation);
        }
    }

    @Override
    public void onPostStartFidoErrorException(HyprBaseActivity activity, String details) throws HyprException {
        // Same reset split as onStartFidoFailHyprStatusResult but without deleting the device. The
        // caller's details string becomes the technical message of a fresh CONTACT_SUPPORT result.
        if (mFragmentData.getOperationMode() == HyprProgressFragmentData.OperationMode.InitialLicenseSetup) {
            resetAppState(activity);
        } else {
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
        }
        HyprStatusResult hyprStatusResult = new HyprStatusResult(
            HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
            1000,
            details,
            4010,
            activity.getString(R.string.hypr_error_display_operation_failed),
            HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
    }

    @Override
    public void onPostStartFidoErrorHyprStatusResult(HyprBaseActivity activity, String details, HyprStatusResult fidoErrorhyprStatusResult) throws HyprException {
        // Same as onPostStartFidoErrorException, except that the FIDO error result is wrapped
        // rather than replaced, so its resolve action and message carry through.
        if (mFragmentData.getOperationMode() == HyprProgressFragmentData.OperationMode.InitialLicenseSetup) {
            resetAppState(activity);
        } else {
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
        }
        HyprStatusResult hyprStatusResult = new HyprStatusResult(
            HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
            1000,
            details,
            fidoErrorhyprStatusResult);
        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
    }

    public void onResume(HyprBaseActivity activity, HyprUserAgentOperation operation) {
        try {
            // One step per call. For example, Start sets GetCode and launches the entry activity;
            // when control comes back, GetCode sets VerifyCode and verifies; a later StartFido
            // sets FidoStarted and starts FIDO. Each state is written before its work starts, so a
            // repeated onResume falls into the default branch instead of repeating the step.
            switch (HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getAddRemoteDeviceState()) {
                case Start:
                    // GetCode is stored before the launch, so even a skipped or refused launch
                    // still leaves the next onResume in the verify step.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.GetCode);
                    HyprApiActionData.OobEntryType oobEntryType = HyprSetup.getDataModel().getHyprApiActionData().getOobEntryType();
                    if (oobEntryType != null) {
                        Intent intent;
                        // The request code is 15220 for the PIN screen and becomes 15120 for the
                        // barcode screen, so the activity can tell the two results apart.
                        int startActivityId = 15220;
                        switch (oobEntryType) {
                            // Any entry type other than Pin or Qr means the code was already
                            // supplied elsewhere. The method returns without launching and leaves
                            // the state at GetCode.
                            default:
                                if (App.isShowDebug(activity, -1L)) Log.e(logTag, "startPairActivity Add Machine Type: none - skipping qr/pin activity launch - assumed done already since OobEntryType specified as None in HyprApiActionData");
                                return;
                            case Pin:
                                intent = new Intent(activity, HyprLicensePinActivity.class);
                                break;
                            case Qr:
                                intent = new Intent(activity, HyprBarcodeActivity.class);
                                startActivityId = 15120;
                                break;

                        }
                        try {
                            // When initial setup has already been completed, persona extra data is
                            // attached under INTENT_KEY_PERSONA_EXTRA_DATA. A failing check is
                            // only logged, and the launch goes ahead without the extra.
                            if (HyprSetup.getHyprUiAdapter().isInitialOobDeviceSetupCompleted()) {
                                HyprPersonaExtraData hyprPersonaExtraData = new HyprPersonaExtraData(false, true, false);
                                intent.putExtra("INTENT_KEY_PERSONA_EXTRA_DATA", hyprPersonaExtraData);
                            }
                        } catch (HyprException hyprError) {
                            if (App.isShowRelease(activity, 67585L)) Log.e(logTag, "startPairActivity", hyprError);
                        }
                        try {
                            // Launching while the app is in the background is refused. The
                            // exception goes to the activity's handler and the state stays at
                            // GetCode.
                            HyprException.throwIfBackgrounded(activity);
                        } catch (HyprException hyprError) {
                            activity.handleHyprException(hyprError);
                            return;
                        }
                        activity.startActivityForResult(intent, startActivityId);
                    } else if (App.isShowDebug(activity, -1L)) {
                        Log.e(logTag, "startPairActivity Add Machine Type: none - skipping qr/pin activity launch - assumed done already since OobEntryType specified as null in HyprApiActionData");
                    }
                    break;
                case GetCode:
                    // VerifyCode is set before verification starts, so an onResume that arrives
                    // during the asynchronous setup does nothing.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.VerifyCode);
                    try {
                        // With licensing enabled, the hashed-PIN license step runs first and
                        // chains into the RP device setup on success. Without it, the RP device
                        // setup runs directly.
                        if (HyprSetup.getHyprUiAdapter().isLicenseEnabled())
                            onLicenseDeviceSetup(activity, operation);
                        else
                            onOobRpDeviceSetup(activity, operation);
                    } catch (HyprException hyprError) {
                        if (App.isShowRelease(activity, 67585L)) Log.e(logTag, "verifyPairCode hyprException", hyprError);
                        HyprStatusResult hyprStatusResult = new HyprStatusResult(
                            HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                            1000,
                            "verifyPairCode fail",
                            hyprError.getStatusResult());
                        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
                    }
                    break;
                // States with no case, such as VerifyCode, FidoStarted,
                // RegistrationCompleteStarted and None, are steps already in progress or idle, so
                // onResume leaves them unchanged.
                default:
                    break;
                case StartFido:
                    // Initial setup shows the stay-tuned text, while other modes show a cancel
                    // button. The updated data is pushed to the view before FIDO starts.
                    if (mFragmentData.getOperationMode() == HyprProgressFragmentData.OperationMode.InitialLicenseSetup)
                        mFragmentData.setStayTunedVisible(true);
                    else
                        mFragmentData.setCancelButtonVisible(true);
                    progressView.setHyprProgressFragmentData(mFragmentData);
                    // FidoStarted is recorded before startFido so that a re-entry during FIDO does
                    // not start it again.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.FidoStarted);
                    startFido(activity, operation);
                    break;
                case StartRegistrationComplete:
                    // The in-progress state is recorded before registration completion starts, for
                    // the same re-entry reason.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.RegistrationCompleteStarted);
                    startOobDeviceRegistration(activity, operation);
                    break;
                case Complete:
                    // After a finished add-license pairing, the current remote device is soft
                    // reset. Initial setup does nothing here, since onOobRpDeviceSetupSuccess has
                    // already moved it to the post-setup screen.
                    if (mFragmentData.getOperationMode() == HyprProgressFragmentData.OperationMode.AddLicenseSetup) {
                        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().softResetCurRemoteDevice(activity);
                    }
                    break;
            }
        } catch (HyprException hyprError) {
            // Any HyprException from the profile or session lookups is only logged. No failure is
            // reported, and the state stays where it was.
            if (App.isShowRelease(activity, 67585L)) Log.e(logTag, "startPairActivity hyprException", hyprError);
        }
    }

    @Override
    public void onStartFidoFailHyprStatusResult(HyprBaseActivity activity, HyprStatusResult hyprStatusResult) throws HyprException {
        if (mFragmentData.getOperationMode() == HyprProgressFragmentData.OperationMode.InitialLicenseSetup) {
            resetAppState(activity);
        } else {
            // Unlike the other failure handlers, a FIDO start failure outside initial setup also
            // deletes the current remote device, so the half-added device is not kept.
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().deleteCurrentRemoteDevice(activity);
        }
        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
    }

    /**
     * Used only in initial setup: it marks FidoDb cleanup, clears the
     * populated-from-activity-result flag, then returns to the out-of-band start screen. Callers
     * may overwrite the cleanup state afterwards, as onDeviceRegistrationFailHyprStatusResult
     * does.
     */
    private void resetAppState(HyprBaseActivity activity) {
        HyprSetup.getHyprUiAdapter().getActivityResultData().setErrorCleanupState(ActivityResultData.ErrorCleanupState.FidoDb);
        HyprSetup.getHyprUiAdapter().getActivityResultData().setPopulatedFromActivityResult(false);
        try {
            HyprSetup.getHyprUiAdapter().onResetToOobStartScreen(activity);
        } catch (HyprException hyprError) {
            // A failed reset is only logged, so callers go on to report their own failure.
            if (App.isShowDebug(activity, -1L)) Log.e(logTag, "resetAppState failed", hyprError);
        }
    }

    // Accessors used by the license device setup callback
    public static void runOobRpDeviceSetup(HyprOobLicenseDeviceSetupMachineProgressPresenter hyprOobLicenseDeviceSetupMachineProgressPresenter, HyprBaseActivity activity, HyprUserAgentOperation operation) {
        // Calls the inherited onOobRpDeviceSetup on the given presenter, which lets the anonymous
        // success callback in onLicenseDeviceSetup continue the flow.
        hyprOobLicenseDeviceSetupMachineProgressPresenter.onOobRpDeviceSetup(activity, operation);
    }

    public static HyprProgressFragmentData getFragmentData(HyprOobLicenseDeviceSetupMachineProgressPresenter hyprOobLicenseDeviceSetupMachineProgressPresenter) {
        // Returns the superclass's shared fragment data, so the failure callback checks the same
        // operation mode as the rest of the presenter.
        return hyprOobLicenseDeviceSetupMachineProgressPresenter.mFragmentData;
    }

    public static String getLogTag(HyprOobLicenseDeviceSetupMachineProgressPresenter hyprOobLicenseDeviceSetupMachineProgressPresenter) {
        // Lets the callback log under the presenter's own per-class tag.
        return hyprOobLicenseDeviceSetupMachineProgressPresenter.logTag;
    }

}
