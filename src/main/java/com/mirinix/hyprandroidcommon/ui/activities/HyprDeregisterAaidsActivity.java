/*
 * Runs a FIDO UAF deregistration in two steps, looking up registrations and then deregistering,
 * and returns the outcome to the caller as an activity result. onActivityResume chooses the step
 * from two flags and starts a GetRegistrationsOperation or a DeregisterOperation with a callback
 * object. Responses arrive in onActivityResult under request code 12110: the first completes the
 * lookup, and a later one finishes with RESULT_OK. The flags, operation data and current operation
 * are saved to the bundle and restored in onCreate or onRestoreInstanceState. Every error path
 * ends in returnFailFinish.
 */
package com.mirinix.hyprandroidcommon.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprFidoClientResultData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.BaseOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.DeregisterOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.GetRegistrationsOperation;

@Keep
public final class HyprDeregisterAaidsActivity extends HyprBaseActivity {

    private final String logTag = "HYPR_CM_HyprDeregisterAaidsActivity";

    private static final String OP_DATA_KEY = "OP_DATA_KEY";
    private static final String IS_GET_REGS_DONE_KEY = "IS_GET_REGS_DONE_KEY";
    private static final String IS_DEREG_DONE_KEY = "IS_DEREG_DONE_KEY";
    private static final String BASE_OPERATION_KEY = "BASE_OPERATION_KEY";
    private static final String INTENT_KEY_OP_DATA = "INTENT_KEY_OP_DATA";
    private static final String INTENT_KEY_HYPR_STATUS_RESULT = "INTENT_KEY_HYPR_STATUS_RESULT";
    private static final String INTENT_KEY_FIDO_CLIENT_DATA = "INTENT_KEY_FIDO_CLIENT_DATA";
    /**
     * Result code for every failure exit, and also the default result set on each resume before
     * any step starts.
     */
    private static final int RESULT_FAIL = 10012;


    /**
     * Read from the saved bundle first and from the launching intent only when the bundle has
     * none; the callbacks write deregister AAID keys into it.
     */
    private HyprUafOperationData operationData;
    /**
     * Set once the lookup step has completed or been skipped; while false, a resume starts the
     * lookup and a UAF result is treated as its response.
     */
    private boolean registrationsLoaded;
    private boolean deregisterDone;
    /**
     * The operation most recently started; its relying party receives the complete, fail and
     * destroy notifications.
     */
    private BaseOperation operation;

    /**
     * These static accessors let the callback classes reach private state and the fail paths
     * without holding more than the activity reference.
     */
    public static HyprUafOperationData getOperationData(HyprDeregisterAaidsActivity activity) {
        return activity.operationData;
    }

    public static BaseOperation getOperation(HyprDeregisterAaidsActivity activity) {
        return activity.operation;
    }

    public static void finishWithStatus(HyprDeregisterAaidsActivity activity, HyprStatusResult hyprStatusResult) {
        activity.returnFailFinish(hyprStatusResult);
    }

