/*
 * Completes a workstation unlock in the same way as the V1 operation, and can also attach the
 * device's login certificate. initiateOperation validates the current device and session, builds
 * the URL, and checks the service HMAC. It then derives the two HMAC values and decides whether a
 * login certificate is required. That depends on the current app type and on the workstation-login
 * setting in the relying-party config. The JSON body goes out through the relying party adapter.
 * HyprPerf timestamps are recorded just before the request is sent and again when the callback
 * fires. The anonymous callback reports success only for a ServerBaseResponse, and every other
 * outcome goes through onCallbackFail or a thrown HyprException.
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
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobRpConfigV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsAuthorizeCompleteV2;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import org.json.JSONException;

import unnamed.ListStringUtil;

/**
 * Unlock-complete operation whose request may also carry a login certificate.
 */
public final class WorkstationUnlockCompleteOperationV2 extends BaseOperation {
    /**
     * Tag for the Log.e calls here; it is also returned by getLogTag.
     */
    private final String logTag32 = "HYPR_CM_WorkstationUnlockCompleteOperationV2";

    private static final long serialVersionUID = 42;

    /**
     * Empty body; the result is delivered through the callback built in initiateOperation.
     */
    @Override
    public final void completeOperation(HyprBaseActivity hyprBaseActivity, HyprUserAgentCallback hyprUserAgentCallback, HyprUafOperationData hyprUafOperationData, String str) throws HyprException {
    }

