/*
 * Manages the authentication operation. dispatchRequest checks the UAF message, header request and
 * facet app id, stores the header as an AuthenticationRequest, and passes its policy to
 * processRequest. sendPolicy builds the ASM authenticate request from that stored request.
 * createMessage turns the authenticators' AuthenticateOut results into an AuthenticationResponse
 * JSON array. Because authRequest is shared state, dispatchRequest has to succeed before
 * sendPolicy or createMessage can use it.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.BasicTlvUtils;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.Assertion;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticateOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticationRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticationResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.BaseHeaderRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.OperationHeader;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class OperationManagerAuth extends OperationManagerBase {
    private static final long serialVersionUID = 42L;

    private final String logTag7 = "HYPR_CM_OperationManagerAuth";

    /**
     * Null until dispatchRequest assigns it; sendPolicy and createMessage both read it.
     */
    private AuthenticationRequest authRequest = null;

    @Override
    public Operation getOperation() {
        return Operation.Auth;
    }

    @Override
    public void sendPolicy(HyprFidoClientInterface hfci, String uafClientRequest, String fcAppId, short aaidServerStatus) throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException {
        // The ASM request is built from the client request, the stored authRequest and fcAppId,
        // then sent along with the original client request.
        sendAsmRequest(hfci, uafClientRequest, new AsmV1_0_Auth().buildAsmRequest(hfci, uafClientRequest, authRequest, fcAppId));
    }

    @Override
    public void dispatchRequest(HyprFidoClientInterface hfci, UafMessage uafMessage, BaseHeaderRequest baseHeaderRequest, String fcAppId) throws JSONException, NullPointerException, HyprException, UnsupportedEncodingException {

        // Each failed check throws a FIDO_CLIENT HyprException with codes 255 and 4010, a
        // localized operation-failed message and the contact-support action. Only the detail text
        // differs between checks.
        if (uafMessage == null) {
            String error = "processOperation UafMessage null";
            throw new HyprException(new HyprStatusResult(
                    HyprStatusResult.StatusType.FIDO_CLIENT,
                    255,
                    error,
                    4010,
                    hfci.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        if (baseHeaderRequest == null) {
            String error = "processOperation BaseHeaderRequest RegistrationRequest null";
            throw new HyprException(new HyprStatusResult(
                    HyprStatusResult.StatusType.FIDO_CLIENT,
                    255,
                    error,
                    4010,
                    hfci.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        if (fcAppId == null) {
            String error = "processOperation BaseHeaderRequest fcAppId null";
            throw new HyprException(new HyprStatusResult(
                    HyprStatusResult.StatusType.FIDO_CLIENT,
                    255,
                    error,
                    4010,
                    hfci.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        // A header request of any other type fails this cast with a ClassCastException instead of
        // a HyprException.
        authRequest = (AuthenticationRequest) baseHeaderRequest;

        if(!authRequest.isValid(true)){
            // The rejected request's toString is included in the error detail.
            String error = "AuthenticationRequest invalid: " + authRequest.toString();
            throw new HyprException(new HyprStatusResult(
                    HyprStatusResult.StatusType.FIDO_CLIENT,
                    255,
                    error,
                    4010,
                    hfci.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        // Only the policy moves on here; the challenge stays in authRequest for createMessage.
        processRequest(hfci, uafMessage, authRequest.getPolicy(), fcAppId);
    }

    @Override
    public String createMessage(HyprFidoClientInterface hfci, List<BaseJsonObject> baseMessageList, OperationHeader operationHeader, String uafClientRequest) throws UnsupportedEncodingException {
        AuthenticationResponse authenticationResponse = new AuthenticationResponse();
        ArrayList<Assertion> assertions = new ArrayList<>();

        for (BaseJsonObject baseMessage : baseMessageList) {
            AuthenticateOut authenticateOut = (AuthenticateOut) baseMessage;
            assertions.add(new Assertion(authenticateOut.getAssertion(), authenticateOut.getAssertionScheme()));
        }
        authenticationResponse.setAssertions(assertions);
        authenticationResponse.setHeader(operationHeader);
        // fcParams holds the final challenge that BasicTlvUtils builds from the client request and
        // the stored challenge.
        authenticationResponse.setFcParams(
                BasicTlvUtils.getFinalChallenge(hfci.getBaseActivity(),
                        uafClientRequest,
                        authRequest.getChallenge()));

        // Wrapping the response in a list makes the JSON an array holding one response object,
        // such as [{...}].
        List<Object> msg = new ArrayList<>();
        msg.add(authenticationResponse);

        Gson gson = new Gson();
        try {
            // If Gson serialization throws, the method returns an empty string rather than
            // propagating the error.
            return gson.toJson(msg);
        } catch (Exception ignored) {
            return "";
        }
    }

    public OperationManagerAuth() {
    }

}
