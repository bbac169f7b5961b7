/*
 * Dispatches UAF, device-setup and workstation requests to per-request operation objects and
 * routes Android activity results back to the caller. Each entry point stores the caller's
 * callback wrapped in HyprUafCallbackWrapper, and most also store a newly created BaseOperation in
 * the operation field, then call startOperation. Those two fields are the shared state that
 * onActivityResult and the wrapper read later. onActivityResult sorts incoming results by request
 * code and sends them to the stored callback or to HyprFidoClientManager, or it logs them.
 * onOperationFinished clears both fields, so any result arriving after that call finds no callback
 * and reportFailure only logs it.
 */
package com.mirinix.hyprandroidcommon.useragent;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.activities.HyprDeregisterAaidsActivity;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFidoClientManager;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.AuthenticateOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.BaseOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.BrowserDeregisterOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.GetInfoOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.GetRegistrationsOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.LogDiagnosticOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.OobLicenseDeviceSetupOperationV1;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.OobLicenseDeviceSetupOperationV2;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.OobRpDeviceRegistrationOperationV1;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.OobRpDeviceRegistrationOperationV2;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.OobRpDeviceSetupOperationV1;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.OobRpDeviceSetupOperationV2;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.OpenSettingsOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.RegisterOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.ServerInfoOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.WorkstationDeregisterOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.WorkstationStatusOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.WorkstationUnlockCancelOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.WorkstationUnlockCompleteOperationV1;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.WorkstationUnlockCompleteOperationV2;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.WorkstationUnlockOperation;

import java.io.Serializable;

/**
 * Singleton to handle incoming UAF intents.
 */
