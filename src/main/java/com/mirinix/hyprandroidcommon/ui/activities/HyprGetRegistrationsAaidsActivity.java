/*
 * Runs a FIDO UAF get-registrations operation for a list of deregistration AAIDs and hands the
 * outcome back to the launching screen as an activity result. restoreBundle runs on create and on
 * restore. It loads the registrations data, the running operation and the persona from saved
 * state, and fills anything missing from the launching intent's extras. onActivityResume starts
 * GetRegistrationsOperation once. The answer for request code 12110 arrives in onActivityResult,
 * which passes the returned UAF message to completeOperation. HyprGetRegistrationsCallback
 * receives the outcome and reaches back through the static accessors. Failures go through
 * finishWithError or returnFailFinish, which set result code 10012 with a HyprStatusResult and
 * finish.
 */
package com.mirinix.hyprandroidcommon.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprGetRegistrationsData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.BaseOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.GetRegistrationsOperation;

@Keep
public final class HyprGetRegistrationsAaidsActivity extends HyprBaseActivity {

    // Counters that drive the opaque parity checks spread through this class.
    private static int opaqueCounter = 0;
    private static int opaqueSeed = 1;
    /**
     * Holds the deregistration AAIDs that onActivityResume reads. On success the callback writes
     * the matching keys into this same object and returns it to the caller.
     */
    private HyprGetRegistrationsData registrationsData;
    /**
     * Stays null until onActivityResume starts an operation. It is saved in the bundle, so a
     * recreated activity can complete the restored operation instead of starting a second one.
     */
    private BaseOperation operation;
    /**
     * Resolves to "HYPR_CM_HyprGetRegistrationsAaidsActivity". It is used only for debug logging.
     */
    private final String logTag = "HYPR_CM_" + HyprGetRegistrationsAaidsActivity.class.getSimpleName();
    /**
     * Taken from the bundle or from the INTENT_KEY_PERSONA_DATA extra, then copied into the
     * operation data before the operation starts.
     */
    private HyprPersona persona;

