/*
 * Runs the machine pairing steps of a progress screen: FIDO registration (startFido), out-of-band
 * device registration (startOobDeviceRegistration) and out-of-band RP device setup with a hashed
 * setup pin (onOobRpDeviceSetup). Each step calls a HyprUserAgentOperation method and passes a
 * callback built by one of the get...Callback methods. The callbacks update the current session's
 * add-remote-device state and the user and app profile flags, and report results to the UI adapter
 * through onActionSuccess or onActionFail. Failures also go to hook methods that, in this class,
 * only log a request to be overridden. For WorkstationOnly apps the registration step saves the
 * adapter's read timeout in readTimeoutSec and raises it, and the registration callback writes the
 * saved value back. The registration step may also keep a user-presence prompt in alertDialog,
 * which the callbacks cancel.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.BasicTlvUtils;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobRpConfigTopLevelV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobRpConfigV2;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.dialogs.HyprAlertDialogs;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressPresenter;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;

import java.io.UnsupportedEncodingException;

import unnamed.BindingUtils;

/**
 * Builds on HyprProgressPresenter, which supplies the view and mFragmentData that startFido passes
 * on. Subclasses are expected to replace the on...Fail, on...Success and onPostStartFidoError...
 * hooks, whose versions here only log in debug builds.
 */