public final class HyprUafUserAgent implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 42L;
    /**
     * Static, so it is not part of the serialized state; getInstance fills it on first use.
     */
    private static HyprUafUserAgent instance;

    /**
     * Callback supplied by users of HyprUafUserAgent, wrapped to receive the operation results.
     */
    private HyprUserAgentCallback callback = null;
    /**
     * Operation started by the most recent entry point that creates one. HyprUafCallbackWrapper
     * reads it through getOperation to release its relying party, and onActivityResult passes it
     * to HyprFidoClientManager. The Deregister branch of uafOperation, discover and checkPolicy
     * leave it unchanged.
     */
    private BaseOperation operation;

    /**
     * Tag used by every Log.e call in this class.
     */
    private final String logTag = "HYPR_CM_HyprUafUserAgent";

    public HyprUafUserAgent() {
        // Do nothing.
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HyprUafUserAgent getInstance() {
        if (instance == null) {
            instance = new HyprUafUserAgent();
        }

        return instance;
    }

    /**
     * Static accessor used by HyprUafCallbackWrapper; the result is null before any operation is
     * started and after onOperationFinished.
     */
    public static BaseOperation getOperation(HyprUafUserAgent hyprUafUserAgent) {
        return hyprUafUserAgent.operation;
    }

    /**
     * Sends a failure to the stored callback, which is the wrapper, so the current operation's
     * relying party is released first. When no callback is stored, the result only reaches the
     * error log through its toString.
     */
    private void reportFailure(HyprBaseActivity activity, HyprStatusResult hyprStatusResult) {
        if (callback != null) {
            callback.onFail(activity, hyprStatusResult);
        } else {
            Log.e(
                    logTag,
                    "onCallbackFail mCallback was null. Cannot finish here. hyprStatusResult:"+hyprStatusResult.toString());
        }
    }

    /**
     * Call this from the hosting activity's onActivityResult to deliver the results of activities
     * started by this user agent.
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param intent      An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    public final void onActivityResult(
            HyprBaseActivity activity,
            int requestCode,
            int resultCode,
            Intent intent) {
        App.isShowDebug(activity, -1L);

        // 14050 is the code the Deregister branch of uafOperation passes to
        // startActivityForResult, so that activity's outcome lands in the matching case here.
        switch (requestCode) {
            case 16010:
                App.isShowDebug(activity, -1L);
                break;
            case 14050:
                // Result of the deregister AAIDs activity
                if (App.isShowDebug(activity, -1L)) {
                    HyprSetup.getDataModel().getUafFidoData().getCurrentOpAaids();
                }

                // Marks the shared ActivityResultData as processed before any outcome is reported;
                // on a non-OK result, the failure sent is whatever HyprStatusResult this same
                // object holds.
                ActivityResultData activityResultData = HyprSetup.getHyprUiAdapter().getActivityResultData();
                activityResultData.setProcessActivityResult(true);
                // Only RESULT_OK counts as success; RESULT_CANCELED or any other code takes the
                // failure branch.
                if (resultCode == Activity.RESULT_OK) {
                    if (callback != null) {
                        callback.onSuccess(activity);
                    } else {
                        // The callback was just found null, so reportFailure can only log; this
                        // status result therefore ends up as log text rather than reaching a
                        // caller.
                        reportFailure(
                                activity,
                                new HyprStatusResult(
                                        HyprStatusResult.StatusType.HYPR_USER_AGENT,
                                        1005,
                                        "onActivityResult callback was null, exiting. IntentType:1005",
                                        4010,
                                        activity.getString(R.string.hypr_error_display_operation_failed),
                                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    }
                } else {
                    reportFailure(activity, activityResultData.getHyprStatusResult());
                }
                break;
            case 12110:
                App.isShowDebug(activity, -1L);
                // FIDO client results go on to a new manager instance together with the stored
                // wrapper callback and the current operation, so the manager decides between
                // success and failure.
                new HyprFidoClientManager().onActivityResult(activity, requestCode, resultCode, intent, callback, operation);
                break;
            case 11070:
                App.isShowDebug(activity, -1L);

                // This request code is reported as success whatever resultCode and intent contain.
                if (callback != null) {
                    callback.onSuccess(activity);
                } else {
                    Log.e(
                            logTag,
                            "onCallbackSuccess mCallback was null.");
                }
                break;

            default:
                // Unknown request codes are only logged; no callback fires, so the caller gets no
                // result for them.
                Log.e(logTag, "onActivityResult NOT HANDLED requestCode:"+requestCode+" resultCode:"+resultCode+" data:"+intent);
        }
    }

    /**
     * Call this method to make this HYPR User Agent to execute a UAF operation.
     * Results are returned via the callback provided in the 3rd parameter of this method ({@link HyprUserAgentCallback})
     *
     * @param uafOperationData Data required for performing the UAF operation requested.
     * @param callback         {@link HyprUserAgentCallback} with onSuccess and onFail methods to handle the result.
     */
    public final void uafOperation(HyprBaseActivity activity, HyprUafOperationData uafOperationData, HyprUserAgentCallback callback) {

        // Invalid data is rejected before either field is touched, so the callback and operation
        // from any earlier call stay in place.
        if (!uafOperationData.isValid()) {
            String logMessage = "uafOperation operationData invalid:"
                    + uafOperationData.toString();
            HyprStatusResult invalidResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                    1003,
                    logMessage,
                    4010,
                    activity.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT
            );
            // The failure goes straight to the caller's own callback rather than through a
            // wrapper, so no relying party is released. With a null callback, reportFailure falls
            // back to the callback stored by an earlier operation, or logs when there is none.
            if (callback != null) {
                callback.onFail(activity, invalidResult);
            } else {
                reportFailure(activity, invalidResult);
            }
        } else {
            // The wrapper is stored before the switch. Because of this, the default branch's
            // reportFailure also reaches the new caller's callback instead of an older one.
            this.callback = new HyprUafCallbackWrapper(this, callback);
            App.isShowDebug(activity, -1L);

            // Each case that creates an operation stores it in the field before calling
            // startOperation, so a callback fired from inside startOperation can already see it
            // through getOperation.
            switch (uafOperationData.getRequest()) {
                case Register:
                    operation = new RegisterOperation();
                    operation.startOperation(activity, uafOperationData, this.callback);
                    break;
                case Authenticate:
                    operation = new AuthenticateOperation();
                    operation.startOperation(activity, uafOperationData, this.callback);
                    break;

                // Starts a separate activity instead of an operation object; its outcome comes
                // back through onActivityResult with request code 14050.
                case Deregister:
                    Intent deregisterAaidsIntent = new Intent(activity, HyprDeregisterAaidsActivity.class);
                    deregisterAaidsIntent.putExtra("INTENT_KEY_OP_DATA", uafOperationData);
                    // The persona extra is attached only when the persona validates; otherwise the
                    // intent carries only the operation data.
                    if (uafOperationData.getPersona().isValid()) {
                        deregisterAaidsIntent.putExtra("INTENT_KEY_PERSONA_DATA", uafOperationData.getPersona());
                    }
                    // If the activity is backgrounded, the exception goes to the activity and the
                    // method returns without starting the deregister activity, so no callback is
                    // invoked here.
                    try {
                        HyprException.throwIfBackgrounded(activity);
                    } catch (HyprException hyprException) {
                        activity.handleHyprException(hyprException);
                        return;
                    }
                    activity.startActivityForResult(deregisterAaidsIntent, 14050);
                    break;

                case GetInfo:
                    operation = new GetInfoOperation();
                    operation.startOperation(activity, uafOperationData, this.callback);
                    break;
                case OpenSettings:
                    operation = new OpenSettingsOperation();
                    operation.startOperation(activity, uafOperationData, this.callback);
                    break;

                case GetRegistrations:
                    operation = new GetRegistrationsOperation();
                    operation.startOperation(activity, uafOperationData, this.callback);
                    break;

                // Request types not matched above fail with status code 1003, the same code used
                // for invalid data, and the log message names the request type.
                default:
                    String logMessage = "uafOperationFido invalid requestType:"
                            + uafOperationData.getRequest();
                    reportFailure(activity, new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                            1003,
                            logMessage,
                            4010,
                            activity.getString(R.string.hypr_error_display_operation_failed),
                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT
                    ));

            }
        }
    }

    /**
     * Clears the callback before destroying the operation. Results delivered after this find no
     * callback and are only logged by reportFailure or the 11070 branch. The null check covers
     * repeated calls and flows that never stored an operation.
     */
    public final void onOperationFinished() {
        this.callback = null;
        if (operation != null) {
            operation.onDestroy();
        }
        operation = null;
    }

    @Deprecated
    public final void oobLicenseDeviceSetupV1(
            HyprBaseActivity hyprBaseActivity,
            final HyprUafOperationData uafOperationData,
            HyprUserAgentCallback hyprUaCallback) {
        // Same pattern as each operation-based entry point below: wrap and store the callback,
        // replace the operation, then start it. A new call overwrites the previous callback and
        // operation without calling onDestroy on the old operation.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new OobLicenseDeviceSetupOperationV1();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    public final void oobLicenseDeviceSetupV2(
            HyprBaseActivity hyprBaseActivity,
            final HyprUafOperationData uafOperationData,
            HyprUserAgentCallback hyprUaCallback) {
        // V2 counterpart of oobLicenseDeviceSetupV1; both share the single operation field, so
        // only the latest started one is tracked.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new OobLicenseDeviceSetupOperationV2();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    @Deprecated
    public final void oobRpDeviceSetupV1(HyprBaseActivity hyprBaseActivity,
                                         final HyprUafOperationData uafOperationData,
                                         HyprUserAgentCallback hyprUaCallback) {
        // Starts OobRpDeviceSetupOperationV1 under the store-then-start pattern; its results reach
        // the caller through the wrapper stored just before.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new OobRpDeviceSetupOperationV1();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    public final void oobRpDeviceSetupV2(HyprBaseActivity hyprBaseActivity,
                                         final HyprUafOperationData uafOperationData,
                                         HyprUserAgentCallback hyprUaCallback) {
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new OobRpDeviceSetupOperationV2();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    @Deprecated
    public final void oobDeviceRegistrationV1(
            HyprBaseActivity hyprBaseActivity,
            final HyprUafOperationData uafOperationData,
            HyprUserAgentCallback hyprUaCallback) {
        // Starts OobRpDeviceRegistrationOperationV1 with the same wrap, replace and start sequence
        // as the other entry points.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new OobRpDeviceRegistrationOperationV1();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    public final void oobDeviceRegistrationV2(
            HyprBaseActivity hyprBaseActivity,
            final HyprUafOperationData uafOperationData,
            HyprUserAgentCallback hyprUaCallback) {
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new OobRpDeviceRegistrationOperationV2();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    /**
     * Starts no operation object and leaves the operation field as it was. The FIDO client class
     * and persona are forwarded when present and as null otherwise, and the manager starts the
     * discovery activity.
     */
    public final void discover(HyprBaseActivity hyprBaseActivity,
                               HyprUafOperationData operationData,
                               HyprUserAgentCallback callback) {
        this.callback = new HyprUafCallbackWrapper(this, callback);
        Class fidoClientClass = null;
        HyprPersona hyprPersona = null;
        // Both checks are needed because the fido data itself may be absent; either missing piece
        // results in a null client class for the manager.
        if ((operationData.getFidoData() != null) && (operationData.getFidoData().getFidoClientClass() != null)) {
            fidoClientClass = operationData.getFidoData().getFidoClientClass();
        }
        if (operationData.getPersona() != null) {
            hyprPersona = operationData.getPersona();
        }
        HyprFidoClientManager hyprFidoClientManager = new HyprFidoClientManager();
        hyprFidoClientManager.discoverStartActivity(
                hyprBaseActivity,
                operationData,
                callback,
                fidoClientClass,
                hyprPersona);
    }

    /**
     * Mirrors discover but asks the manager to start its policy-check activity; the same rules for
     * optional client class and persona apply.
     */
    public final void checkPolicy(HyprBaseActivity hyprBaseActivity,
                                  HyprUafOperationData operationData,
                                  HyprUserAgentCallback callback) {
        this.callback = new HyprUafCallbackWrapper(this, callback);
        Class fidoClientClass = null;
        HyprPersona hyprPersona = null;
        if ((operationData.getFidoData() != null) && (operationData.getFidoData().getFidoClientClass() != null)) {
            fidoClientClass = operationData.getFidoData().getFidoClientClass();
        }
        if (operationData.getPersona() != null) {
            hyprPersona = operationData.getPersona();
        }
        HyprFidoClientManager hyprFidoClientManager = new HyprFidoClientManager();
        hyprFidoClientManager.checkPolicyStartActivity(
                hyprBaseActivity,
                operationData,
                callback,
                fidoClientClass,
                hyprPersona);
    }

    public final void browserDeregister(HyprBaseActivity hyprBaseActivity,
                                        final HyprUafOperationData uafOperationData,
                                        HyprUserAgentCallback hyprUaCallback) {
        // Starts BrowserDeregisterOperation; unlike the Deregister branch of uafOperation, this
        // path uses an operation object instead of starting the deregister activity.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new BrowserDeregisterOperation();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    public final void logDiagnostic(HyprBaseActivity hyprBaseActivity,
                                    final HyprUafOperationData uafOperationData,
                                    HyprUserAgentCallback hyprUaCallback) {
        // Starts LogDiagnosticOperation; its wrapper releases that operation's relying party once
        // a result is forwarded.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new LogDiagnosticOperation();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    public final void serverInfo(HyprBaseActivity hyprBaseActivity,
                                 final HyprUafOperationData uafOperationData,
                                 HyprUserAgentCallback hyprUaCallback) {
        // Starts ServerInfoOperation; calling any other entry point before it finishes replaces
        // the stored callback and operation.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new ServerInfoOperation();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    public final void workstationDeregister(HyprBaseActivity hyprBaseActivity,
                                            final HyprUafOperationData uafOperationData,
                                            HyprUserAgentCallback hyprUaCallback) {
        // Starts WorkstationDeregisterOperation under the same store-then-start sequence.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new WorkstationDeregisterOperation();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    public final void workstationStatus(HyprBaseActivity hyprBaseActivity,
                                        final HyprUafOperationData uafOperationData,
                                        HyprUserAgentCallback hyprUaCallback) {
        // Starts WorkstationStatusOperation; the operation must be stored before startOperation so
        // that the wrapper can find it.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new WorkstationStatusOperation();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    public final void workstationUnlock(HyprBaseActivity hyprBaseActivity,
                                        final HyprUafOperationData uafOperationData,
                                        HyprUserAgentCallback hyprUaCallback) {
        // Starts WorkstationUnlockOperation; the cancel and complete entry points below each
        // create their own operation and overwrite this one.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new WorkstationUnlockOperation();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    public final void workstationUnlockCancel(HyprBaseActivity hyprBaseActivity,
                                              final HyprUafOperationData uafOperationData,
                                              HyprUserAgentCallback hyprUaCallback) {
        // Starts WorkstationUnlockCancelOperation, replacing whichever operation was stored
        // before, including a running unlock, without destroying it.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new WorkstationUnlockCancelOperation();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    @Deprecated
    public final void workstationUnlockCompleteV1(HyprBaseActivity hyprBaseActivity,
                                                  final HyprUafOperationData uafOperationData,
                                                  HyprUserAgentCallback hyprUaCallback) {
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new WorkstationUnlockCompleteOperationV1();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

    public final void workstationUnlockCompleteV2(HyprBaseActivity hyprBaseActivity,
                                                  final HyprUafOperationData uafOperationData,
                                                  HyprUserAgentCallback hyprUaCallback) {
        // V2 counterpart of workstationUnlockCompleteV1; both write the same fields, so the last
        // one called receives all later results.
        this.callback = new HyprUafCallbackWrapper(this, hyprUaCallback);
        operation = new WorkstationUnlockCompleteOperationV2();
        operation.startOperation(hyprBaseActivity, uafOperationData, this.callback);
    }

}
