/*
 * Builds and sends the request that completes a workstation unlock for the current remote device
 * session. initiateOperation reads the current remote device and session, checks them, and derives
 * two HMAC values from the device's seeds and the session nonces. It wraps those values with the
 * session and device ids in a JSON body and posts it through the relying party adapter to a URL
 * that ends in the session id. The reply arrives on an anonymous callback, which reports success
 * only for a ServerBaseResponse. Every other outcome goes through onCallbackFail or a thrown
 * HyprException, and completeOperation is empty.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.crypto.HMAC;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerBaseResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsAuthorizeCompleteV1;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;

import org.json.JSONException;

import unnamed.ListStringUtil;

/**
 * Unlock-complete operation that sends only the session id, the device id and the two derived HMAC
 * values.
 */
@Deprecated
public final class WorkstationUnlockCompleteOperationV1 extends BaseOperation {
    /**
     * Tag for every Log.e call in this class.
     */
    private final String logTag31 = "HYPR_CM_WorkstationUnlockCompleteOperationV1";

    private static final long serialVersionUID = 42L;

    /**
     * Empty body, so calling it has no effect; the exchange ends in the callback created by
     * initiateOperation.
     */
    @Override
    public final void completeOperation(HyprBaseActivity hyprBaseActivity, HyprUserAgentCallback hyprUserAgentCallback, HyprUafOperationData hyprUafOperationData, String str) throws HyprException {
    }

    /**
     * Rejects the call with status 1305 if any of the four inputs is null or empty, because
     * TextUtils.isEmpty treats both alike. Otherwise it returns the Gson form of
     * ServerOobVersionedDeviceWsAuthorizeCompleteV1. A JSONException raised while building is
     * rethrown as a HyprException with status 1004.
     */
    private JsonObject buildInitialRequest(Context context, String sessionId, String deviceId, String serviceHmac, String deviceHmac) throws HyprException {
        try {
            // A single empty value is enough to fail; for example, a deviceHmac of "" throws even
            // when the other three are set.
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceHmac) || TextUtils.isEmpty(deviceHmac)) {
                String msg = "getInitialRequest invalid inputs";
                Log.e(logTag31, msg);
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305,
                        msg, 4010,
                        context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }

            return new ServerOobVersionedDeviceWsAuthorizeCompleteV1(sessionId, deviceId, serviceHmac, deviceHmac).getGsonObject();

        } catch (JSONException e) {
            // The message starts with "getData exception " and is then passed to appendError
            // together with the caught exception.
            String msg = ListStringUtil.appendError(e, new StringBuilder("getData exception "));
            Log.e(logTag31, msg);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004,
                    msg, 4010,
                    context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    /**
     * The checks run in this order: device present, session id non-empty, base URL and endpoint
     * non-empty, service HMAC valid. Each failure throws before anything is sent. Only after all
     * of them pass is the request built and handed to the relying party.
     */
    @Override
    public final void initiateOperation(final HyprBaseActivity hyprBaseActivity, HyprUafOperationData hyprUafOperationData, final HyprUserAgentCallback hyprUserAgentCallback) throws HyprException {
        // Gives the anonymous callback a named reference to this operation for its onCallbackFail
        // calls.
        final WorkstationUnlockCompleteOperationV1 workstationUnlockCompleteOperationV1 = this;
        BaseJsonObjectCallback responseCallback = new BaseJsonObjectCallback() {
            @Override
            public final void onFail(HyprStatusResult hyprStatusResult) {
                // Failures from the relying party are passed on with their status unchanged.
                workstationUnlockCompleteOperationV1.onCallbackFail(hyprBaseActivity, hyprUserAgentCallback, hyprStatusResult);
            }

            @Override
            public final void onSuccess(BaseJsonObject baseJsonObject) {
                // A null reply, or a reply of any type other than ServerBaseResponse, fails with
                // code 1111 and the reply's text appended. A null reply ends the message with
                // "instance:null".
                if (baseJsonObject == null || !((baseJsonObject instanceof ServerBaseResponse))) {
                    workstationUnlockCompleteOperationV1.onCallbackFail(hyprBaseActivity, hyprUserAgentCallback, 1111, "initiateOperation not ServerOobAuthorizeCompleteResponse instance:" + baseJsonObject);
                } else {
                    hyprUserAgentCallback.onSuccess(hyprBaseActivity);
                }
            }
        };
        // Device and session both come from the same remote-device holder in the user data.
        HyprRemoteDeviceData deviceData = hyprUafOperationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice();
        HyprSessionData sessionData = hyprUafOperationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData();
        if (deviceData == null) {
            String msg = "initiateOperation deviceData null";
            Log.e(logTag31, msg);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305,
                    msg, 4010,
                    hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } else if (TextUtils.isEmpty(sessionData.getSessionId())) {
            String message = "initiateOperation sessionId empty";
            Log.e(logTag31, message);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305,
                    message, 4010,
                    hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } else {
            // The URL is base + "/" + endpoint + session id, with no separator between the
            // endpoint and the id. For example, "a", "b/" and "s1" give "a/b/s1".
            String url = (hyprUafOperationData.getFidoData().getBaseDomainUrl() + "/") + hyprUafOperationData.getFidoData().getApiEndpoints().getOobVersionedDeviceWsAuthorizeCompleteEndpoint() + sessionData.getSessionId();
            // This check runs after the URL is built; an empty base or endpoint throws status
            // 1004, and the URL is then discarded.
            if (TextUtils.isEmpty(hyprUafOperationData.getFidoData().getBaseDomainUrl()) || TextUtils.isEmpty(hyprUafOperationData.getFidoData().getApiEndpoints().getOobVersionedDeviceWsAuthorizeCompleteEndpoint())) {
                String msg = "completeOperation dynamic invalid url";
                Log.e(logTag31, msg);
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004,
                        msg, 4010,
                        hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }
            // The adapter is fetched before the HMAC check, but a null adapter is only handled
            // after the request is built.
            BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();
            // The session must carry a valid service HMAC for this device, or the call throws
            // status 1110 before any value is derived.
            if (!deviceData.isValidServiceHmac(sessionData)) {
                String msg = "initiateOperation serviceHmac is not valid";
                Log.e(logTag31, msg);
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1110,
                        msg, 4010,
                        hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }
            // First value: the device seed combined with the device nonce. It goes into the
            // request's serviceHmac slot.
            String hash = HMAC.getHash(deviceData.getHmacDeviceSeed(), sessionData.getDeviceNonce());
            // Second value: the authentication seed combined with the first hash followed by the
            // session nonce. It fills the deviceHmac slot, so it depends on both nonces.
            String hash2 = HMAC.getHash(deviceData.getHmacAuthenticationSeed(), ListStringUtil.newBuilder(hash).append(sessionData.getSessionNonce()).toString());
            JsonObject buildInitialRequest = buildInitialRequest(hyprBaseActivity, sessionData.getSessionId(), deviceData.getDeviceId(hyprBaseActivity),
                    hash, hash2);
            // With no relying party, nothing is sent and hyprUserAgentCallback is told of the
            // failure.
            if (relyingParty != null) {
                // The server's answer is delivered to responseCallback.
                relyingParty.sendWorkstationUnlockCompleteV1(hyprBaseActivity, responseCallback, buildInitialRequest, url);
            } else {
                // Logging is gated on App.isShowRelease, but the failure below is reported either
                // way.
                if (App.isShowRelease(hyprBaseActivity, 66561L)) {
                    Log.e(logTag31, "initiateOperation relyingPary null, not sending message");
                }
                // Unlike the earlier checks, this case reports code 1305 through the callback
                // instead of throwing.
                onCallbackFail(hyprBaseActivity, hyprUserAgentCallback, 1305, "initiateOperation relyingPary null, not sending message");
            }
        }
    }
}
