/*
 * Base class for the per-operation FIDO client managers, holding the shared request flow.
 * processRequest asks PolicyMatcher for an authenticator and recovers from some match failures by
 * opening the registrations screen or starting discovery. For registration with several candidate
 * AAIDs it can divert to a multi auth screen. Otherwise it records the match in the client data
 * model's verified list and hands off to sendPolicy on Reg or Auth managers. The sizes of the
 * to-verify and verified lists, kept in that shared model across calls, decide whether the multi
 * auth screen or the first-auth flag applies. sendAsmRequestForResult resolves the ASM activity
 * for a package and launches it with the request JSON. Before every startActivityForResult call
 * the code checks whether the app is backgrounded; if so, the exception goes to the base activity
 * and the method returns.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.AsmIntentInfo;
import com.mirinix.hyprandroidcommon.fidoclient.model.MultiAuthInfo;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.BaseHeaderRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.OperationHeader;
import com.mirinix.hyprandroidcommon.fidomodel.data.Policy;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;

/**
 * The OperationManager type and class hierarchy allows the model for each operation type supported
 * by the FIDO Client to discriminate in their own way.
 *
 * The overridden methods provide discrimination on data that belongs with each operation type
 * and does not generalize well.
 */

public abstract class OperationManagerBase implements Serializable{

    /**
     * Fixed because the class is Serializable; changing it makes Java serialization reject
     * instances serialized with the old value (InvalidClassException).
     */
    private static final long serialVersionUID = 42L;

    /**
     * Built from the runtime subclass, so an OperationManagerAuth instance logs under
     * "HYPR_CM_OperationManagerAuth".
     */
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();

    /**
     * Gets the operation type of the OperationManagerBase extending class
     */
    public abstract Operation getOperation();


    /**
     * Dispatches operation to proper Workflow process method
     */
    public abstract void dispatchRequest(HyprFidoClientInterface hyprFidoClientInterface,
                                      UafMessage uafMessage,
                                      BaseHeaderRequest uafRequestOperationHeaderHolder,
                                      String packageName)
            throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException;

    /**
     * Creates ASM message from BaseJsonObject list
     * @return ASM message in string form
     * @throws UnsupportedEncodingException
     */
    public String createMessage(HyprFidoClientInterface hyprFidoClientInterface,
                                List<BaseJsonObject> assertions,
                                OperationHeader operationHeader,
                                String packageName)
                                 throws UnsupportedEncodingException {

        // The base implementation builds nothing and returns an empty string, so callers get ""
        // unless a subclass overrides this.
        return "";
    }

    /**
     * Sends a Policy message to the relevant ASM
     */
    public void sendPolicy(HyprFidoClientInterface hyprFidoClientInterface,
                           String aaid,
                           String packageName,
                           short attestationType)
            throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException {

        // NOTE needs to be overridden
        Log.e(logTag, "sendPolicyMessage needs override if triggered:" + this);

        // Beyond the error log, the base version only prints diagnostics in debug mode; it sends
        // nothing to any ASM.
        if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {

            // Each instanceof check logs which concrete manager reached this default, to show
            // which subclass lacks an override.
            boolean isOfReg = this instanceof OperationManagerReg;
            Log.e(logTag, "processSendPolicy isOfReg:" + isOfReg);
            boolean isOfAuth = this instanceof OperationManagerAuth;
            Log.e(logTag, "processSendPolicy isOfAuth:" + isOfAuth);
            boolean isOfDereg = this instanceof OperationManagerDereg;
            Log.e(logTag, "processSendPolicy isOfDereg:" + isOfDereg);
            boolean isOfGetInfo = this instanceof OperationManagerGetInfo;
            Log.e(logTag, "processSendPolicy isOfGetInfo:" + isOfGetInfo);
            boolean isOfOpenSettings = this instanceof OperationManagerOpenSettings;
            Log.e(logTag, "processSendPolicy isOfOpenSettings:" + isOfOpenSettings);
            boolean isOfGetReg = this instanceof OperationManagerGetReg;
            Log.e(logTag, "processSendPolicy isOfGetReg:" + isOfGetReg);
        }

    }

