/*
 * Drives adding a workstation as a state machine over the current user's remote-device session
 * state. Each onResume call reads AddRemoteDeviceState, writes the next state and starts the
 * matching work: Start opens a QR or PIN pairing screen, GetCode runs the out-of-band device
 * setup, StartFido starts the FIDO exchange, StartRegistrationComplete starts device registration,
 * and Complete soft-resets the remote device. A successful device setup re-enters onResume to
 * continue. The failure callbacks reset the state to None and report through the UI adapter's
 * onActionFail.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.add;

import android.content.Intent;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.barcode.ui.activities.HyprBarcodeActivity;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.activities.HyprLicensePinActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.HyprMachineProgressPresenter;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprApiActionData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;

/**
 * Class which helps perform the process of adding a workstation
 */
public class HyprAddMachineProgressPresenter extends HyprMachineProgressPresenter {
    private static int flowCounter = 1;
    private static int flowIndex = 0;
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();

    /**
     * See Parent
     * @param view the T view
     */
    public HyprAddMachineProgressPresenter(HyprProgressView view) {
        super(view);
    }

    /**
     * See Parent
     * @param activity the current activity
     * @return Auth request
     */
    @Override
    public Request getFidoRequest(HyprBaseActivity activity) {
        int i = flowIndex + 51;
        flowCounter = i % 128;
        i = i % 2;
        // Adding a workstation asks for a FIDO authenticate request, not a registration.
        Request request = Request.Authenticate;
        int i2 = flowCounter + 71;
        flowIndex = i2 % 128;
        i = i2 % 2;
        return request;
    }

    /**
     * see parent
     * @param activity the current activity
     * @param hyprStatusResult response
     */
    @Override
    public void onDeviceRegistrationFailHyprStatusResult(HyprBaseActivity activity, HyprStatusResult hyprStatusResult) {
        int i = flowIndex + 51;
        flowCounter = i % 128;
        i = i % 2;
        try {
            // The state reset can itself throw. The catch still reports the original failure, so
            // onActionFail runs whether or not the reset succeeded.
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
        } catch (HyprException tempException) {
            if (App.isShowRelease(activity, 67585)) {
                Log.e(this.logTag, "onDeviceRegistrationFailHyprStatusResult hyprException", tempException);
            }
            HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
            return;
        }
        int i4 = flowIndex + 13;
        flowCounter = i4 % 128;
        int temp = i4 % 2;
        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
    }

