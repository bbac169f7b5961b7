/*
 * Handles the registration step of the FIDO client flow. dispatchRequest checks the incoming
 * message and header and stores the registration request. It then either sends matched AAIDs to a
 * deregistration cleanup screen or passes the request's policy to processRequest. sendPolicy turns
 * the stored request into an ASM register request and sends it. createMessage turns authenticator
 * RegisterOut results into assertions and serializes them as JSON. mRegistrationRequest is written
 * only by dispatchRequest and read by sendPolicy and createMessage, so dispatchRequest must run
 * first or those two hit a null field.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Intent;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.BasicTlvUtils;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Assertion;
import com.mirinix.hyprandroidcommon.fidomodel.data.BaseHeaderRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.OperationHeader;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegisterIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegisterOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegistrationRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegistrationResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.uiadapter.ui.activities.HyprDeregAaidCleanupActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class OperationManagerReg extends OperationManagerBase {
    private static final long serialVersionUID = 42L;
    /**
     * Holds the request cast from the header in dispatchRequest; it stays null until then, and
     * later calls read its policy and challenge.
     */
    private RegistrationRequest mRegistrationRequest;
    private final String LOG_TAG = "HYPR_CM_OperationManagerReg";

    @Override
    public Operation getOperation() {
        return Operation.Reg;
    }

    @Override
    public void sendPolicy(HyprFidoClientInterface hyprFidoClientInterface, String asmRequest, String asmResponse, short protocolVersion)
            throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException {
        // Builds the typed ASM request from the raw asmRequest string, the stored registration
        // request, the ASM response and the protocol version; sendAsmRequest then sends it
        // together with the raw string.
        AsmV1_0_Reg asmRequestBuilder = new AsmV1_0_Reg();
        ASMRequest<RegisterIn> asmRequestString = asmRequestBuilder.buildRequest(hyprFidoClientInterface, asmRequest, mRegistrationRequest, asmResponse, protocolVersion);
        sendAsmRequest(hyprFidoClientInterface, asmRequest, asmRequestString);
    }

    @Override
    public void dispatchRequest(HyprFidoClientInterface hyprFidoClientInterface, UafMessage request, BaseHeaderRequest baseHeaderRequest, String asmResponse)
            throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException {

        // Every rejection in this method throws a HyprException with the same status values; only
        // the log message differs, and the user text comes from the base activity's resources.
        if ((request != null)) {
            if (null == baseHeaderRequest) {
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT,
                        255,
                        "processOperation BaseHeaderRequest RegistrationRequest null",
                        4010,
                        hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }

            // asmResponse is required here because the normal path passes it on to processRequest.
            if (null == asmResponse) {
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT,
                        255,
                        "processOperation BaseHeaderRequest fcAppId null",
                        4010,
                        hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }

            // The header must really be a RegistrationRequest; any other non-null subtype makes
            // this cast throw ClassCastException.
            mRegistrationRequest = (RegistrationRequest) baseHeaderRequest;
            if (mRegistrationRequest.isValid(true)) {
                if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {
                    hyprFidoClientInterface.getClientDataModel().getHyprPersona().getExtraData().isPreLicenseDeregAaidsCleanupRequired();
                    hyprFidoClientInterface.getClientDataModel().getAaidMatchListToVerify().getAaids().size();
                }

                // While the persona's cleanup flag is set, this call does not process the
                // registration at all; only the cleanup logic runs.
                if (hyprFidoClientInterface.getClientDataModel().getHyprPersona().getExtraData().isPreLicenseDeregAaidsCleanupRequired()) {

                    // Policy matching runs only when no AAIDs are queued yet, so a list built
                    // earlier is reused, not rebuilt; the list is read again just below to get the
                    // matching result.
                    if (hyprFidoClientInterface.getClientDataModel().getAaidMatchListToVerify().getAaids().size() == 0) {
                        PolicyMatcher policyMatcher = new PolicyMatcher();

                        policyMatcher.handleMessageAaids(hyprFidoClientInterface, request, mRegistrationRequest.getPolicy(), getOperation());
                    }

                    if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {
                        hyprFidoClientInterface.getClientDataModel().getAaidMatchListToVerify().getAaids().size();
                    }

                    // If matching found nothing, the flag stays set, no screen opens and the
                    // request is not processed, so this call returns with no further action.
                    if (hyprFidoClientInterface.getClientDataModel().getAaidMatchListToVerify().getAaids().size() == 0) {
                        App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L);
                    } else {
                        // Hand the matched AAIDs to the cleanup screen for deregistration
                        hyprFidoClientInterface.getClientDataModel().getHyprPersona().getExtraData().setPreLicenseDeregAaidsCleanupRequired(false);

                        // The flag is cleared before launch, so the next dispatch takes the
                        // processRequest path; the operation data carries the matched AAIDs and
                        // the persona under the key INTENT_KEY_OP_DATA.
                        Intent deregAaidIntent = new Intent(hyprFidoClientInterface.getBaseActivity(), HyprDeregAaidCleanupActivity.class);
                        HyprUafOperationData uafOperationData = new HyprUafOperationData();
                        uafOperationData.setDeregAaids(hyprFidoClientInterface.getClientDataModel().getAaidMatchListToVerify().getAaids());
                        uafOperationData.setPersona(hyprFidoClientInterface.getClientDataModel().getHyprPersona());
                        deregAaidIntent.putExtra("INTENT_KEY_OP_DATA", uafOperationData);
                        // If the app is in the background, the base activity handles the exception
                        // and the method returns before launching; the flag has already been
                        // cleared and the match list is not reset.
                        try {
                            HyprException.throwIfBackgrounded(hyprFidoClientInterface.getBaseActivity());
                        } catch (HyprException hyprException) {
                            hyprFidoClientInterface.getBaseActivity().handleHyprException(hyprException);
                            return;
                        }
                        // The cleanup outcome comes back to the base activity under request code
                        // 16010.
                        hyprFidoClientInterface.getBaseActivity().startActivityForResult(deregAaidIntent, 16010);

                        // Resetting after launch means a later registration starts with an empty
                        // match list and triggers fresh policy matching.
                        hyprFidoClientInterface.getClientDataModel().resetAaidMatchListToVerify();
                    }

                } else {
                    // Normal path: no cleanup is pending, so the registration policy and ASM
                    // response go straight to processRequest.
                    processRequest(hyprFidoClientInterface, request, mRegistrationRequest.getPolicy(), asmResponse);
                }

            } else {
                // The request's toString is put into the log message so the rejected content can
                // be seen.
                String logMessage = "processOperation RegistrationRequest invalid: " + mRegistrationRequest.toString();
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT,
                        255,
                        logMessage,
                        4010,
                        hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }
        } else {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT,
                    255,
                    "processOperation UafMessage null",
                    4010,
                    hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    @Override
    public String createMessage(HyprFidoClientInterface hyprFidoClientInterface, List<BaseJsonObject> reponses, OperationHeader header, String asmResponse) throws UnsupportedEncodingException {
        // Every entry must be a RegisterOut or the cast throws; the entries map in order, so two
        // outputs give two assertions in the same order.
        RegistrationResponse response = new RegistrationResponse();

        ArrayList<Assertion> assertions = new ArrayList<>();
        for (BaseJsonObject r : reponses) {
            RegisterOut reg = (RegisterOut)r;
            assertions.add(new Assertion(reg.getAssertion(), reg.getAssertionScheme()));
        }
        response.setAssertions(assertions);
        response.setHeader(header);
        // fcParams is derived from the ASM response and the challenge of the stored request, so
        // this also needs dispatchRequest to have run.
        response.setFcParams(BasicTlvUtils.getFinalChallenge(hyprFidoClientInterface.getBaseActivity(), asmResponse, mRegistrationRequest.getChallenge()));
        // The response is wrapped in a one-element list, so the JSON is an array holding one
        // registration object.
        List<RegistrationResponse> uafMessage = new ArrayList<>();
        uafMessage.add(response);
        return new Gson().toJson(uafMessage);
    }
}