    /**
     * Processes a UAF request
     */
    public void processRequest(HyprFidoClientInterface hyprFidoClientInterface,
                               UafMessage uafMessage,
                               Policy policy,
                               String packageName)
            throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException {

        // Select the FIDO Authenticator to use
        AuthenticatorInfo authenticatorInfo;
        // selectAuthenticator may return null, an invalid info, or throw; each of the three
        // outcomes is handled separately below.
        try {
            authenticatorInfo = new PolicyMatcher().selectAuthenticator(hyprFidoClientInterface,
                                                uafMessage,
                                                policy,
                                                getOperation());
        } catch (HyprException hyprException) {
            // Only CREATE_REGISTRATION and START_DISCOVERY are recovered here, and both end the
            // method without a result; any other resolve action rethrows the original exception
            // unchanged.
            switch (hyprException.getStatusResult().getResolveAction()) {
                case CREATE_REGISTRATION:

                    // No matching AAID: navigate the user to the registrations screen

                    Intent registrationIntent = new Intent(hyprFidoClientInterface.getBaseActivity(),
                                                           HyprGetRegistrationsActivity.class);
                    // The whole client data model travels with the intent so the registrations
                    // screen works on the same state.
                    registrationIntent.putExtra(
                            "INTENT_KEY_CLIENT_DATA_MODEL",
                            hyprFidoClientInterface.getClientDataModel());

                    // Pass the persona along if it is valid
                    if(hyprFidoClientInterface.getClientDataModel().getHyprPersona().isValid()){
                        registrationIntent.putExtra(
                                "INTENT_KEY_PERSONA_DATA",
                                hyprFidoClientInterface.getClientDataModel().getHyprPersona());
                    }

                    // The screen is launched only if the app is in the foreground; otherwise the
                    // base activity handles the exception and nothing starts.
                    try {
                        HyprException.throwIfBackgrounded(hyprFidoClientInterface.getBaseActivity());
                    } catch (HyprException backgroundE) {
                        hyprFidoClientInterface.getBaseActivity().handleHyprException(backgroundE);
                        return;
                    }

                    // Request code 11130 marks this result in onActivityResult, where the flow
                    // resumes.
                    hyprFidoClientInterface.getBaseActivity().startActivityForResult(
                            registrationIntent,
                            11130);

                    // Flow continues in onActivityResult...
                    return;

                case START_DISCOVERY:

                     // Discovery takes over the flow, so no authenticator is recorded and no
                     // policy is sent on this pass.
                     hyprFidoClientInterface.startDiscovery();

                    // Flow continues within discovery mode.
                    return;

                default:

                    // Change nothing about the HyprException
                    throw hyprException;
            }
        }

        // No authenticator matched the policy
        if(authenticatorInfo == null) {
            // A null match becomes error 4010 with a CONTACT_SUPPORT resolve action, shown to the
            // user with the generic operation-failed string.
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT,
                    255,
                    "processRequest no authenticator match from Policy.",
                    4010,
                    hyprFidoClientInterface.getBaseActivity().getString(
                            R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }


        // An invalid match ends the call silently: no exception, no policy sent, and nothing added
        // to the verified list.
        if(!authenticatorInfo.isValid()) {
            return;
        }

        if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {

            // consolidated final check on matching succesfful categories
            hyprFidoClientInterface.getClientDataModel().getAaidMatchListToVerify();
            hyprFidoClientInterface.getClientDataModel().getAaidMatchListVerified();

        }

        // Both sizes are read before the current authenticator is added below, so verifiedSize
        // counts only matches recorded on earlier passes.
        int verifySize = hyprFidoClientInterface.getClientDataModel()
                .getAaidMatchListToVerify().getAaidAuthInfos().size();
        int verifiedSize = hyprFidoClientInterface.getClientDataModel()
                .getAaidMatchListVerified().getAaidAuthInfos().size();

        if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {
            getOperation();
            hyprFidoClientInterface.getClientDataModel().getAaidFromMultiAuthDisplay();
            authenticatorInfo.getAaid();
        }

        // Allow multi auth selection screen if there is more than one match (diff AAID)
        // (isMultiAuthScreenEnabled false skips in any case)
        if (isMultiAuthScreenEnabled(hyprFidoClientInterface.getBaseActivity())) {

            // The multi auth screen applies only to registration with more than one candidate AAID
            // to verify.
            if (getOperation() == Operation.Reg && verifySize > 1) {

                // Example: verifySize 3 with verifiedSize 0 is a first pass and skips the screen;
                // verifiedSize 1 enters; verifiedSize 3 means all were verified and skips.
                if (verifiedSize > 0 && verifySize != verifiedSize ) {

                    // Only if 2nd time around (verifiedSize > 0) and the AAID differs from the
                    // one chosen on the multi auth screen
                    if (!hyprFidoClientInterface.getClientDataModel().getAaidFromMultiAuthDisplay()
                            .equals(authenticatorInfo.getAaid())) {

                        // Declared outside the try so the catch block can still reference it.
                        String multiAuthActivityClass = "";

                        try {
                            // The class name comes from a string resource, so an app can
                            // substitute its own multi auth activity.
                            multiAuthActivityClass =
                                    hyprFidoClientInterface.getBaseActivity().getString(
                                            R.string.hypr_fido_multi_auth_activity_class_override);

                            if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {
                                authenticatorInfo.getAaid();
                                authenticatorInfo.getUserVerification();
                            }
                            // Checks that the named class is loadable; if not,
                            // ClassNotFoundException skips the launch below and the default screen
                            // is used instead.
                            Class.forName(multiAuthActivityClass);
                            Intent multiAuthActivityIntent = new Intent();

                            // The class name is set against the base activity's package, so the
                            // override must live in the app's own package.
                            multiAuthActivityIntent.setClassName(
                                    hyprFidoClientInterface.getBaseActivity(),
                                    multiAuthActivityClass);
                            // The chosen AAID and its user verification value are passed so the
                            // screen can show which authenticator was matched.
                            multiAuthActivityIntent.putExtra("INTENT_KEY_MULTI_AUTH_INFO",
                                    new MultiAuthInfo(authenticatorInfo.getAaid(),
                                            authenticatorInfo.getUserVerification()));
                            // Same foreground check as the other launches; a backgrounded app
                            // reports the error and returns.
                            try {
                                HyprException.throwIfBackgrounded(
                                        hyprFidoClientInterface.getBaseActivity());
                            } catch (HyprException backgroundHyprException) {
                                hyprFidoClientInterface.getBaseActivity()
                                        .handleHyprException(backgroundHyprException);
                                return;
                            }

                            // Both the override and the default multi auth screen use request code
                            // 12130, so their results arrive through the same branch.
                            hyprFidoClientInterface.getBaseActivity().
                                    startActivityForResult(multiAuthActivityIntent,
                                            12130);

                            return;

                        } catch (ClassNotFoundException e) {
                            // Override class not available: fall back to the default multi auth screen
                            if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {
                                multiAuthActivityClass =
                                        hyprFidoClientInterface.getBaseActivity().getString(
                                                R.string.hypr_fido_multi_auth_activity_class_override);
                            }
                        }

                        // Reached only when the override class could not be loaded; the built-in
                        // HyprMultiAuthActivity gets the same extra.
                        Intent multiAuthActivityIntent = new Intent(
                                hyprFidoClientInterface.getBaseActivity(),
                                HyprMultiAuthActivity.class);

                        multiAuthActivityIntent.putExtra("INTENT_KEY_MULTI_AUTH_INFO",
                                new MultiAuthInfo(authenticatorInfo.getAaid(),
                                        authenticatorInfo.getUserVerification()));

                        // The default screen is also launched only in the foreground.
                        try {
                            HyprException.throwIfBackgrounded(
                                    hyprFidoClientInterface.getBaseActivity());
                        } catch (HyprException backgroundHyprException) {
                            hyprFidoClientInterface.getBaseActivity().handleHyprException(backgroundHyprException);
                            return;
                        }

                        hyprFidoClientInterface.getBaseActivity()
                                .startActivityForResult(multiAuthActivityIntent,
                                        12130);

                        return;
                    }
                }
            }
        }

        // firstAuth is true only for authentication when no match was recorded on an earlier pass.
        boolean firstAuth = false;
        if (getOperation() == Operation.Auth && verifiedSize == 0)
        {
            firstAuth = true;
        }
        // Written on every pass that gets here, so a true value from an earlier call is reset to
        // false when it no longer applies.
        hyprFidoClientInterface.getClientDataModel().getHyprPersona().getExtraData().setFirstAuthVerify(firstAuth);


        // The first attestation type of the authenticator is passed as sendPolicy's
        // attestationType; an empty list throws IndexOutOfBoundsException here, before anything is
        // recorded.
        short authenticatorRequestSize = authenticatorInfo
                .getAttestationTypes()
                .get(0);

        // These flags decide below which managers get sendPolicy; any other operation ends after
        // the match is recorded.
        boolean isRegOperation = this instanceof OperationManagerReg;
        boolean isAuthOperation = this instanceof OperationManagerAuth;

        App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L);

        // Record this operation which we now know is to match an authenticator
        hyprFidoClientInterface.getClientDataModel().getAaidMatchListVerified()
                .getAaidAuthInfos().add(authenticatorInfo);


        // The casts do not change dispatch: sendPolicy is virtual, so the subclass override runs
        // either way; they only limit the call to Reg and Auth.
        if (isRegOperation) {
            ((OperationManagerReg) this).sendPolicy(hyprFidoClientInterface,
                                                    authenticatorInfo.getAaid(),
                                                    packageName,
                                                    authenticatorRequestSize);
        } else if (isAuthOperation) {
            ((OperationManagerAuth) this).sendPolicy(hyprFidoClientInterface,
                    authenticatorInfo.getAaid(),
                    packageName,
                    authenticatorRequestSize);
        }

    }


