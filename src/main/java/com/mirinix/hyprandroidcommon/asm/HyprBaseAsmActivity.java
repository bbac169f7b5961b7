/*
 * Provides an abstract base activity that holds FIDO ASM request state and rebuilds it from the
 * launching intent. The AsmDataModel and AsmIntentManager fields are written to the saved-state
 * Bundle in onSaveInstanceState and read back in onCreate and onRestoreInstanceState.
 * restoreBundle fills any missing fields, then reads either the "message" request JSON or, only
 * when that extra is absent, a completion status message, storing results in the data model.
 * onActivityResume checks that the app is not backgrounded, sets a default status and starts
 * GoRunnable on a new thread. Static accessors give helper code that holds the activity access to
 * its private fields.
 */
package com.mirinix.hyprandroidcommon.asm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthenticator;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.CompletionStatusMessage;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeleteKeyHandleIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegisterIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.fidomodel.data.TransactionIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.Version;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Base activity for the ASM screens.
 * The AsmDataModel and the AsmIntentManager are kept in the saved instance state
 * so they survive the activity being recreated.
 */

@Keep
public abstract class HyprBaseAsmActivity extends HyprBaseActivity implements HyprAsmInterface {
    /**
     * Built from the runtime class, so each subclass logs under its own name; a subclass named
     * FooActivity would log as "HYPR_CM_FooActivity".
     */
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();
    /**
     * Stays null until it is read from saved state or created by restoreBundle; it is stored in
     * the Bundle as a Serializable.
     */
    private AsmDataModel dataModel;
    private AsmIntentManager intentManager;

    @Override
    public HyprBaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public AsmDataModel getAsmDataModel() {
        return this.dataModel;
    }

    @Override
    public List<Version> getAsmSupportedVersions() {
        // Builds a new list from this activity on every call rather than caching one.
        return new AsmVersionList(this);
    }