public class HyprMachineProgressPresenter extends HyprProgressPresenter {
    private static int flowCounter = 1;
    private static int flowIndex = 0;
    /**
     * The tag uses the runtime class's simple name, so a subclass named MachineScreenPresenter
     * logs under "HYPR_CM_MachineScreenPresenter" and not under this class's name.
     */
    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());
    /**
     * Set only in startOobDeviceRegistration, for a WorkstationOnly app whose server config
     * enforces user presence. In every other case it stays null, which is why each callback
     * null-checks it before calling isShowing or cancel.
     */
    private AlertDialog alertDialog;
    // Read timeout that was set before the workstation registration raised it
    private int readTimeoutSec;

    /**
     * Gives the progress view to the base presenter. No flow starts until one of the start methods
     * is called.
     */
    public HyprMachineProgressPresenter(HyprProgressView hyprProgressView) {
        super(hyprProgressView);
    }

    /**
     * Static accessor that the anonymous callbacks below use to read this instance's log tag.
     */
    public static String logTagOf(HyprMachineProgressPresenter hyprMachineProgressPresenter) {
        int i = flowIndex;
        flowCounter = (i + 13) % 128;
        String str = hyprMachineProgressPresenter.logTag;
        flowCounter = (i + 85) % 128;
        return str;
    }

    /**
     * Returns the timeout saved by startOobDeviceRegistration. It is the int default of 0 if no
     * WorkstationOnly registration has stored a value on this instance.
     */
    public static int readTimeoutSecOf(HyprMachineProgressPresenter hyprMachineProgressPresenter) {
        int i = flowCounter + 69;
        flowIndex = i % 128;
        int i2 = i % 2;
        int i3 = hyprMachineProgressPresenter.readTimeoutSec;
        if (i2 != 0) {
            int i4 = 79 / 0;
        }
        flowCounter = (i % 128 + 103) % 128;
        return i3;
    }

    /**
     * Gives the callbacks the user-presence prompt. The result is null when no prompt was shown.
     */
    public static AlertDialog alertDialogOf(HyprMachineProgressPresenter hyprMachineProgressPresenter) {
        int i = flowIndex;
        flowCounter = (i + 15) % 128;
        int i2 = (i + 15) % 2;
        AlertDialog eVar = hyprMachineProgressPresenter.alertDialog;
        if (i2 == 0) {
            throw null;
        }
        flowCounter = (i + 113) % 128;
        return eVar;
    }

    /**
     * Public read of the user-presence prompt, which is null when startOobDeviceRegistration did
     * not create one.
     */
    public AlertDialog getAlertDialog() {
        int i = flowCounter;
        flowIndex = (i + 29) % 128;
        if ((i + 29) % 2 != 0) {
            throw null;
        }
        AlertDialog eVar = this.alertDialog;
        flowIndex = (i + 37) % 128;
        return eVar;
    }

    /**
     * Follows the UI adapter to the current user profile, then its remote device data, then the
     * current remote device, and returns that device's database id. The empty string stands for
     * "no id": no current device, an empty id, or a HyprException anywhere along the chain.
     */
    public String getCurRemoteDeviceDbId() {
        // Stays the result unless a non-empty id is found, so callers test the result with
        // TextUtils.isEmpty and never for null.
        String str = "";
        try {
            HyprRemoteDeviceData curRemoteDevice = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
            // A missing current remote device is a normal case and gives the empty default rather
            // than an exception.
            if (curRemoteDevice != null) {
                String dbId = curRemoteDevice.getDbId();
                if (!TextUtils.isEmpty(dbId)) {
                    int i = flowCounter + 97;
                    flowIndex = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    str = dbId;
                }
            }
        } catch (HyprException e) {
            // no current remote device id, an empty id is returned
        }
        int i3 = flowIndex + 79;
        flowCounter = i3 % 128;
        return str;
    }

    /**
     * Builds the callback for the Register operation that startFido starts. Success moves the
     * session to the next registration state, and failure goes to the
     * onStartFidoFailHyprStatusResult hook.
     */
    public HyprUserAgentOperation.HyprOperationCallback getFidoOperationCallback(final HyprBaseActivity hyprBaseActivity, HyprProgressFragmentData hyprProgressFragmentData) {
        HyprUserAgentOperation.HyprOperationCallback callback = new HyprUserAgentOperation.HyprOperationCallback() {
            private static int callbackCounter = 1;
            private static int callbackIndex = 0;

            @Override
            public final void onFail(HyprStatusResult hyprStatusResult) {
                int i = callbackIndex + 13;
                callbackCounter = i % 128;
                if (i % 2 == 0) {
                    App.isShowDebug(hyprBaseActivity, -1L);
                    throw null;
                }
                // In debug builds only the log tag is read here; nothing is written to the log at
                // this point.
                if (App.isShowDebug(hyprBaseActivity, -1L)) {
                    HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this);
                }
                try {
                    // Failure handling is left to the hook. A HyprException it throws is caught
                    // here, so it never reaches the user agent operation.
                    HyprMachineProgressPresenter.this.onStartFidoFailHyprStatusResult(hyprBaseActivity, hyprStatusResult);
                } catch (HyprException e) {
                    // Hook errors are logged only when App.isShowRelease allows it for this
                    // activity; otherwise they are dropped without a trace.
                    if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                        Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getFidoOperationCallback onFail hyprException", e);
                    }
                    int i2 = callbackIndex + 47;
                    callbackCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                }
            }

            @Override
            public final void onSuccess() {
                int i = callbackCounter + 29;
                callbackIndex = i % 128;
                if (App.isShowDebug(hyprBaseActivity, -1L)) {
                    HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this);
                    callbackIndex = (callbackCounter + 3) % 128;
                }
                try {
                    // Marks the current session as StartRegistrationComplete, which is the state
                    // later steps in the pairing flow read. If the profile, device data or session
                    // cannot be reached, the state is left as it was and the error is only logged.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.StartRegistrationComplete);
                } catch (HyprException e) {
                    if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                        Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getFidoOperationCallback onSuccess hyprException", e);
                    }
                }
            }
        };
        int i = flowIndex + 115;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 12 / 0;
        }
        return callback;
    }

    /**
     * Chooses the FIDO request type for startFido. Here it returns Request.Register. The debug
     * check has no effect on the result.
     */
    public Request getFidoRequest(HyprBaseActivity hyprBaseActivity) {
        int i = flowIndex + 69;
        flowCounter = i % 128;
        int i2 = i % 2;
        App.isShowDebug(hyprBaseActivity, -1L);
        Request request = Request.Register;
        int i3 = flowCounter + 105;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return request;
    }

    /**
     * Builds the callback for performOobDeviceRegistration. Both outcomes restore the read timeout
     * for WorkstationOnly apps and dismiss the user-presence prompt. On success the callback also
     * records completion in the profiles.
     */
    public HyprUserAgentOperation.HyprOperationCallback getOobDeviceRegistrationCallback(final HyprBaseActivity hyprBaseActivity) {
        HyprUserAgentOperation.HyprOperationCallback callback = new HyprUserAgentOperation.HyprOperationCallback() {
            private static int callbackCounter = 1;
            private static int callbackIndex = 0;

            @Override
            public final void onFail(HyprStatusResult hyprStatusResult) {
                try {
                    // Only WorkstationOnly apps had their timeout raised in
                    // startOobDeviceRegistration, so the saved value is written back only in that
                    // case. Other app types keep whatever timeout is active.
                    if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getHyprRpAppType() == HyprRpAppType.WorkstationOnly) {
                        int i = callbackIndex + 45;
                        callbackCounter = i % 128;
                        if (i % 2 != 0) {
                            if (App.isShowDebug(hyprBaseActivity, -1L)) {
                                HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this);
                                HyprMachineProgressPresenter.readTimeoutSecOf(HyprMachineProgressPresenter.this);
                            }
                        } else {
                            boolean showDebug = App.isShowDebug(hyprBaseActivity, -1L);
                            int i1 = 49 / 0;
                            if (showDebug) {
                                HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this);
                                HyprMachineProgressPresenter.readTimeoutSecOf(HyprMachineProgressPresenter.this);
                            }
                        }
                        // restore the read timeout that was active before the registration
                        HyprSetup.getHyprUiAdapter().setReadTimeoutSec(hyprBaseActivity, HyprMachineProgressPresenter.readTimeoutSecOf(HyprMachineProgressPresenter.this));
                    }
                } catch (HyprException e) {
                    // If the app type or the timeout cannot be read or set, the error is logged
                    // and the failure is still reported below.
                    if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                        Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getOobDeviceRegistrationCallback onFail FAILED with hyprException", e);
                        int i2 = callbackCounter + 67;
                        callbackIndex = i2 % 128;
                    }
                }
                // The prompt is cancelled before the failure is reported, so it does not stay on
                // screen over the error handling.
                if (HyprMachineProgressPresenter.alertDialogOf(HyprMachineProgressPresenter.this) != null && HyprMachineProgressPresenter.alertDialogOf(HyprMachineProgressPresenter.this).isShowing()) {
                    HyprMachineProgressPresenter.alertDialogOf(HyprMachineProgressPresenter.this).cancel();
                }
                if (App.isShowDebug(hyprBaseActivity, -1L)) {
                    Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getOobDeviceRegistrationCallback onFail");
                    int i3 = callbackCounter + 17;
                    callbackIndex = i3 % 128;
                }
                // Runs even when restoring the timeout threw, so the hook always sees the original
                // registration failure.
                HyprMachineProgressPresenter.this.onDeviceRegistrationFailHyprStatusResult(hyprBaseActivity, hyprStatusResult);
            }

            @Override
            public final void onSuccess() {
                if (App.isShowDebug(hyprBaseActivity, -1L)) {
                    HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this);
                }
                try {
                    // Same WorkstationOnly check as in onFail: the raised 180-second timeout is
                    // replaced with the value saved before registration.
                    if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getHyprRpAppType() == HyprRpAppType.WorkstationOnly) {
                        int i = callbackCounter + 67;
                        callbackIndex = i % 128;
                        if (i % 2 == 0) {
                            if (App.isShowDebug(hyprBaseActivity, -1L)) {
                                int i1 = callbackIndex + 121;
                                callbackCounter = i1 % 128;
                                if (i1 % 2 != 0) {
                                    HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this);
                                    HyprMachineProgressPresenter.readTimeoutSecOf(HyprMachineProgressPresenter.this);
                                } else {
                                    HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this);
                                    HyprMachineProgressPresenter.readTimeoutSecOf(HyprMachineProgressPresenter.this);
                                    int i2 = 61 / 0;
                                }
                                int i3 = callbackCounter + 65;
                                callbackIndex = i3 % 128;
                            }
                        } else {
                            App.isShowDebug(hyprBaseActivity, -1L);
                            throw null;
                        }
                        // restore the read timeout that was active before the registration
                        HyprSetup.getHyprUiAdapter().setReadTimeoutSec(hyprBaseActivity, HyprMachineProgressPresenter.readTimeoutSecOf(HyprMachineProgressPresenter.this));
                    }
                    // The prompt exists only if the server config enforced user presence. It is
                    // cancelled before the profile updates run.
                    if (HyprMachineProgressPresenter.alertDialogOf(HyprMachineProgressPresenter.this) != null) {
                        int i4 = callbackCounter + 119;
                        callbackIndex = i4 % 128;
                        if (i4 % 2 == 0) {
                            if (HyprMachineProgressPresenter.alertDialogOf(HyprMachineProgressPresenter.this).isShowing()) {
                                HyprMachineProgressPresenter.alertDialogOf(HyprMachineProgressPresenter.this).cancel();
                            }
                        } else {
                            HyprMachineProgressPresenter.alertDialogOf(HyprMachineProgressPresenter.this).isShowing();
                            throw null;
                        }
                    }
                    // The device is fetched once here, but its id is read again through
                    // getCurRemoteDeviceDbId. Both lookups follow the same profile chain.
                    HyprRemoteDeviceData curRemoteDevice = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
                    // Access data is added only when there is a current device and it has a
                    // non-empty database id. The current time in milliseconds is stored as the
                    // access timestamp.
                    if (!TextUtils.isEmpty(HyprMachineProgressPresenter.this.getCurRemoteDeviceDbId()) && curRemoteDevice != null) {
                        curRemoteDevice.getAccountData().addAccessData(hyprBaseActivity, HyprMachineProgressPresenter.this.getCurRemoteDeviceDbId(), true, System.currentTimeMillis());
                    }
                    // From here on the profile is marked finished: signup and onboarding done,
                    // setup pin cleared, current device soft-reset, and initial OOB setup flagged
                    // as complete. A HyprException at any step skips the rest and the success
                    // notice.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().setSignupCompleted(hyprBaseActivity, true);
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().setOnboardingCompleted(hyprBaseActivity, true);
                    // Clears the stored setup pin. onOobRpDeviceSetup also clears it after
                    // hashing, so a registration that succeeds leaves no pin behind.
                    HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().setInitialOobDeviceSetupPin(hyprBaseActivity, "");
                    // The soft reset comes after the access data above has read the current device
                    // and its id.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().softResetCurRemoteDevice(hyprBaseActivity);
                    HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCurUserProfile().setInitialOobDeviceSetupCompleted(hyprBaseActivity, true);
                    // The UI adapter hears of success only after every profile update above has
                    // finished without throwing.
                    HyprSetup.getHyprUiAdapter().onActionSuccess(hyprBaseActivity);
                } catch (HyprException e) {
                    // A failure in the success path also dismisses the prompt and is reported
                    // through onPostStartFidoErrorHyprStatusResult, with the status result carried
                    // by the exception.
                    if (HyprMachineProgressPresenter.alertDialogOf(HyprMachineProgressPresenter.this) != null && HyprMachineProgressPresenter.alertDialogOf(HyprMachineProgressPresenter.this).isShowing()) {
                        HyprMachineProgressPresenter.alertDialogOf(HyprMachineProgressPresenter.this).cancel();
                    }
                    if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                        Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getOobDeviceRegistrationCallback onSuccess FAILED with hyprException", e);
                    }
                    try {
                        // A HyprException thrown by this hook is caught just below and only
                        // logged, so onSuccess never throws it.
                        HyprMachineProgressPresenter.this.onPostStartFidoErrorHyprStatusResult(hyprBaseActivity, "getOobDeviceRegistrationCallback onSuccess fail", e.getStatusResult());
                    } catch (HyprException e2) {
                        if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                            Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getOobDeviceRegistrationCallback onSuccess FAILED with hyprException", e2);
                            int i5 = callbackIndex + 125;
                            callbackCounter = i5 % 128;
                        }
                    }
                }
            }
        };
        int i = flowIndex + 103;
        flowCounter = i % 128;
        return callback;
    }

    /**
     * Builds the callback for performOobRpDeviceSetup. It keeps the operation so the success hook
     * can use it. Errors in either hook reset the session to None and are reported through the UI
     * adapter's onActionFail.
     */
    public HyprUserAgentOperation.HyprOperationCallback getOobRpDeviceSetupCallback(final HyprBaseActivity hyprBaseActivity, final HyprUserAgentOperation hyprUserAgentOperation) {
        HyprUserAgentOperation.HyprOperationCallback callback = new HyprUserAgentOperation.HyprOperationCallback() {
            private static int callbackCounter = 1;
            private static int callbackIndex = 0;

            @Override
            public final void onSuccess() {
                int i = callbackCounter + 87;
                callbackIndex = i % 128;
                try {
                    if (i % 2 == 0) {
                        // Success handling belongs entirely to the onOobRpDeviceSetupSuccess hook,
                        // which is given the same user agent operation.
                        HyprMachineProgressPresenter.this.onOobRpDeviceSetupSuccess(hyprBaseActivity, hyprUserAgentOperation);
                    } else {
                        HyprMachineProgressPresenter.this.onOobRpDeviceSetupSuccess(hyprBaseActivity, hyprUserAgentOperation);
                        throw null;
                    }
                } catch (NullPointerException e) {
                    try {
                        // Resetting to None takes the session out of the device-setup state before
                        // the failure is reported.
                        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
                    } catch (HyprException e2) {
                        if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                            Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getOobRpDeviceSetupCallback onSuccess exception", e2);
                        }
                    }
                    HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, new StringBuilder("getOobRpDeviceSetupCallback: ").append(e.toString()).toString(), 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                    HyprSetup.getHyprUiAdapter().onActionFail(hyprBaseActivity, hyprStatusResult);
                    return;
                } catch (HyprException e3) {
                    try {
                        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
                    } catch (HyprException e4) {
                        if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                            Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getOobRpDeviceSetupCallback onSuccess exception", e3);
                        }
                    }
                    HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, "getOobRpDeviceSetupCallback onFail", 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), e3.getStatusResult());
                    HyprSetup.getHyprUiAdapter().onActionFail(hyprBaseActivity, hyprStatusResult);
                    int i2 = callbackIndex + 95;
                    callbackCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
                int i4 = callbackCounter + 113;
                callbackIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
            }

            // Logs the incoming failure, then passes it to the onOobRpDeviceSetupFail hook. Errors
            // from that hook also reset the session state and are reported through onActionFail.
            @Override
            public final void onFail(HyprStatusResult hyprStatusResult) {
                int i = callbackCounter + 115;
                callbackIndex = i % 128;
                if (i % 2 != 0) {
                    App.isShowRelease(hyprBaseActivity, 67585L);
                    throw null;
                }
                if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                    // String.valueOf makes a null status result log as "null" instead of throwing.
                    Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getOobRpDeviceSetupCallback onFail:".concat(String.valueOf(hyprStatusResult)));
                }
                try {
                    // Failure handling belongs to the hook. Nothing is reported to the UI adapter
                    // here unless the hook throws.
                    HyprMachineProgressPresenter.this.onOobRpDeviceSetupFail(hyprBaseActivity, hyprStatusResult);
                } catch (NullPointerException e) {
                    try {
                        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
                    } catch (HyprException e2) {
                        if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                            Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getOobRpDeviceSetupCallback onFail exception", e2);
                        }
                    }
                    // The new status result includes the NullPointerException text and wraps the
                    // status result the operation reported.
                    HyprStatusResult hyprStatusResult2 = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, new StringBuilder("getOobRpDeviceSetupCallback onFail: ").append(e.toString()).toString(), hyprStatusResult);
                    HyprSetup.getHyprUiAdapter().onActionFail(hyprBaseActivity, hyprStatusResult2);
                } catch (HyprException e3) {
                    try {
                        HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
                    } catch (HyprException e4) {
                        if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                            Log.e(HyprMachineProgressPresenter.logTagOf(HyprMachineProgressPresenter.this), "getOobRpDeviceSetupCallback onFail exception", e3);
                        }
                    }
                    // For a HyprException, the wrapped result is the exception's status result and
                    // not the one passed to onFail.
                    HyprStatusResult hyprStatusResult2 = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, "getOobRpDeviceSetupCallback onFail", 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), e3.getStatusResult());
                    HyprSetup.getHyprUiAdapter().onActionFail(hyprBaseActivity, hyprStatusResult2);
                    int i2 = callbackCounter + 103;
                    callbackIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        int i3 = 22 / 0;
                    }
                }
            }
        };
        int i = flowIndex + 105;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 62 / 0;
        }
        return callback;
    }

    /**
     * Hook called by the registration callback's onFail after the timeout has been restored and
     * the prompt dismissed. Here it only logs in debug builds.
     */
    public void onDeviceRegistrationFailHyprStatusResult(HyprBaseActivity hyprBaseActivity, HyprStatusResult hyprStatusResult) {
        int i = flowIndex + 11;
        flowCounter = i % 128;
        int i2 = i % 2;
        if (App.isShowDebug(hyprBaseActivity, -1L)) {
            flowCounter = (flowIndex + 117) % 128;
            Log.e(this.logTag, "onDeviceRegistrationFailHyprStatusResult needs to be overriden or it will fail if used otherwise.");
        }
    }

    /**
     * Hashes the stored initial setup pin with SHA-256 and turns it into a hex string. It then
     * clears the stored pin and asks the operation to run OOB RP device setup, passing the hash,
     * the push channel id, the push id and the setup callback.
     */
    public void onOobRpDeviceSetup(HyprBaseActivity hyprBaseActivity, HyprUserAgentOperation hyprUserAgentOperation) {
        int i = flowCounter + 103;
        flowIndex = i % 128;
        try {
            boolean showDebug;
            if (i % 2 == 0) {
                showDebug = App.isShowDebug(hyprBaseActivity, -1L);
            } else {
                showDebug = App.isShowDebug(hyprBaseActivity, -1L);
                int i1 = 76 / 0;
            }
            if (showDebug) {
                int i2 = flowIndex + 35;
                flowCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getInitialOobDeviceSetupPin();
                } else {
                    HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getInitialOobDeviceSetupPin();
                    throw null;
                }
            }
            // only the SHA-256 hash of the setup pin is sent, the stored pin is cleared
            byte[] pinHash = BasicTlvUtils.computeSha256(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getInitialOobDeviceSetupPin());
            // Runs only after hashing succeeded. If computeSha256 throws, the catch below runs
            // first and the stored pin is kept. If performOobRpDeviceSetup fails afterwards, the
            // pin is already gone.
            HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().setInitialOobDeviceSetupPin(hyprBaseActivity, "");
            // The push channel id and push id are read from the UI adapter right when the call is
            // made.
            hyprUserAgentOperation.performOobRpDeviceSetup(hyprBaseActivity, BasicTlvUtils.byteArrayToHexString(pinHash), HyprSetup.getHyprUiAdapter().getPushChannelId(), HyprSetup.getHyprUiAdapter().getPushId(), getOobRpDeviceSetupCallback(hyprBaseActivity, hyprUserAgentOperation));
        } catch (NullPointerException | UnsupportedEncodingException e) {
            try {
                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
            } catch (HyprException e2) {
                if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                    Log.e(this.logTag, "onOobRpDeviceSetup hyprException", e2);
                    int i3 = flowIndex + 103;
                    flowCounter = i3 % 128;
                }
            }
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, BindingUtils.appendException(e, new StringBuilder("onOobRpDeviceSetup: ")), 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            HyprSetup.getHyprUiAdapter().onActionFail(hyprBaseActivity, hyprStatusResult);
        } catch (HyprException e3) {
            if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                Log.e(this.logTag, "onOobRpDeviceSetup hyprException", e3);
            }
            try {
                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
                int i4 = flowIndex + 71;
                flowCounter = i4 % 128;
            } catch (HyprException e4) {
                if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                    Log.e(this.logTag, "onOobRpDeviceSetup exception", e4);
                }
            }
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, "onOobRpDeviceSetup fail", 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), e3.getStatusResult());
            HyprSetup.getHyprUiAdapter().onActionFail(hyprBaseActivity, hyprStatusResult);
        }
    }

    /**
     * Hook for a failed OOB RP device setup. An exception it throws is caught by the setup
     * callback, which resets the session and reports the failure.
     */
    public void onOobRpDeviceSetupFail(HyprBaseActivity hyprBaseActivity, HyprStatusResult hyprStatusResult) throws HyprException {
        int i = flowIndex + 117;
        flowCounter = i % 128;
        int i2 = i % 2;
        if (App.isShowDebug(hyprBaseActivity, -1L)) {
            flowIndex = (flowCounter + 79) % 128;
            Log.e(this.logTag, "onOobRpDeviceSetupFail needs to be overriden or it will fail if used otherwise.");
        }
        flowIndex = (flowCounter + 57) % 128;
    }

    /**
     * Hook for a successful OOB RP device setup. It receives the operation so a subclass can keep
     * using it. Exceptions it throws are reported by the setup callback.
     */
    public void onOobRpDeviceSetupSuccess(HyprBaseActivity hyprBaseActivity, HyprUserAgentOperation hyprUserAgentOperation) throws HyprException {
        int i = flowIndex + 19;
        flowCounter = i % 128;
        int i2 = i % 2;
        if (App.isShowDebug(hyprBaseActivity, -1L)) {
            Log.e(this.logTag, "onOobRpDeviceSetupSuccess needs to be overriden or it will fail if used otherwise.");
            flowCounter = (flowIndex + 23) % 128;
        }
    }

    /**
     * Hook that startFido calls with a message when a NullPointerException interrupts it. Here it
     * only logs in debug builds.
     */
    public void onPostStartFidoErrorException(HyprBaseActivity hyprBaseActivity, String str) throws HyprException {
        int i = flowIndex + 103;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            boolean isShowDebug = App.isShowDebug(hyprBaseActivity, -1L);
            int i2 = 9 / 0;
            if (!isShowDebug) {
                return;
            }
        } else if (!App.isShowDebug(hyprBaseActivity, -1L)) {
            return;
        }
        Log.e(this.logTag, "onPostStartFidoErrorException needs to be overriden or it will fail if used otherwise.");
        flowCounter = (flowIndex + 61) % 128;
    }

    /**
     * Hook for HyprException failures from startFido, from startOobDeviceRegistration and from the
     * registration callback's success path. Each one passes a context message and the exception's
     * status result.
     */
    public void onPostStartFidoErrorHyprStatusResult(HyprBaseActivity hyprBaseActivity, String str, HyprStatusResult hyprStatusResult) throws HyprException {
        int i = flowCounter + 27;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            boolean isShowDebug = App.isShowDebug(hyprBaseActivity, -1L);
            int i2 = 50 / 0;
            if (isShowDebug) {
                Log.e(this.logTag, "onPostStartFidoErrorHyprStatusResult needs to be overriden or it will fail if used otherwise.");
            }
        } else if (App.isShowDebug(hyprBaseActivity, -1L)) {
            Log.e(this.logTag, "onPostStartFidoErrorHyprStatusResult needs to be overriden or it will fail if used otherwise.");
        }
        flowCounter = (flowIndex + 77) % 128;
    }

    /**
     * Hook for the FIDO registration callback's onFail. A HyprException it throws is logged by
     * that callback and not passed on.
     */
    public void onStartFidoFailHyprStatusResult(HyprBaseActivity hyprBaseActivity, HyprStatusResult hyprStatusResult) throws HyprException {
        int i = flowCounter + 119;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            App.isShowDebug(hyprBaseActivity, -1L);
            throw null;
        } else if (App.isShowDebug(hyprBaseActivity, -1L)) {
            Log.e(this.logTag, "onStartFidoFailHyprStatusResult needs to be overriden or it will fail if used otherwise.");
            flowCounter = (flowIndex + 121) % 128;
        }
    }

    /**
     * Works out two persona flags, then starts the FIDO operation with the Register request, the
     * fragment data held by the base presenter and the FIDO callback. A NullPointerException goes
     * to onPostStartFidoErrorException and a HyprException goes to
     * onPostStartFidoErrorHyprStatusResult.
     */
    public void startFido(HyprBaseActivity hyprBaseActivity, HyprUserAgentOperation hyprUserAgentOperation) {
        // Both flags start false and are set only when licensing and OOB are enabled and the
        // current user has not finished initial OOB device setup. Example: license on, OOB on,
        // setup already completed, so both stay false.
        boolean z = false;
        boolean z2 = false;
        App.isShowDebug(hyprBaseActivity, -1L);
        try {
            try {
                // The first flag is the negation of isInitialOobDeviceSetupCompleted, checked only
                // when both license and OOB are enabled.
                if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().isLicenseEnabled() && HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getUafFidoData().isOobEnabled()) {
                    int i = flowCounter + 113;
                    flowIndex = i % 128;
                    z = !HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCurUserProfile().isInitialOobDeviceSetupCompleted();
                }
                if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().isLicenseEnabled()) {
                    int i2 = flowIndex + 59;
                    flowCounter = i2 % 128;
                    if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getUafFidoData().isOobEnabled()) {
                        int i3 = flowIndex + 121;
                        flowCounter = i3 % 128;
                        if (i3 % 2 == 0) {
                            HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCurUserProfile().isInitialOobDeviceSetupCompleted();
                            throw null;
                        }
                        if (!HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCurUserProfile().isInitialOobDeviceSetupCompleted()) {
                            z2 = true;
                        }
                    }
                }
            } catch (HyprException e) {
                if (App.isShowDebug(hyprBaseActivity, -1L)) {
                    Log.e(this.logTag, "startFido ingnoring exception", e);
                }
            }
            // Any null argument here is passed straight to performOperation. The flags reach the
            // operation through HyprPersonaExtraData.
            hyprUserAgentOperation.performOperation(hyprBaseActivity, getFidoRequest(hyprBaseActivity), null, getFidoOperationCallback(hyprBaseActivity, this.mFragmentData), null, null, new HyprPersonaExtraData(z, z2));
        } catch (NullPointerException e4) {
            try {
                onPostStartFidoErrorException(hyprBaseActivity, new StringBuilder("onStartFidoOperations: ").append(e4.toString()).toString());
            } catch (HyprException e5) {
                if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                    Log.e(this.logTag, "startFido exception", e5);
                }
            }
        } catch (HyprException e6) {
            try {
                onPostStartFidoErrorHyprStatusResult(hyprBaseActivity, "onStartFidoOperations", e6.getStatusResult());
            } catch (HyprException e7) {
                if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                    Log.e(this.logTag, "startFido exception", e7);
                }
            }
        }
    }

    /**
     * For a WorkstationOnly app, saves the read timeout and raises it to 180 seconds, then starts
     * OOB device registration with its callback. It then loads the server RP config for the
     * current app profile, shows the user-presence prompt if needed, and copies the config values
     * into the data model.
     */
    public void startOobDeviceRegistration(HyprBaseActivity hyprBaseActivity, HyprUserAgentOperation hyprUserAgentOperation) {
        int i = flowIndex + 27;
        flowCounter = i % 128;
        int i2 = i % 2;
        App.isShowDebug(hyprBaseActivity, -1L);
        try {
            HyprRpAppType hyprRpAppType = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getHyprRpAppType();
            if (hyprRpAppType == HyprRpAppType.WorkstationOnly) {
                // keep the current read timeout so the callback can restore it
                this.readTimeoutSec = HyprSetup.getHyprUiAdapter().getReadTimeoutSec();
                // The registration callback writes the saved value from readTimeoutSec back in
                // both onSuccess and onFail.
                HyprSetup.getHyprUiAdapter().setReadTimeoutSec(hyprBaseActivity, 180);
                if (App.isShowDebug(hyprBaseActivity, -1L)) {
                    int i3 = flowCounter + 109;
                    flowIndex = i3 % 128;
                    HyprSetup.getHyprUiAdapter().getReadTimeoutSec();
                }
            }
            // Registration starts before the server config is loaded and before the prompt is
            // shown.
            hyprUserAgentOperation.performOobDeviceRegistration(hyprBaseActivity, getOobDeviceRegistrationCallback(hyprBaseActivity));
            // The config is built for the current app profile, found by its database id from the
            // UI adapter.
            ServerOobRpConfigV2 serverOobRpConfigV2 = new ServerOobRpConfigV2(hyprBaseActivity, HyprSetup.getHyprUiAdapter().getCurAppProfileDbId());
            if (hyprRpAppType == HyprRpAppType.WorkstationOnly) {
                int i4 = flowCounter + 17;
                flowIndex = i4 % 128;
                // The prompt is shown only when the server config says the workstation enforces
                // user presence. It is kept in alertDialog so the registration callback can cancel
                // it.
                if (serverOobRpConfigV2.isWorkstationEnforcesUserPresence()) {
                    int i5 = flowCounter + 51;
                    flowIndex = i5 % 128;
                    if (i5 % 2 == 0) {
                        this.alertDialog = HyprAlertDialogs.showAlertDialog(hyprBaseActivity, hyprBaseActivity.getString(R.string.hypr_user_presence_description_text), "");
                    } else {
                        this.alertDialog = HyprAlertDialogs.showAlertDialog(hyprBaseActivity, hyprBaseActivity.getString(R.string.hypr_user_presence_description_text), "");
                        int i6 = 63 / 0;
                    }
                    int i7 = flowCounter + 97;
                    flowIndex = i7 % 128;
                }
            }
            // Common values are always copied into the top-level RP config. Workstation values are
            // copied only for WorkstationOnly apps and web values only for BrowserOnly apps, in
            // each case only if that section is not set yet.
            ServerOobRpConfigTopLevelV2 rpConfig = HyprSetup.getDataModel().getRpConfig();
            rpConfig.updateCommonValues(hyprBaseActivity, serverOobRpConfigV2);
            if (hyprRpAppType == HyprRpAppType.WorkstationOnly && !rpConfig.isWorkstationSet()) {
                rpConfig.updateWorkstationValues(hyprBaseActivity, serverOobRpConfigV2);
                // Returns early because a WorkstationOnly app never needs the BrowserOnly check
                // below.
                return;
            }
            if (hyprRpAppType == HyprRpAppType.BrowserOnly && !rpConfig.isWebSet()) {
                int i8 = flowIndex + 101;
                flowCounter = i8 % 128;
                if (i8 % 2 != 0) {
                    rpConfig.updateWebValues(hyprBaseActivity, serverOobRpConfigV2);
                } else {
                    rpConfig.updateWebValues(hyprBaseActivity, serverOobRpConfigV2);
                    throw null;
                }
            }
        } catch (HyprException e) {
            try {
                onPostStartFidoErrorHyprStatusResult(hyprBaseActivity, "startOobDeviceRegistration fail", e.getStatusResult());
            } catch (HyprException e2) {
                if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                    Log.e(this.logTag, "startOobDeviceRegistration hyprException".concat(String.valueOf(e2)));
                }
            }
        }
    }
}