    /**
     * Launches the ASM activity registered for packageName with the request JSON; requestCode is
     * passed through so the caller can tell results apart in onActivityResult.
     */
    public void sendAsmRequestForResult( HyprFidoClientInterface hyprFidoClientInterface,
                                         String packageName,
                                         ASMRequest asmRequest,
                                         int requestCode)
            throws JSONException, NullPointerException, HyprException {

        if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {
            hyprFidoClientInterface.getClientDataModel().getAaidAsmIntentInfos().size();
            asmRequest.getJsonObject();
        }

        // The ASM target is looked up by package name in the client data model; no entry leads to
        // the 4010 error below.
        AsmIntentInfo asmIntentInfo = hyprFidoClientInterface.getClientDataModel()
                .getAsmIntentInfo(packageName);

        App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L);

        if (asmIntentInfo == null) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT,
                    255,
                    "sendAsmRequestForResult asmIntentInfo null",
                    4010,
                    hyprFidoClientInterface.getBaseActivity().getString(
                            R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        //send intent to the ASM where it will be processed
        String authenticatorPackageName = asmIntentInfo.getPackageName();
        // The stored activity name becomes the explicit intent's target class together with the
        // package name.
        String authenticatorClassName = asmIntentInfo.getActivityName();

        App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L);

        // An explicit intent addresses exactly one ASM activity; the request travels as a JSON
        // string under the "message" extra.
        Intent intent = new Intent();
        intent.setClassName(authenticatorPackageName, authenticatorClassName);
        intent.putExtra("message", asmRequest.getJsonObject().toString());