    @Override
    public boolean isHardwareSupported() {
        // The base class reports hardware support unconditionally; a subclass can override this.
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a first launch the Bundle is null, so both fields stay null until restoreBundle
        // creates them.
        if (savedInstanceState != null) {
            // These keys must match the ones written in onSaveInstanceState, or the casts here
            // receive null.
            dataModel = (AsmDataModel) savedInstanceState.getSerializable("AsmDataModel");
            intentManager = (AsmIntentManager) savedInstanceState.getSerializable("IntentManager");
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        // Null fields are stored as null, so a restore can legitimately give back null values.
        savedInstanceState.putSerializable("AsmDataModel", dataModel);
        savedInstanceState.putSerializable("IntentManager", intentManager);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            // Reads the same keys as onCreate and replaces whatever onCreate already assigned.
            dataModel = (AsmDataModel) savedInstanceState.getSerializable("AsmDataModel");
            intentManager = (AsmIntentManager) savedInstanceState.getSerializable("IntentManager");
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when debug output is enabled; in release builds the returned intent is not
        // inspected at all.
        if (App.isShowDebug(this, -1L)) {
            // for debugging ASM
            if (data != null && data.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")) {
                data.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
            }
        }
        // Set on every result, whatever the request code, result code or data.
        getActivityResultData().setProcessActivityResult(true);
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // If the app is in the background, the exception is handed to handleHyprException and the
        // early return skips both the status setup and the worker thread.
        try {
            HyprException.throwIfBackgrounded(this);
        } catch (HyprException E) {
            handleHyprException(E);
            return;
        }

        // The default status is set before the worker starts, so it is already in place when
        // GoRunnable runs.
        setDefaultIntentStatus(HyprStatusResult.StatusType.FIDO_ASM, 3);

        // The activity is passed in both constructor slots, and the runnable runs on a new plain
        // thread rather than the UI thread.
        Runnable runner = new GoRunnable(this, this);
        new Thread(runner).start();
    }

    /**
     * Restores the data model, the intent manager and the pending request
     * of the activity from the activity's intent.
     *
     * @param hyUtil the activity to restore
     */
    public static void restoreBundle(HyprBaseAsmActivity hyUtil) throws HyprException {
        // create the AsmIntentManager if none was restored
        if (hyUtil.intentManager == null) {
            // A manager is created only when none was restored, so one that came from saved state
            // is kept.
            hyUtil.intentManager = new AsmIntentManager();
        }

        // This activity Intent to get the Persona if the Intent Bundle still exists
        final Intent intent = hyUtil.getIntent();
        // An empty persona is used when the extra is missing or null.
        HyprPersona persona = new HyprPersona();
        if (intent.hasExtra("INTENT_KEY_PERSONA_DATA") &&
                intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA") != null) {
            persona = (HyprPersona) intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
        }

        // get the AsmDataModel from the Activity with project DataModel
        // otherwise get a new one
        if (hyUtil.dataModel == null) {
            // A new model receives the persona directly, while a restored model has its persona
            // replaced only when the intent's persona is valid.
            hyUtil.dataModel = new AsmDataModel(hyUtil, persona);
        } else if (persona.isValid()) {
            // if the persona is valid and it was passed in the intent
            hyUtil.dataModel.setPersona(persona);
        }

        if (App.isShowDebug(hyUtil, -1L)) {
            hyUtil.dataModel.logDebugInfo();
        }

        // get the ASMRequest from the intent
        if (intent.hasExtra("message")) {
            final String messageExtra = intent.getStringExtra("message");

            if (!TextUtils.isEmpty(messageExtra)) {
                ASMRequest asmRequest;
                final Gson gson = new Gson();

                // Each fido request is a different object type
                // so we need to use the right type to parse it
                asmRequest = gson.fromJson(messageExtra, ASMRequest.class);
                final Request requestType = asmRequest.getRequestType();

                // The label lets the default case break out of the switch by name.
                ps:
                switch (requestType) {
                    // Discover keeps the untyped parse as it is.
                    case Discover:
                        // no bundled fields
                        hyUtil.dataModel.setAsmRequest(asmRequest);
                        break;
                    case Register:
                        // The TypeToken keeps the generic argument, so Gson builds the args as
                        // RegisterIn and the cast to RegisterIn below works.
                        final Type registerType = new TypeToken<ASMRequest<RegisterIn>>() {
                        }.getType();
                        asmRequest = gson.fromJson(messageExtra, registerType);
                        hyUtil.dataModel.setAsmRequest(asmRequest);

                        // The authenticator index is mapped to an aaid; an empty aaid skips the
                        // user and registration restore and only logs in release mode.
                        final String aaidReg = hyUtil.dataModel.getAaidForIndex(asmRequest.getAuthenticatorIndex());
                        if (!TextUtils.isEmpty(aaidReg)) {
                            // Register saves the user name taken from the request args, while the
                            // other typed cases restore a stored name instead.
                            hyUtil.dataModel.saveUserName(hyUtil, ((RegisterIn) asmRequest.getArgs()).getUsername(), aaidReg);
                            hyUtil.dataModel.restoreAppRegistrations(hyUtil, aaidReg);
                        } else if (App.isShowRelease(hyUtil, 65601L)) {
                            Log.e(hyUtil.logTag, "restoreBundle aaid empty");
                        }
                        break;
                    case DeleteKeyHandle:
                        final Type deleteKeyHandleType = new TypeToken<ASMRequest<DeleteKeyHandleIn>>() {
                        }.getType();
                        asmRequest = gson.fromJson(messageExtra, deleteKeyHandleType);
                        hyUtil.dataModel.setAsmRequest(asmRequest);

                        final String aaidDelKey = hyUtil.dataModel.getAaidForIndex(
                                asmRequest.getAuthenticatorIndex());
                        if (!TextUtils.isEmpty(aaidDelKey)) {
                            hyUtil.dataModel.restoreUserName(hyUtil, aaidDelKey);
                            hyUtil.dataModel.restoreAppRegistrations(hyUtil, aaidDelKey);
                        } else if (App.isShowRelease(hyUtil, 65601L)) {
                            Log.e(hyUtil.logTag, "restoreBundle aaid empty");
                        }
                        break;
                    case SignTransation:
                        final Type signTransactionTpe = new TypeToken<ASMRequest<TransactionIn>>() {
                        }.getType();
                        asmRequest = gson.fromJson(messageExtra, signTransactionTpe);
                        hyUtil.dataModel.setAsmRequest(asmRequest);

                        final String aaidSign = hyUtil.dataModel.getAaidForIndex(
                                asmRequest.getAuthenticatorIndex());
                        if (!TextUtils.isEmpty(aaidSign)) {
                            hyUtil.dataModel.restoreUserName(hyUtil, aaidSign);
                            hyUtil.dataModel.restoreAppRegistrations(hyUtil, aaidSign);
                        } else if (App.isShowRelease(hyUtil, 65601L)) {
                            Log.e(hyUtil.logTag, "restoreBundle aaid empty");
                        }
                        break;
                    // Deregister keeps the untyped parse, so its args are not converted to a
                    // specific class.
                    case Deregister:
                        hyUtil.dataModel.setAsmRequest(asmRequest);

                        final String aaidDereg = hyUtil.dataModel.getAaidForIndex(
                                asmRequest.getAuthenticatorIndex());
                        if (!TextUtils.isEmpty(aaidDereg)) {
                            hyUtil.dataModel.restoreUserName(hyUtil, aaidDereg);
                            hyUtil.dataModel.restoreAppRegistrations(hyUtil, aaidDereg);
                        } else if (App.isShowRelease(hyUtil, 65601L)) {
                            Log.e(hyUtil.logTag, "restoreBundle aaid empty");
                        }
                        break;
                    // Update also keeps the untyped parse and follows the same aaid lookup as
                    // Deregister.
                    case Update:
                        hyUtil.dataModel.setAsmRequest(asmRequest);

                        final String aaid = hyUtil.dataModel.getAaidForIndex(
                                asmRequest.getAuthenticatorIndex());
                        if (!TextUtils.isEmpty(aaid)) {
                            hyUtil.dataModel.restoreUserName(hyUtil, aaid);
                            hyUtil.dataModel.restoreAppRegistrations(hyUtil, aaid);
                        } else if (App.isShowRelease(hyUtil, 65601L)) {
                            Log.e(hyUtil.logTag, "restoreBundle aaid empty");
                        }
                        break;
                    default:
                        if (App.isShowRelease(hyUtil, 65601L)) {
                            Log.e(hyUtil.logTag, "restoreBundle invalid requestType:" + requestType);
                        }
                        // For an unknown type the local request is nulled and the model's request
                        // is left unchanged.
                        asmRequest = null;
                        break ps;
                }

                try {
                    // The JSON form is built only in debug mode, and a JSONException from it is
                    // ignored.
                    if (asmRequest != null && App.isShowDebug(hyUtil, -1L)) {
                        asmRequest.getJsonObject();
                    }
                } catch (org.json.JSONException ignored) {
                }
            } else if (App.isShowRelease(hyUtil, 65601L)) {
                Log.e(hyUtil.logTag, "restoreBundle messageExtra was empty");
            }

            // This return runs whether or not the message was empty.
            return;
        }

        // This is the completion path, reached only when there is no "message" extra.
        if (intent.hasExtra("INTENT_KEY_COMP_STATUS_MESSAGE")) {
            final String completionStatusMessageEtra =
                    intent.getStringExtra("INTENT_KEY_COMP_STATUS_MESSAGE");
            if (!TextUtils.isEmpty(completionStatusMessageEtra)) {
                try {
                    final CompletionStatusMessage completionStatusMessage =
                            new Gson().fromJson(completionStatusMessageEtra,
                                    CompletionStatusMessage.class);

                    // Null or invalid messages leave the model unchanged and are logged only in
                    // debug mode.
                    if (completionStatusMessage != null) {
                        if (completionStatusMessage.isValid()) {
                            hyUtil.dataModel.setCompletionStatus(completionStatusMessage);

                            // The request type is compared with the enum constant's name, so the
                            // stored string must be exactly "Register".
                            if (completionStatusMessage.getRequestType().equals(Request.Register.name())) {
                                // Registrations and the user name are restored for the aaid
                                // carried in the message, not for one looked up by index.
                                hyUtil.dataModel.restoreAppRegistrations(hyUtil, completionStatusMessage.getAaid());

                                // if registered then save in the key id list
                                hyUtil.dataModel.restoreUserName(hyUtil, completionStatusMessage.getAaid());
                                // The key id list is refreshed only for status code 1000; any
                                // other code leaves the existing list in place.
                                if (completionStatusMessage.getStatusCode() == 1000) {
                                    hyUtil.dataModel.setKeyIdList(
                                            hyUtil.getAsmDataModel().getKeyIdsForApp(
                                                    completionStatusMessage.getAppId()));
                                }
                            }
                        } else if (App.isShowDebug(hyUtil, -1L)) {
                            Log.e(hyUtil.logTag, "restoreBundle completionStatusMessage completionStatusMessage not valid: " +
                                    completionStatusMessage.toString());
                        }
                    } else if (App.isShowDebug(hyUtil, -1L)) {
                        Log.e(hyUtil.logTag, "restoreBundle completionStatusMessage was null");
                    }
                } catch (Exception e) {
                    if (App.isShowDebug(hyUtil, -1L)) {
                        Log.e(hyUtil.logTag, "restoreBundle comp status error", e);
                    }
                }
            }
        }
    }

    /**
     * @return the activity's AsmDataModel, or null if none was set
     */
    public static AsmDataModel getDataModel(HyprBaseAsmActivity hyUtil) {
        // Static accessors like this one let code that holds the activity read its private fields;
        // the value is null until set.
        return hyUtil.dataModel;
    }

    /**
     * @return the activity's AsmIntentManager, or null if none was set
     */
    public static AsmIntentManager getIntentManager(HyprBaseAsmActivity hyUtil) {
        return hyUtil.intentManager;
    }

    /**
     * @return the log tag of the activity
     */
    public static String getLogTag(HyprBaseAsmActivity hyUtil) {
        return hyUtil.logTag;
    }

    /**
     * @return whether the model's user name and credentials need to be restored
     */
    public static boolean isRestoreDbNeeded(HyprBaseAsmActivity hyUtil) {
        // Returns the flag as currently stored on the given activity.
        return hyUtil.mIsRestoreDbNeeded;
    }

    /**
     * @param isRestoreDbNeeded whether to restore the model's user name and credentials
     * @return the value that was set
     */
    public static boolean setRestoreDbNeeded(HyprBaseAsmActivity hyUtil, boolean isRestoreDbNeeded) {
        hyUtil.mIsRestoreDbNeeded = isRestoreDbNeeded;
        // Returns its argument, so a caller can set the flag and test it in one expression.
        return isRestoreDbNeeded;
    }

    /**
     * Removes the ASM token of the authenticator used by a register request.
     */
    @Override
    public void removeAsmToken() {
        // Acts on the request currently held in the model; request types other than Register do
        // nothing.
        final ASMRequest asmRequest = getAsmDataModel().getAsmRequest();

        if (asmRequest.getRequestType() == Request.Register) {
            final RegisterIn registerIn = (RegisterIn) asmRequest.getArgs();
            // The authenticator is looked up by the request's index; a null result means no token
            // removal is attempted.
            final HyprAuthenticator authenticator = getAsmDataModel().getAuthenticators().getHyprAuthenticator(
                    asmRequest.getAuthenticatorIndex());
            HyprAsmWebRTCLib webRTCLib = new HyprAsmWebRTCLib();
            if (authenticator != null) {
                try {
                    // The token is identified by the model's user name, the app id from the
                    // register args and the authenticator's aaid.
                    webRTCLib.removeASMToken(this,
                            getAsmDataModel().getUserName(),
                            registerIn.getAppId(),
                            authenticator.getAaid());
                } catch (Exception e) {
                    // Failures are logged only in debug mode and are not passed on to the caller.
                    if (App.isShowDebug(this, -1L)) {
                        Log.e(logTag, "removeAsmToken exception", e);
                    }
                }


            }
        }
    }
}