    /**
     * Only the first four inputs are checked for null or empty, and any failure throws status
     * 1305. loginCertificate is passed through unchecked, so "" is accepted. A JSONException
     * raised while building is rethrown with status 1004.
     */
    private JsonObject buildInitialRequest(Context context, String str, String deviceId, String serviceHmac, String deviceHmac, String loginCertificate) throws HyprException {
        String str7 = null;
        try {
            // These nested ifs return only when all four values are non-empty; any empty one falls
            // through to the throw below.
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(serviceHmac)) {
                if (!TextUtils.isEmpty(deviceHmac)) {
                    return new ServerOobVersionedDeviceWsAuthorizeCompleteV2(str, deviceId, serviceHmac, deviceHmac, loginCertificate).getGsonObject();
                }
            }
            str7 = "getInitialRequest invalid inputs";
            Log.e(logTag32, str7);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, str7, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } catch (JSONException e) {
            // The message starts with "getData exception " and is passed to appendError with the
            // caught exception.
            str7 = ListStringUtil.appendError(e, new StringBuilder("getData exception "));
            Log.e(logTag32, str7);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, str7, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    /**
     * The checks run in this order: device present, session id set, URL parts set, service HMAC
     * valid, then the login certificate when it is required. Each failure throws before the
     * REQ_TO_SERVER timestamp is taken. A null relying party is reported through the callback
     * instead.
     */
    @Override
    public final void initiateOperation(final HyprBaseActivity hyprBaseActivity, HyprUafOperationData hyprUafOperationData, final HyprUserAgentCallback hyprUserAgentCallback) throws HyprException {
        String loginCert;
        final WorkstationUnlockCompleteOperationV2 workstationUnlockCompleteOperationV2 = this;
        BaseJsonObjectCallback responseCallback = new BaseJsonObjectCallback() {
            @Override
            public final void onFail(HyprStatusResult hyprStatusResult) {
                // REQ_FROM_SERVER is stamped on both failure and success, pairing with the
                // REQ_TO_SERVER stamp taken before sending.
                HyprPerf.getInstance().addTimestamp(hyprBaseActivity, HyprTimestampType.REQ_FROM_SERVER);
                if (App.isShowDebug(hyprBaseActivity, -1)) {
                    // The returned tag is not used.
                    getLogTag(workstationUnlockCompleteOperationV2);
                }
                workstationUnlockCompleteOperationV2.onCallbackFail(hyprBaseActivity, hyprUserAgentCallback, hyprStatusResult);
            }

            @Override
            public final void onSuccess(BaseJsonObject baseJsonObject) {
                HyprPerf.getInstance().addTimestamp(hyprBaseActivity, HyprTimestampType.REQ_FROM_SERVER);
                if (App.isShowDebug(hyprBaseActivity, -1)) {
                    getLogTag(workstationUnlockCompleteOperationV2);
                }
                // A null reply, or a reply that is not a ServerBaseResponse, fails with code 1111
                // and the reply's text appended.
                if (baseJsonObject == null || !((baseJsonObject instanceof ServerBaseResponse))) {
                    workstationUnlockCompleteOperationV2.onCallbackFail(hyprBaseActivity, hyprUserAgentCallback, 1111, "initiateOperation not ServerOobAuthorizeCompleteResponse instance:" + baseJsonObject);
                } else {
                    hyprUserAgentCallback.onSuccess(hyprBaseActivity);
                }
            }
        };
        HyprRemoteDeviceData deviceData = hyprUafOperationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice();
        HyprSessionData sessionData = hyprUafOperationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData();
        String message = null;
        // A missing device and an empty session id both throw status 1305.
        if (deviceData == null) {
            message = "initiateOperation deviceData null";
            Log.e(logTag32, message);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, message, 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } else if (TextUtils.isEmpty(sessionData.getSessionId())) {
            message = "initiateOperation sessionId empty";
            Log.e(logTag32, message);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, message, 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } else {
            // Built as base + "/" + endpoint + session id, with nothing between the endpoint and
            // the id. For example, "a", "b/" and "s1" give "a/b/s1".
            String url = (hyprUafOperationData.getFidoData().getBaseDomainUrl() + "/") + hyprUafOperationData.getFidoData().getApiEndpoints().getOobVersionedDeviceWsAuthorizeCompleteEndpoint() + sessionData.getSessionId();
            // An empty base or endpoint throws status 1004; this is checked after the URL has been
            // built.
            if (TextUtils.isEmpty(hyprUafOperationData.getFidoData().getBaseDomainUrl()) || TextUtils.isEmpty(hyprUafOperationData.getFidoData().getApiEndpoints().getOobVersionedDeviceWsAuthorizeCompleteEndpoint())) {
                message = "completeOperation dynamic invalid url";
                Log.e(logTag32, message);
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, message, 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            } else if (deviceData.isValidServiceHmac(sessionData)) {
                // The device-seed hash fills the serviceHmac slot of the request.
                String hash = HMAC.getHash(deviceData.getHmacDeviceSeed(), sessionData.getDeviceNonce());
                // The authentication-seed hash covers the first hash followed by the session
                // nonce, and fills the deviceHmac slot.
                String hash2 = HMAC.getHash(deviceData.getHmacAuthenticationSeed(), ListStringUtil.newBuilder(hash).append(sessionData.getSessionNonce()).toString());
                String sessionId = sessionData.getSessionId();
                String deviceId = deviceData.getDeviceId(hyprBaseActivity);
                // The config is looked up for the current app profile and is used only to ask
                // whether workstation login is enabled.
                ServerOobRpConfigV2 rpConfig = new ServerOobRpConfigV2(hyprBaseActivity, HyprSetup.getHyprUiAdapter().getCurAppProfileDbId());
                if (App.isShowDebug(hyprBaseActivity, -1)) {
                    // Debug-only lookups; their results are not used
                    rpConfig.isWorkstationLoginEnabled();
                    HyprSetup.getHyprUiAdapter().getCurRpAppType();
                    deviceData.getLoginCert();
                }
                // Default certificate value; it is sent as "" unless the condition below applies.
                loginCert = "";
                // A certificate is required only when the app type is WorkstationOnly and
                // workstation login is enabled. In that case an empty device certificate throws
                // status 1305. Any other app type or setting keeps "".
                if (HyprSetup.getHyprUiAdapter().getCurRpAppType() == HyprRpAppType.WorkstationOnly && rpConfig.isWorkstationLoginEnabled()) {
                    loginCert = deviceData.getLoginCert();
                    if (App.isShowDebug(hyprBaseActivity, -1)) {
                        // Debug-only lookup; its result is not used.
                        deviceData.getLoginCert();
                    }
                    if (TextUtils.isEmpty(loginCert)) {
                        message = "initiateOperation loginCert empty for V2 UnlockComplete of WS with loginEnabled";
                        Log.e(logTag32, message);
                        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, message, 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    }
                }
                JsonObject buildInitialRequest = buildInitialRequest(hyprBaseActivity, sessionId, deviceId, hash, hash2, loginCert);
                BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();
                // Stamped just before the send, even if the relying party below turns out to be
                // null.
                HyprPerf.getInstance().addTimestamp(hyprBaseActivity, HyprTimestampType.REQ_TO_SERVER);
                // The return value is not used.
                App.isShowDebug(hyprBaseActivity, -1);
                // With no relying party, nothing is sent and hyprUserAgentCallback is told of the
                // failure.
                if (relyingParty != null) {
                    // The server's answer is delivered to responseCallback.
                    relyingParty.sendWorkstationUnlockCompleteV2(hyprBaseActivity, responseCallback, buildInitialRequest, url);
                } else {
                    if (App.isShowRelease(hyprBaseActivity, 66561L)) {
                        Log.e(logTag32, "initiateOperation relyingPary null, not sending message");
                    }
                    // A null adapter is reported through the callback with code 1305 instead of
                    // being thrown.
                    onCallbackFail(hyprBaseActivity, hyprUserAgentCallback, 1305, "initiateOperation relyingPary null, not sending message");
                }
            } else {
                message = "initiateOperation serviceHmac is not valid";
                Log.e(logTag32, message);
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1110, message, 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }
        }
    }

    /**
     * Returns the tag of the given instance; the anonymous callback calls it on debug builds.
     */
    public static String getLogTag(WorkstationUnlockCompleteOperationV2 v2) {
        return v2.logTag32;
    }
}