        // HYPR authenticators also receive the persona
        if (authenticatorClassName.startsWith("com.mirinix")) {
            // The persona is attached only when the target class name has the "com.mirinix" prefix
            // and the persona is valid; other ASMs receive only the message.
            if(hyprFidoClientInterface.getClientDataModel().getHyprPersona().isValid()) {
                intent.putExtra(
                        "INTENT_KEY_PERSONA_DATA",
                        hyprFidoClientInterface.getClientDataModel().getHyprPersona());
            }

            if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {
                hyprFidoClientInterface.getClientDataModel().getHyprPersona().isValid();
                hyprFidoClientInterface.getClientDataModel().getHyprPersona();
            }
        }

        // An ASM launch from the background is not attempted; the base activity handles the error
        // and the method returns.
        try {
            HyprException.throwIfBackgrounded(hyprFidoClientInterface.getBaseActivity());
        } catch (HyprException backgroundHyprException) {
            hyprFidoClientInterface.getBaseActivity().handleHyprException(backgroundHyprException);
            return;
        }

        // The caller's requestCode comes back with the ASM's result.
        hyprFidoClientInterface.getBaseActivity().startActivityForResult(intent, requestCode);

    }


    /**
     * Tells whether the multi auth screen is enabled by the override flag.
     *
     * NOTE: an empty or non-"true" flag disables the screen; failing to read the flag enables it
     */
    public boolean isMultiAuthScreenEnabled(Activity activity) {

        // The flag lives in a string resource, so an app can change it by overriding that
        // resource.
        try {
            // First check explicit override flag
            String isMultiAuthActivityScreenEnabledOverride =
                    activity.getString(R.string.hypr_fido_multi_auth_screen_enabled_override);

            if (!TextUtils.isEmpty(isMultiAuthActivityScreenEnabledOverride)) {
                // The comparison ignores case, so "TRUE" or "True" enables the screen, while any
                // other text such as "yes" disables it.
                if (isMultiAuthActivityScreenEnabledOverride.toLowerCase().equals("true")) {

                    App.isShowDebug(activity, -1L);

                    return true;
                }
            }

            App.isShowDebug(activity, -1L);

            return false;

        } catch (Exception e) {
            App.isShowDebug(activity, -1L);
            return true;
        }
    }

    /**
     * This convenience method abbreviates the base case ASM intent launch
     * with the default request code
     */
    public void sendAsmRequest( HyprFidoClientInterface hyprFidoClientInterface,
                                String packageName,
                                ASMRequest asmRequest)
            throws JSONException, NullPointerException, HyprException {

        // Uses default request code 12120, distinct from the 11130 registrations and 12130 multi
        // auth codes used in processRequest.
        sendAsmRequestForResult(hyprFidoClientInterface, packageName, asmRequest, 12120);
    }


}