    // Back presses are ignored.
    @Override
    public final void onBackPressed() {
        int i = opaqueCounter + 61;
        opaqueSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Loads state through restoreBundle with the possibly null saved bundle, so the fields are
     * filled before the first onActivityResume.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int i = opaqueSeed + 35;
        opaqueCounter = i % 128;
        boolean z = i % 2 != 0;
        super.onCreate(bundle);
        restoreBundle(bundle);
        if (z) {
            int i1 = 25 / 0;
        }
        int i2 = opaqueCounter + 15;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Runs on every resume, but a new operation is started only when no operation is running or
     * restored.
     */
    @Override
    public final void onActivityResume() {
        // Presets result code 10012 with an empty intent. Finishing by any other route still
        // reports failure unless returnFailFinish or the callback sets a new result.
        super.onActivityResume();
        setResult(10012, new Intent());
        if (App.isShowDebug(this, -1)) {
            int i = opaqueCounter + 109;
            opaqueSeed = i % 128;
            int i1 = i % 2;
            registrationsData.getDeregAaids().size();
        }
        // An empty AAID list ends the activity with an error, and no operation is started.
        if (registrationsData.getDeregAaids().size() == 0) {
            int i = opaqueSeed + 109;
            opaqueCounter = i % 128;
            if (i % 2 != 0) {
                finishWithError("onActivityResume - no passed in aaids");
                int i1 = 66 / 0;
                return;
            }
            finishWithError("onActivityResume - no passed in aaids");
            return;
        }
        // The operation data is rebuilt on every resume but only used when no operation exists
        // yet.
        HyprUafOperationData hyprUafOperationData = new HyprUafOperationData(HyprSetup.getDataModel().getUserData(), Request.GetRegistrations, null, null, null);
        hyprUafOperationData.setDeregAaids(registrationsData.getDeregAaids());
        hyprUafOperationData.setPersona(persona);
        // Resume also fires on returning from the screen that answers request 12110. This guard
        // stops that return from starting a duplicate operation while the first one awaits
        // completion.
        if (operation == null) {
            operation = new GetRegistrationsOperation();
            operation.startOperation(this, hyprUafOperationData, new HyprGetRegistrationsCallback(this));
        }
        int i2 = opaqueSeed + 37;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Three checks run in order. The request code must be 12110. processedErrorResult must not
     * have already finished the activity. The UAFIntentType extra must be UAF_OPERATION_RESULT.
     * Only then is the message extra passed on; every other path finishes with an error status.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        int i3 = opaqueSeed + 13;
        opaqueCounter = i3 % 128;
        int i4 = i3 % 2;
        App.isShowDebug(this, -1);
        if (i != 12110) {
            finishWithError("onActivityResult invalid request code: " + String.valueOf(i));
        } else if (!processedErrorResult(i2, intent)) {
            UafIntentType valueOf = UafIntentType.valueOf(intent.getStringExtra("UAFIntentType"));
            switch (valueOf) {
                case UAF_OPERATION_RESULT:
                    App.isShowDebug(this, -1);
                    if (!intent.hasExtra("message")) {
                        finishWithError("processFidoIntent no UafMessage in intent data.");
                        return;
                    }
                    int i6 = opaqueCounter + 79;
                    opaqueSeed = i6 % 128;
                    if (i6 % 2 == 0) {
                        String stringExtra = intent.getStringExtra("message");
                        App.isShowDebug(this, -1);
                        TextUtils.isEmpty(stringExtra);
                        throw null;
                    }
                    String stringExtra2 = intent.getStringExtra("message");
                    App.isShowDebug(this, -1);
                    // An empty or absent message counts as a failure, just like a missing extra.
                    if (!TextUtils.isEmpty(stringExtra2)) {
                        BaseOperation baseOperation = operation;
                        if (baseOperation != null) {
                            try {
                                // The outcome of completeOperation comes back through the new
                                // callback, which finishes the activity. A HyprException is turned
                                // into a failed finish that carries its own status.
                                baseOperation.completeOperation(this, new HyprGetRegistrationsCallback(this), operation.getOperationData(), stringExtra2);
                                return;
                            } catch (HyprException e) {
                                returnFailFinish(e.getStatusResult());
                                return;
                            }
                        }
                        finishWithError("processFidoIntent mOperation was null.");
                        int i7 = opaqueCounter + 19;
                        opaqueSeed = i7 % 128;
                        int i9 = i7 % 2;
                        return;
                    }
                    finishWithError("processFidoIntent messageExtra was null.");
                    return;
                default:
                    finishWithError("processFidoIntent invalid UafIntentType" + valueOf);
                    return;
            }
        }
        int i8 = opaqueSeed + 107;
        opaqueCounter = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns true when it has already finished the activity, so onActivityResult must stop. If no
     * status extra is present, resultCode 0 gives a cancel status (1001, display 100, TRY_AGAIN),
     * resultCode -1 returns false so processing continues, and any other code gives a generic
     * error. A present status extra always fails.
     */
    public final boolean processedErrorResult(int i, Intent intent) {
        int i2 = opaqueSeed + 73;
        opaqueCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        if (intent == null || !intent.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")) {
            if (i == 0) {
                returnFailFinish(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1001, getString(R.string.hypr_error_display_default_operation_cancel), 100, getString(R.string.hypr_error_display_default_operation_cancel), HyprStatusResult.ResolveAction.TRY_AGAIN));
                return true;
            } else if (i != -1) {
                finishWithError(getString(R.string.hypr_error_check_lower_level_status));
                return true;
            } else {
                int i4 = opaqueSeed + 79;
                opaqueCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    int i6 = 1 / 0;
                }
                return false;
            }
        } else {
            // A status extra means a lower layer reported something, so it is wrapped as the
            // lower-level status under code 1203. If that inner status claims success, it is
            // treated as inconsistent and given display code 4010 with CONTACT_SUPPORT.
            HyprStatusResult hyprStatusResult = (HyprStatusResult) intent.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
            HyprStatusResult hyprStatusResult2 = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1203, getString(R.string.hypr_error_check_lower_level_status));
            if (hyprStatusResult.isSuccess()) {
                hyprStatusResult2.setExtraInfo("processedErrorResult but intent data had no lower level error status.");
                hyprStatusResult2.setDisplayCode(4010);
                hyprStatusResult2.setDisplayText(getString(R.string.hypr_error_display_operation_failed));
                hyprStatusResult2.setResolveAction(HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            } else {
                int i5 = opaqueCounter + 1;
                opaqueSeed = i5 % 128;
                if (i5 % 2 == 0) {
                    hyprStatusResult2.setLowerLevelHyprStatusResult(hyprStatusResult);
                    throw null;
                }
                hyprStatusResult2.setLowerLevelHyprStatusResult(hyprStatusResult);
            }
            returnFailFinish(hyprStatusResult2);
            return true;
        }
    }