    /**
     * see parent
     * @param activity current activity
     * @param hyprStatusResult status
     * @throws HyprException exception
     */
    @Override
    public void onOobRpDeviceSetupFail(HyprBaseActivity activity, HyprStatusResult hyprStatusResult) throws HyprException {
        int i = flowIndex + 19;
        flowCounter = i % 128;
        int temp = i % 2;
        App.isShowDebug(activity, -1);
        // With the state at None, the next onResume matches no case and starts no step.
        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
        int i2 = flowIndex + 5;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int temp2 = 63/0;
        }
    }

    /**
     * see parent
     * @param activity current activity
     * @param hyprUserAgentOperation uao
     * @throws HyprException exception
     */
    @Override
    public void onOobRpDeviceSetupSuccess(HyprBaseActivity activity, HyprUserAgentOperation hyprUserAgentOperation) throws HyprException {
        int i = flowIndex + 69;
        flowCounter = i % 128;
        int temp = i % 2;
        App.isShowDebug(activity, -1);
        // Continues through onResume, which acts on the session state as it now stands. If that
        // state is still VerifyCode, no case matches and nothing starts.
        onResume(activity, hyprUserAgentOperation);
        int i2 = flowCounter + 17;
        flowIndex = i2 % 128;
        i2 = i2 % 2;
    }

    /**
     * see parent
     * @param activity current activity
     * @param message a message
     * @throws HyprException exception
     */
    @Override
    public void onPostStartFidoErrorException(HyprBaseActivity activity, String message) throws HyprException {
        // The reset comes first. If it throws, no failure is reported here and the HyprException
        // propagates to the caller.
        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
        // The raw message goes in the first message slot, while the generic operation-failed text
        // is shown with a CONTACT_SUPPORT resolve action.
        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, message, 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
        int i = flowCounter + 119;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * see parent
     * @param activity current activity
     * @param message a message
     * @param receivedHyprStatusResult a result
     * @throws HyprException exception
     */
    @Override
    public void onPostStartFidoErrorHyprStatusResult(HyprBaseActivity activity, String message, HyprStatusResult receivedHyprStatusResult) throws HyprException {
        // As in the exception variant, a failing reset skips the report and propagates to the
        // caller.
        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
        HyprStatusResult.StatusType statusType = HyprStatusResult.StatusType.HYPR_UI_ADAPTER;
        // Unlike the exception variant, this nests the received status result in place of a
        // resolve action, so its details are carried along.
        HyprStatusResult hyprStatusResult = new HyprStatusResult(statusType, 1000, message, 4010, activity.getString(R.string.hypr_error_display_operation_failed), receivedHyprStatusResult);
        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
        int i = flowCounter + 55;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int temp = 20/0;
        }
    }

    /**
     * Advances the add workstation flow according to the current session state.
     * @param activity current activity
     * @param hyprUserAgentOperation uao
     */
    public void onResume(HyprBaseActivity activity, HyprUserAgentOperation hyprUserAgentOperation) {
        int i = flowIndex + 17;
        flowCounter = i % 128;
        i = i % 2;
        try {
            if (App.isShowDebug(activity, -1)) {
                HyprSetup.getDataModel().getHyprApiActionData().getOobEntryType();
                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getAddRemoteDeviceState();
            }
            // The state is read once. Each case writes the next state before starting its work, so
            // the following resume does not repeat the step. For example, Start becomes GetCode
            // and opens the pairing screen; on the next resume, GetCode becomes VerifyCode and the
            // code is verified.
            HyprSessionData.AddRemoteDeviceState addRemoteDeviceState = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getAddRemoteDeviceState();
            switch (addRemoteDeviceState) {
                case Start:
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.GetCode);
                    startPairActivity(activity, hyprUserAgentOperation);
                    return;
                case GetCode:
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.VerifyCode);
                    verifyPairCode(activity, hyprUserAgentOperation);
                    return;
                case StartFido:
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.FidoStarted);
                    // FidoStarted is written before startFido, so a resume during the FIDO
                    // exchange matches no case and does not start it twice.
                    startFido(activity, hyprUserAgentOperation);
                    return;
                case StartRegistrationComplete:
                    // Complete is written before registration starts, so a resume after
                    // registration reaches the Complete case.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.Complete);
                    startOobDeviceRegistration(activity, hyprUserAgentOperation);
                    return;
                case Complete:
                    // This ends the flow by soft-resetting the current remote device. No new state
                    // is written.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().softResetCurRemoteDevice(activity);
                    int i2 = flowCounter + 17;
                    flowIndex = i2 % 128;
                    i2 = i2 % 2;
                    return;
                // Other states, including None, VerifyCode and FidoStarted, start no step here.
                default:
                    break;
            }
            if (App.isShowDebug(activity, -1)) {
                int i3 = flowIndex + 21;
                flowCounter = i3 % 128;
                i = i3 % 2;
                if (i != 0) {
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getAddRemoteDeviceState();
                    return;
                }
                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getAddRemoteDeviceState();
                int temp = 64/0;
            }
        } catch (HyprException e) {
            if (App.isShowRelease(activity, 67585)) {
                Log.e(this.logTag, "onResume failed", e);
            }
        }
    }

    /**
     * see parent
     * @param activity current activity
     * @param hyprStatusResult a result
     * @throws HyprException exception
     */
    @Override
    public void onStartFidoFailHyprStatusResult(HyprBaseActivity activity, HyprStatusResult hyprStatusResult) throws HyprException {
        int i = flowCounter + 121;
        flowIndex = i % 128;
        int temp = i % 2;
        App.isShowDebug(activity, -1);
        // Unlike the other failure callbacks, this one also deletes the current remote device
        // before reporting.
        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().deleteCurrentRemoteDevice(activity);
        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
        int i2 = flowIndex + 37;
        flowCounter = i2 % 128;
        i2 = i2 % 2;
    }

    /**
     * Verifies the pairing code by running the OOB device setup.
     * @param activity current activity
     * @param hyprUserAgentOperation uao
     * @throws HyprException exception
     */
    public void verifyPairCode(HyprBaseActivity activity, HyprUserAgentOperation hyprUserAgentOperation) throws HyprException {
        int i = flowIndex + 109;
        flowCounter = i % 128;
        int temp = i % 2;
        onOobRpDeviceSetup(activity, hyprUserAgentOperation);
        if (temp == 0) {
            throw null;
        }
    }

    /**
     * Starts the activity that collects the pairing code (QR scan or PIN entry).
     * @param activity current activity
     * @param hyprUserAgentOperation uao
     * @throws HyprException exception
     */
    public void startPairActivity(HyprBaseActivity activity, HyprUserAgentOperation hyprUserAgentOperation) throws HyprException {
        // The entry type in the API action data picks the pairing screen. Both screens get the
        // same persona extra data and are told apart by request code: 15120 for QR and 15220 for
        // PIN.
        HyprApiActionData.OobEntryType oobEntryType = HyprSetup.getDataModel().getHyprApiActionData().getOobEntryType();
        Intent intent;
        if (oobEntryType != null) {
            int i = flowIndex + 5;
            flowCounter = i % 128;
            int i2 = i % 2;
            switch (oobEntryType) {
                case Qr:
                    intent = new Intent(activity, HyprBarcodeActivity.class);
                    intent.putExtra("INTENT_KEY_PERSONA_EXTRA_DATA", new HyprPersonaExtraData(false, true, false));
                    try {
                        // Launching is refused while the app is in the background. The exception
                        // goes to the activity's handler, no screen starts, and the state written
                        // by the caller (GetCode) is left as is.
                        HyprException.throwIfBackgrounded(activity);
                    } catch (HyprException ex) {
                        activity.handleHyprException(ex);
                        return;
                    }
                    int i3 = flowIndex + 43;
                    flowCounter = i3 % 128;
                    activity.startActivityForResult(intent, 15120);
                    return;
                case Pin:
                    intent = new Intent(activity, HyprLicensePinActivity.class);
                    intent.putExtra("INTENT_KEY_PERSONA_EXTRA_DATA", new HyprPersonaExtraData(false, true, false));
                    try {
                        HyprException.throwIfBackgrounded(activity);
                    } catch (HyprException tryCatchException) {
                        activity.handleHyprException(tryCatchException);
                        return;
                    }
                    int i4 = flowCounter + 87;
                    flowIndex = i4 % 128;
                    int temp = i4 % 2;
                    activity.startActivityForResult(intent, 15220);
                    return;
                default:
            }
        }
        // Reached for a null entry type or one that is neither Qr nor Pin. The state is reset and
        // a 1150 failure is reported, with a message that says whether the type was null.
        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
        HyprStatusResult.StatusType statusType = HyprStatusResult.StatusType.HYPR_UI_ADAPTER;
        HyprStatusResult hyprStatusResult;
        if (oobEntryType != null) {
            hyprStatusResult = new HyprStatusResult(statusType, 1150, "Invalid Add Workstation Type", 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        } else {
            hyprStatusResult = new HyprStatusResult(statusType, 1150, "Invalid Add Workstation Type - was null", 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        }
        HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprStatusResult);
    }
}