    public static void reportErrorFor(HyprDeregisterAaidsActivity activity, String debugMessage) {
        activity.reportError(debugMessage);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreBundle(savedInstanceState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle pSavedInstanceState) {
        super.onRestoreInstanceState(pSavedInstanceState);
        restoreBundle(pSavedInstanceState);
    }

    private void restoreBundle(Bundle pSavedInstanceState) {
        App.isShowDebug(this, -1L);

        // With no saved state this is a fresh start, so both flags are cleared and no operation is
        // held.
        if (pSavedInstanceState != null) {
            operationData = (HyprUafOperationData) pSavedInstanceState.getSerializable(OP_DATA_KEY);
            registrationsLoaded = pSavedInstanceState.getBoolean(IS_GET_REGS_DONE_KEY, false);
            deregisterDone = pSavedInstanceState.getBoolean(IS_DEREG_DONE_KEY, false);
            operation = (BaseOperation) pSavedInstanceState.getSerializable(BASE_OPERATION_KEY);
        } else {
            registrationsLoaded = false;
            deregisterDone = false;
            operation = null;
        }
        Intent intent = getIntent();

        // Only a missing operationData is taken from the intent, so restored data takes precedence
        // over the launch extra.
        if (operationData == null) {
            if (!intent.hasExtra(INTENT_KEY_OP_DATA)) {
                String errorText = "restoreBundle OP_DATA_KEY missing";
                reportError(errorText);
                return;
            } else {
                operationData = (HyprUafOperationData) intent.getSerializableExtra(INTENT_KEY_OP_DATA);
            }
        }

        // Covers an intent extra that is present but holds null; reportError then finishes the
        // activity with a failure.
        if (operationData == null) {
            String errorText = "restoreBundle mOperationData is null at end";
            reportError(errorText);
            return;
        }

        App.isShowDebug(this, -1L);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        App.isShowDebug(this, -1L);

        // Only request code 12110 is handled; any other code ends the activity through
        // reportError.
        if (requestCode != 12110) {
            String errorText = new StringBuilder("onActivityResult invalid requestCode: ").append(requestCode).toString();
            reportError(errorText);
            return;
        }

        // A true return means processedErrorResult has already set a fail result and called
        // finish.
        if (processedErrorResult(resultCode, intent)) {
            return;
        }

        UafIntentType intentType = UafIntentType.valueOf(intent.getStringExtra("UAFIntentType"));

        switch (intentType) {
            case UAF_OPERATION_RESULT:
                App.isShowDebug(this, -1L);
                // First result after a resume that started the lookup: the flag is set before
                // validating, so even a failed response is not retried as a lookup.
                if (!registrationsLoaded) {
                    registrationsLoaded = true;

                    if (!intent.hasExtra("message")) {
                        String errorText = "processFidoIntent no UafMessage in intent data.";
                        reportError(errorText);
                        return;
                    }

                    String messageExtra = intent.getStringExtra("message");
                    App.isShowDebug(this, -1L);

                    if (TextUtils.isEmpty(messageExtra)) {
                        String errorText = "processFidoIntent messageExtra was null.";
                        reportError(errorText);
                        return;
                    }

                    if (operation != null) {
                        try {
                            // Completes the lookup with the callback that stores the deregister
                            // AAID keys; the activity stays open and the next onActivityResume,
                            // now seeing registrationsLoaded true, starts the deregister.
                            operation.completeOperation(this, new HyprDeregisterAaidsActivity$4(this), operation.getOperationData(), messageExtra);
                        } catch (HyprException hyprUserAgentError) {
                            returnFailFinish(hyprUserAgentError.getStatusResult());
                            return;
                        }
                    } else {
                        String errorText = "processFidoIntent mOperation was null.";
                        reportError(errorText);
                        return;
                    }
                } else {
                    // Both branches do the same work: notify the relying party, copy any client
                    // result data and finish with RESULT_OK.
                    if (!deregisterDone) {
                        App.isShowDebug(this, -1L);
                        deregisterDone = true;

                        if (operation != null && operation.getRelyingParty() != null) {
                            operation.getRelyingParty().onDeregisterComplete();
                        }

                        Intent returnIntent = new Intent();
                        if (intent.hasExtra(INTENT_KEY_FIDO_CLIENT_DATA)) {
                            returnIntent.putExtra(INTENT_KEY_FIDO_CLIENT_DATA, (HyprFidoClientResultData) intent.getSerializableExtra(INTENT_KEY_FIDO_CLIENT_DATA));
                        }
                        
                        // The client result data is forwarded only when the response carried it;
                        // otherwise the caller gets RESULT_OK with an empty intent.
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                        return;
                    } else {
                        App.isShowDebug(this, -1L);

                        if (operation != null && operation.getRelyingParty() != null) {
                            operation.getRelyingParty().onDeregisterComplete();
                        }

                        Intent returnIntent = new Intent();
                        if (intent.hasExtra(INTENT_KEY_FIDO_CLIENT_DATA)) {
                            returnIntent.putExtra(INTENT_KEY_FIDO_CLIENT_DATA, (HyprFidoClientResultData) intent.getSerializableExtra(INTENT_KEY_FIDO_CLIENT_DATA));
                        }
                        
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                        return;
                    }
                }
                break;
            default:
                String errorText = new StringBuilder("processFidoIntent invalid UafIntentType").append(intentType).toString();
                reportError(errorText);
                return;
        }
    }

    @Override
    public final void onActivityResume() {
        super.onActivityResume();

        Intent intent = new Intent();
        // Setting the fail result first means that if the activity closes before a step sets its
        // own result, the caller sees code 10012.
        setResult(RESULT_FAIL, intent);

        if (App.isShowDebug(this, -1L) && operationData.getDeregAaids() != null) {
            operationData.getDeregAaids().size();
        }

        // A null or empty AAID list skips the lookup; for example, an empty list sets
        // registrationsLoaded to true and the code below starts the deregister directly.
        if (operationData.getDeregAaids() != null && operationData.getDeregAaids().size() == 0) {
            registrationsLoaded = true;
        } else if (operationData.getDeregAaids() == null) {
            registrationsLoaded = true;
        }

        // Steps run in a fixed order: lookup, then deregister; each return leaves the activity
        // waiting for onActivityResult.
        if (!registrationsLoaded) {
            operation = new GetRegistrationsOperation();
            operation.startOperation(this, operationData, new HyprDeregisterAaidsActivity$4(this));
            return;

        } else if (!deregisterDone) {
            if (App.isShowDebug(this, -1L) && operationData.getDeregAaids() != null) {
                operationData.getDeregAaids().size();
            }

            operation = new DeregisterOperation();
            operation.startOperation(this, operationData, new HyprDeregisterAaidsActivity$2(this));
            return;
        } else {
            String errorText = "onActivityResume should not get here";
            reportError(errorText);
            return;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is ignored while the operation is running.
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(OP_DATA_KEY, operationData);
        // The flags are stored as serializable Booleans and read back with getBoolean, which
        // returns the stored Boolean value.
        outState.putSerializable(IS_GET_REGS_DONE_KEY, registrationsLoaded);
        outState.putSerializable(IS_DEREG_DONE_KEY, deregisterDone);
        outState.putSerializable(BASE_OPERATION_KEY, operation);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onPause() {
        // The relying party is destroyed only when the activity is really finishing, not on an
        // ordinary pause.
        if (isFinishing()) {
            if (operation != null && operation.getRelyingParty() != null) {
                operation.getRelyingParty().onDestroy();
            }
        }

        super.onPause();
    }

    /**
     * Every failure path ends here: it tells the relying party the deregister failed, sets result
     * 10012 with the status and finishes.
     */
    private void returnFailFinish(HyprStatusResult hyprStatusResult) {
        if (operation != null && operation.getRelyingParty() != null) {
            try {
                operation.getRelyingParty().onDeregisterFail();
            } catch (Exception ex) {
                if (App.isShowDebug(this, -1L)) {
                    Log.e(logTag, "returnFailFinish", ex);
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra(INTENT_KEY_HYPR_STATUS_RESULT, hyprStatusResult);
        setResult(RESULT_FAIL, intent);

        if (App.isShowDebug(this, -1L)) {
            Log.e(logTag, new StringBuilder("returnFailFinish hyprStatusResult:").append(hyprStatusResult.toString()).toString());
        }
        finish();
    }

    /**
     * Wraps a debug message in a user-agent status with internal code 1201, display code 4010, the
     * generic failure text and a CONTACT_SUPPORT action.
     */
    private void reportError(String debugMessage) {
        HyprStatusResult errorStatus = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1201, debugMessage,
                4010, getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);

        returnFailFinish(errorStatus);
    }

    /**
     * Returns true once it has finished the activity with a fail result, and false only when the
     * result is RESULT_OK with no status extra.
     */
    public final boolean processedErrorResult(int resultCode, Intent intent) {
        // A status extra is checked before the result code, so even RESULT_OK counts as failure
        // when one is present.
        if (intent != null && intent.hasExtra(INTENT_KEY_HYPR_STATUS_RESULT)) {
            HyprStatusResult intentStatus = (HyprStatusResult) intent.getSerializableExtra(INTENT_KEY_HYPR_STATUS_RESULT);
            HyprStatusResult errorStatus = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                    1201, this.getString(R.string.hypr_error_check_lower_level_status));
            // A failing lower-level status is nested inside the new one; a successful one gets the
            // generic failure display and CONTACT_SUPPORT instead.
            if (!intentStatus.isSuccess()) {
                errorStatus.setLowerLevelHyprStatusResult(intentStatus);
            } else {
                errorStatus.setExtraInfo("processedErrorResult but intent data had no lower level error status.");
                errorStatus.setDisplayCode(4010);
                errorStatus.setDisplayText(getString(R.string.hypr_error_display_operation_failed));
                errorStatus.setResolveAction(HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            }
            returnFailFinish(errorStatus);
            return true;
        }

        // A cancel becomes a TRY_AGAIN status with code 1001 and display code 100; any other
        // non-OK code goes through reportError.
        if (resultCode == Activity.RESULT_CANCELED) {
            HyprStatusResult failStatus = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1001,
                    this.getString(R.string.hypr_error_display_default_operation_cancel), 100, this.getString(R.string.hypr_error_display_default_operation_cancel),
                    HyprStatusResult.ResolveAction.TRY_AGAIN);
            returnFailFinish(failStatus);
            return true;

        } else if (resultCode != Activity.RESULT_OK) {
            String errorText = getString(R.string.hypr_error_check_lower_level_status);
            reportError(errorText);
            return true;
        }
        return false;
    }
}