    /**
     * Wraps the message in a status built with 1203, the message, 4010, the generic failure
     * display text and CONTACT_SUPPORT. Callers return right after, because finish() does not stop
     * the current method.
     */
    private void finishWithError(String str) {
        returnFailFinish(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1203, str, 4010, getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        int i = opaqueSeed + 27;
        opaqueCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Replaces the preset empty result with an intent that carries the status under
     * INTENT_KEY_HYPR_STATUS_RESULT. The success path uses the same key, and only result codes
     * 10011 and 10012 tell the two apart.
     */
    private void returnFailFinish(HyprStatusResult hyprStatusResult) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult);
        setResult(10012, intent);
        if (App.isShowDebug(this, -1)) {
            Log.e(logTag, "returnFailFinish hyprStatusResult:" + hyprStatusResult.toString());
        }
        finish();
        int i5 = opaqueSeed + 87;
        opaqueCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Saved-state values take priority, and intent extras fill only the fields still null. The
     * operation is never read from the intent, so a fresh launch always starts without one. Both a
     * missing registrations extra and a missing persona extra end the activity with an error.
     */
    private void restoreBundle(Bundle bundle) {
        App.isShowDebug(this, -1);
        if (bundle != null) {
            registrationsData = (HyprGetRegistrationsData) bundle.getSerializable("GET_REGISTRATIONS_DATA_KEY");
            this.operation = (BaseOperation) bundle.getSerializable("BASE_OPERATION_KEY");
            persona = (HyprPersona) bundle.getSerializable("HYPR_PERSONA_KEY");
            int i = opaqueCounter + 119;
            opaqueSeed = i % 128;
            int i2 = i % 2;
        } else {
            registrationsData = null;
            this.operation = null;
            persona = null;
        }
        Intent intent = getIntent();
        if (registrationsData == null) {
            if (!intent.hasExtra("INTENT_KEY_GET_REGS_DATA")) {
                finishWithError("restoreBundle INTENT_KEY_GET_REGS_DATA missing");
                return;
            }
            int i5 = opaqueSeed + 99;
            opaqueCounter = i5 % 128;
            if (i5 % 2 != 0) {
                registrationsData = (HyprGetRegistrationsData) intent.getSerializableExtra("INTENT_KEY_GET_REGS_DATA");
                throw null;
            } else {
                registrationsData = (HyprGetRegistrationsData) intent.getSerializableExtra("INTENT_KEY_GET_REGS_DATA");
            }
        }
        // Catches an extra that is present but deserializes to null.
        if (registrationsData == null) {
            finishWithError("restoreBundle mGetRegistrationsData is null at end");
            return;
        }
        App.isShowDebug(this, -1);
        if (persona == null) {
            if (!intent.hasExtra("INTENT_KEY_PERSONA_DATA")) {
                finishWithError("restoreBundle INTENT_KEY_HYPR_PERSONA missing");
                return;
            }
            persona = (HyprPersona) intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
            int i3 = opaqueCounter + 71;
            opaqueSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        App.isShowDebug(this, -1);
    }

    /**
     * The three keys must match the ones restoreBundle reads. Otherwise the operation is lost on
     * recreation and a new one starts on resume.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        int i = opaqueSeed + 113;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        bundle.putSerializable("GET_REGISTRATIONS_DATA_KEY", registrationsData);
        bundle.putSerializable("BASE_OPERATION_KEY", operation);
        bundle.putSerializable("HYPR_PERSONA_KEY", persona);
        super.onSaveInstanceState(bundle);
        if (i2 != 0) {
            int i5 = 91 / 0;
        }
        int i3 = opaqueCounter + 53;
        opaqueSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Runs restoreBundle a second time after onCreate. Non-null bundle values overwrite the fields
     * with the same saved objects.
     */
    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        int i = opaqueCounter + 39;
        opaqueSeed = i % 128;
        if (i % 2 == 0) {
            super.onRestoreInstanceState(bundle);
            restoreBundle(bundle);
            throw null;
        }
        super.onRestoreInstanceState(bundle);
        restoreBundle(bundle);
        int i2 = opaqueCounter + 111;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 22 / 0;
        }
    }

    /**
     * Static entry point so HyprGetRegistrationsCallback can reach the private finishWithError.
     */
    public static void reportError(HyprGetRegistrationsAaidsActivity hyprGetRegistrationsAaidsActivity, String str) {
        int i = opaqueCounter + 97;
        opaqueSeed = i % 128;
        int i1 = i % 2;
        hyprGetRegistrationsAaidsActivity.finishWithError(str);
        int i2 = opaqueSeed + 75;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Lets the callback pass a status straight to the private returnFailFinish.
     */
    public static void failFinish(HyprGetRegistrationsAaidsActivity hyprGetRegistrationsAaidsActivity, HyprStatusResult hyprStatusResult) {
        int i = opaqueCounter + 67;
        opaqueSeed = i % 128;
        int i2 = i % 2;
        hyprGetRegistrationsAaidsActivity.returnFailFinish(hyprStatusResult);
        int i3 = opaqueSeed + 109;
        opaqueCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Gives the callback access to the private registrationsData, which it both updates and
     * returns to the caller.
     */
    public static HyprGetRegistrationsData getRegistrationsData(HyprGetRegistrationsAaidsActivity hyprGetRegistrationsAaidsActivity) {
        int i = opaqueSeed + 115;
        opaqueCounter = i % 128;
        Object obj = null;
        if (i % 2 == 0) {
            return hyprGetRegistrationsAaidsActivity.registrationsData;
        }
        obj.hashCode();
        throw null;
    }

    /**
     * Exposes the private log tag to the callback's debug branch.
     */
    public static String getLogTag(HyprGetRegistrationsAaidsActivity hyprGetRegistrationsAaidsActivity) {
        int i = opaqueSeed + 25;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        String str = hyprGetRegistrationsAaidsActivity.logTag;
        if (i2 != 0) {
            int i5 = 20 / 0;
        }
        int i3 = opaqueCounter + 31;
        opaqueSeed = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
