/*
 * Runs the shared steps of a FIDO UAF operation for its subclasses. startOperation stores the
 * operation data, picks a relying-party adapter and calls the subclass's initiateOperation. The
 * init-response callback takes the UAF request out of a plain or OOB server response, may narrow
 * its policy to a single AAID, and hands it to the FIDO client through HyprFidoClientManager.
 * getCompRespJson builds the payload for the completion request, and the comp-response callback
 * starts the completion screen and reports the outcome. Most methods read the operationData field,
 * so startOperation must run before them, and every failure goes through onCallbackFail.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.BaseHeaderRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.MatchCriteria;
import com.mirinix.hyprandroidcommon.fidomodel.data.Policy;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegistrationRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.RelyingPartyType;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerBaseResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfBaseResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfGetResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfSend;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoAuthNoSetupSession;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoCompResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoCompV1;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoCompV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoInitNoIdSession;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoInitResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoRegNoSetupSession;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoSetupSession;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobSession;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.HyprUafOobRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.HyprUafRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFidoClientManager;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Keep
public abstract class BaseOperation implements Serializable {
    /**
     * Fixed serial version for this Serializable class; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 42L;

    /**
     * Built per instance from the runtime subclass name, so a subclass named RegOperation logs
     * under HYPR_CM_RegOperation.
     */
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();

    /**
     * Null until startOperation assigns it; buildPolicyRequest, sendToAuthenticator, isOobFlow,
     * isRelayFido and setFidoAppIdFromCompResp all dereference it.
     */
    private HyprUafOperationData operationData;
    /**
     * Chosen in startOperation and released in onDestroy; null when the operation data carries
     * neither an adapter nor FIDO data.
     */
    private BaseFidoRelyingPartyAdapter relyingParty;

    /**
     * Parses the message as a UafMessage and wraps its UAF protocol message in a ServerConfSend.
     * Without the intent-data response that plain object is returned; otherwise the result always
     * goes through buildOobFidoComp, with a session only when isOobFlow is true and fidoOobSession
     * is non-empty. If parsing yields null, the next call throws and is caught below like any
     * other failure.
     */
    public JsonObject getCompRespJson(Context context, final String reqFromServerMsg,
                                      boolean useIntentDataResponse, boolean isOobFlow,
                                      final String fidoOobSession) throws HyprException {
        final UafMessage uafMessage;
        try {
            uafMessage = new Gson().fromJson(reqFromServerMsg, UafMessage.class);
            final ServerConfSend sendCompRespRequest =
                    new ServerConfSend(uafMessage.getUafProtocolMessage());
            if (!useIntentDataResponse) {
                return sendCompRespRequest.getGsonObject();
            } else if (isOobFlow) {
                // An empty or null session string in the OOB flow is sent with a null session
                // rather than rejected.
                if (TextUtils.isEmpty(fidoOobSession)) {
                    return buildOobFidoComp(null, sendCompRespRequest);
                }
                ServerOobSession serverOobSession = new ServerOobSession(fidoOobSession);
                return buildOobFidoComp(serverOobSession, sendCompRespRequest);
            } else {
                // The non-OOB intent-data path also produces the OOB comp wrapper, just with no
                // session.
                return buildOobFidoComp(null, sendCompRespRequest);
            }
        } catch (Exception ex) {
            // Every failure becomes user-agent status 1000 with 4010, the localized
            // operation-failed text and a contact-support action; the exception's text goes into
            // the message for diagnosis.
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                    1000, "processFidoIntent invalid UafMessage in intent data. Exception: " + ex,
                    4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    /**
     * Picks the wire format from the current app profile's OOB version: exactly 1 gives V1, any
     * other value gives V2 with that number written in. For example version 2 or 3 yields V2
     * carrying 2 or 3, and 0 also yields V2 carrying 0.
     */
    private static JsonObject buildOobFidoComp(ServerOobSession serverOobSession,
                                               ServerConfSend serverConfSend) throws Exception {
        if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
            ServerOobFidoCompV1 oobFidoComp = new ServerOobFidoCompV1(serverOobSession, serverConfSend);
            return oobFidoComp.getGsonObject();
        } else {
            ServerOobFidoCompV2 oobFidoComp = new ServerOobFidoCompV2(serverOobSession, serverConfSend);
            oobFidoComp.setVersion(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion());
            return oobFidoComp.getGsonObject();
        }
    }

    /**
     * Subclass entry point; startOperation calls it after setting the fields, and a HyprException
     * thrown here is reported through onCallbackFail instead of reaching the caller.
     */
    public abstract void initiateOperation(final HyprBaseActivity hyprBaseActivity,
                                           final HyprUafOperationData operationData,
                                           final HyprUserAgentCallback callback) throws HyprException;

    public abstract void completeOperation(final HyprBaseActivity hyprBaseActivity,
                                           final HyprUserAgentCallback callback,
                                           final HyprUafOperationData operationData,
                                           final String completionMessage) throws HyprException;

    /**
     * Builds the callback for the init request. A plain server response or an OOB init response
     * each yield a UAF request that goes to the FIDO client; any other object, null included,
     * fails with the given code.
     */
    public BaseJsonObjectCallback getInitResponseCallback(final HyprBaseActivity activity,
                                                          final HyprUserAgentCallback callback,
                                                          final int code) {
        return new BaseJsonObjectCallback() {
            @Override
            public void onSuccess(BaseJsonObject baseJsonObject) {
                HyprPerf.getInstance().addTimestamp(activity,
                        HyprTimestampType.REQ_FROM_SERVER);
                App.isShowDebug(activity, -1);
                // The instanceof test is already false for null, so a null response ends in the
                // final else branch.
                if (baseJsonObject != null && baseJsonObject instanceof ServerConfGetResponse) {
                    String uafRequest = ((ServerConfGetResponse)baseJsonObject).getUafRequest();

                    // The policy is rewritten only for Register or Authenticate when the
                    // operation's AAID matches the policy AAID; see isAaidPolicyRequest.
                    if (isAaidPolicyRequest(BaseOperation.this)) {
                        uafRequest = applyPolicy(BaseOperation.this, uafRequest);
                    }

                    // The operation's AAID goes to the FIDO client as the remote AAID.
                    sendToAuthenticator(activity,
                            callback,
                            uafRequest,
                            operationDataOf(BaseOperation.this).getAaid());
                }
                else if (baseJsonObject != null && baseJsonObject instanceof ServerOobFidoInitResponse){

                    try{
                        ServerBaseResponse oobServerBaseResponse = (ServerOobFidoInitResponse) baseJsonObject;
                        // The UAF request sits two levels down in the OOB init response.
                        String uafRequest = ((ServerOobFidoInitResponse)baseJsonObject)
                                .getResponse()
                                .getFidoResponse()
                                .getUafRequest();

                        if (isAaidPolicyRequest(BaseOperation.this)) {
                            uafRequest = applyPolicy(BaseOperation.this, uafRequest);
                        }

                        // Version 0 or below skips negotiation; above 2 aborts the operation; 1 or
                        // 2 is stored only when the profile has no negotiated version yet.
                        // Example: stored 0 and response 2 stores 2; a later response of 1 leaves
                        // 2 in place.
                        if (oobServerBaseResponse.getVersion() > 0) {
                            if(oobServerBaseResponse.getVersion() > 2) {
                                onCallbackFail(activity, callback, code, "getInitResponseCallback response version greater than max supported version");
                                // Returning here keeps the request from reaching the
                                // authenticator.
                                return;
                            } else if (HyprSetup.getHyprUiAdapter().getCurUserProfile().getFidoNegotiatedVersion() == 0){
                                HyprSetup.getHyprUiAdapter().getCurUserProfile().setFidoNegotiatedVersion(activity, oobServerBaseResponse.getVersion());
                            }
                        }

                        sendToAuthenticator(activity,
                                callback,
                                uafRequest,
                                operationDataOf(BaseOperation.this).getAaid());
                    } catch (HyprException e){
                        // A HyprException from this branch is reported with its own status result,
                        // not the caller's code.
                        onCallbackFail(activity, callback, e.getStatusResult());
                    }
                }
                else {
                    // The message includes the object's string form, or null, to show what
                    // arrived.
                    onCallbackFail(activity,
                            callback,
                            code,
                            "getInitResponseCallback not ServerConfGetResponse/ServerOobFidoInitResponse instance:" + baseJsonObject);
                }
            }

            @Override
            public void onFail(HyprStatusResult hyprStatusResult) {
                // Server or transport failures pass their status result through unchanged.
                onCallbackFail(activity, callback, hyprStatusResult);
            }
        };
    }

    /**
     * Static entry point so the anonymous callbacks can reach the private buildPolicyRequest of a
     * given operation.
     */
    public static String applyPolicy(BaseOperation operation, String uafRequest) {
        return operation.buildPolicyRequest(uafRequest);
    }

    /**
     * Parses the JSON array, keeps only its first request, replaces that request's policy with one
     * accepted group holding one criterion for the policy AAID, and serializes it back as a
     * one-element array. Input with two requests comes back with one. Malformed JSON, an empty
     * array or a missing field throws, and the input string is returned unchanged.
     */
    private String buildPolicyRequest(String uafRequestJson) {
        try {
            ArrayList<RegistrationRequest> uafRequests = new Gson()
                    .fromJson(uafRequestJson, new TypeToken<ArrayList<RegistrationRequest>>() {
                    }.getType());

            // Throws on an empty array, which ends in the fallback below.
            RegistrationRequest registrationRequest = uafRequests.get(0);

            Policy policy = new Policy();

            List<List<MatchCriteria>> accepted = new ArrayList<>();
            ArrayList<MatchCriteria> acceptedItem = new ArrayList<>();

            MatchCriteria criteria = new MatchCriteria();
            ArrayList<String> aaids = new ArrayList<>();

            // The AAID comes from the FIDO data, not from operationData.getAaid;
            // isAaidPolicyRequest requires the two to be equal.
            aaids.add(operationData.getFidoData().getAaidOnlyUsedInPolicy());
            criteria.setAaid(aaids);

            acceptedItem.add(criteria);

            accepted.add(acceptedItem);
            policy.setAccepted(accepted);

            registrationRequest.setPolicy(policy);

            // Brackets are added by hand because only one request is serialized.
            uafRequestJson = "[" + registrationRequest.getJsonObject().toString() + "]";
        }catch (Exception e){
            return uafRequestJson;
        }

        return uafRequestJson;
    }

    /**
     * Builds the callback for the completion request. Every outcome starts the completion
     * activity, with status 0 on success and the given code otherwise. Failures then go to
     * onCallbackFail; the plain success path also calls callback.onSuccess.
     */
    public BaseJsonObjectCallback getCompResponseCallback(final HyprBaseActivity activity,
                                                          final HyprUserAgentCallback callback,
                                                          final int code,
                                                          final String tag) {
        return new BaseJsonObjectCallback() {
            @Override
            public void onSuccess(final BaseJsonObject baseJsonObject) {
                App.isShowDebug(activity, -1);
                HyprPerf.getInstance().addTimestamp(activity,
                        HyprTimestampType.REQ_FROM_SERVER);
                App.isShowDebug(activity, -1);

                // A new manager per response; it keeps no state between calls here.
                final HyprFidoClientManager fidoClientManager = new HyprFidoClientManager();

                if (baseJsonObject != null && baseJsonObject instanceof ServerConfBaseResponse) {
                    final ServerConfBaseResponse serverBaseResponse =
                            (ServerConfBaseResponse) baseJsonObject;
                    // The completion activity is started before the success callback runs, so that
                    // order is what callers see.
                    if (serverBaseResponse.isValid()) {
                        fidoClientManager.completionStatusStartActivity(activity,
                                callback,
                                tag,
                                0,
                                operationDataOf(BaseOperation.this));
                        callback.onSuccess(activity);
                    } else {
                        final String errorMsg =
                                "getCompResponseCallback ServerConfBaseResponse error:" +
                                        serverBaseResponse.getStatusCode();
                        // The completion activity is started with the failure code before the
                        // failure is reported.
                        fidoClientManager.completionStatusStartActivity(activity,
                                callback,
                                tag,
                                code,
                                operationDataOf(BaseOperation.this));
                        onCallbackFail(activity, callback, code, errorMsg);
                    }
                } else if (baseJsonObject != null && baseJsonObject instanceof ServerOobFidoCompResponse) {
                    ServerOobFidoCompResponse serverOobFidoCompResponse = (ServerOobFidoCompResponse)
                            baseJsonObject;
                    // This success branch calls no callback method directly; it only updates
                    // session data and starts the completion activity.
                    if (serverOobFidoCompResponse.isValid()){
                        // Links and session ID are stored only when OOB is enabled in the FIDO
                        // data.
                        if (operationDataOf(BaseOperation.this).getFidoData().isOobEnabled()){
                            /*
                             * Store the latest links received from the OOB FIDO comp response.
                             */
                            operationDataOf(BaseOperation.this).getHyprUserData().getRemoteDeviceDatas()
                                    .getCurSessionData().setLatestLinks(serverOobFidoCompResponse.getLinks());
                            // An empty session ID in the response keeps the previously stored one.
                            if (!TextUtils.isEmpty(serverOobFidoCompResponse.getResponse().getSessionId())){
                                /*
                                 * Store the session ID received from the OOB FIDO comp response.
                                 */
                                operationDataOf(BaseOperation.this).getHyprUserData().getRemoteDeviceDatas()
                                        .getCurSessionData().setSessionId(activity, serverOobFidoCompResponse.getResponse().getSessionId());
                            }
                        }
                        fidoClientManager.completionStatusStartActivity(activity,
                                callback,
                                tag,
                                0,
                                operationDataOf(BaseOperation.this));
                    } else {
                        final String errorMsg =
                                "getCompResponseCallback ServerOobFidoCompResponse error:" +
                                        serverOobFidoCompResponse.getServerOobStatus().getResponseCode();
                        fidoClientManager.completionStatusStartActivity(activity,
                                callback,
                                tag,
                                code,
                                operationDataOf(BaseOperation.this));
                        onCallbackFail(activity, callback, code, errorMsg);
                    }
                } else {
                    // Reached for null and for unexpected response types; the completion activity
                    // is still started with the failure code.
                    final String errorMsg =
                            "getCompResponseCallback not ServerConfBaseResponse/ServerOobFidoCompResponse instance:" +
                                    baseJsonObject;
                    fidoClientManager.completionStatusStartActivity(activity,
                            callback,
                            tag,
                            code,
                            operationDataOf(BaseOperation.this));
                    onCallbackFail(activity, callback, code, errorMsg);
                }
            }

            @Override
            public void onFail(final HyprStatusResult hyprStatusResult) {
                // A failed request still records the server timestamp and starts the completion
                // activity with the failure code before the status result passes through.
                HyprPerf.getInstance().addTimestamp(activity,
                        HyprTimestampType.REQ_FROM_SERVER);
                App.isShowDebug(activity, -1);
                new HyprFidoClientManager().completionStatusStartActivity(activity,
                        callback,
                        tag,
                        code,
                        operationDataOf(BaseOperation.this));
                onCallbackFail(activity, callback, hyprStatusResult);
            }
        };
    }

    /**
     * Lets the adapter release its resources and drops the reference; a second call finds null and
     * does nothing.
     */
    public void onDestroy() {
        if (this.relyingParty != null) {
            this.relyingParty.onDestroy();
        }
        relyingParty = null;
    }

    /**
     * Reads the app ID from the first request header inside the UAF protocol message and stores it
     * in both operationData and its FIDO data. Malformed outer JSON throws from the first parse,
     * outside the try; a null message, bad inner JSON or an empty list is swallowed and leaves
     * both app IDs unchanged.
     */
    public void setFidoAppIdFromCompResp(final String jsonResponse) {
        final Gson gson = new Gson();
        final UafMessage uafMessage = gson.fromJson(jsonResponse, UafMessage.class);

        try {
            // A TypeToken is needed because Gson cannot recover the generic List element type from
            // a class literal.
            final Type baseHeaderListType = new TypeToken<List<RegistrationRequest>>() {
            }.getType();

            final List<RegistrationRequest> baseHeaderRequests = gson.fromJson(
                    uafMessage.getUafProtocolMessage(),
                    baseHeaderListType);
            final BaseHeaderRequest firstBaseHeaderRequest = baseHeaderRequests.get(0);
            operationData.setFidoAppId(firstBaseHeaderRequest.getHeader().getAppID());
            operationData.getFidoData().setFidoAppId(firstBaseHeaderRequest.getHeader().getAppID());
        } catch (final Exception e) {
            //Do nothing
        }
    }

    /*
     * Hands the FIDO request to the FIDO client for processing.
     */
    public void sendToAuthenticator(final HyprBaseActivity activity,
                                    final HyprUserAgentCallback callback,
                                    final String fidoRequest,
                                    final String remoteAaid) {
        // The stored operationData is passed, not a parameter, so startOperation must have run
        // first.
        final HyprFidoClientManager fidoClientManager = new HyprFidoClientManager();
        fidoClientManager.operationStartActivityForResult(activity,
                callback,
                fidoRequest,
                remoteAaid,
                operationData);
    }

    /**
     * Stores the operation data first so initiateOperation and later callbacks can read it. A
     * supplied adapter wins; without FIDO data there is none; RelayFido gets the OOB adapter;
     * every other type gets the plain UAF adapter. A HyprException from initiateOperation is
     * reported through onCallbackFail, so this method never throws it.
     */
    public void startOperation(final HyprBaseActivity hyprBaseActivity,
                               final HyprUafOperationData operationData,
                               final HyprUserAgentCallback callback) {
        this.operationData = operationData;
        if (operationData.getRelyingParty() != null) {
            relyingParty = operationData.getRelyingParty();
        } else if (operationData.getFidoData() == null) {
            relyingParty = null;
        } else if (operationData.getFidoData().getRelyingPartyType() ==
                RelyingPartyType.RelayFido) {
            relyingParty = new HyprUafOobRelyingPartyAdapter(operationData.getFidoData());
        } else {
            relyingParty = new HyprUafRelyingPartyAdapter(operationData.getFidoData());
        }
        App.isShowDebug(hyprBaseActivity, -1);
        try {
            initiateOperation(hyprBaseActivity, operationData, callback);
        } catch (final HyprException ex) {
            onCallbackFail(hyprBaseActivity,
                    callback,
                    ex.getStatusResult());
        }
    }

    /**
     * True only when the operation's AAID is non-empty, equals the FIDO data's policy AAID, and
     * the request is Register or Authenticate. Example: both AAIDs X with Register gives true; the
     * same AAIDs with any other request type gives false.
     */
    public static boolean isAaidPolicyRequest(final BaseOperation baseOperation) {
        return !TextUtils.isEmpty(baseOperation.operationData.getAaid()) &&
                baseOperation.operationData.getAaid()
                        .equals(baseOperation.operationData.getFidoData().getAaidOnlyUsedInPolicy()) &&
                (baseOperation.operationData.getRequest() == Request.Register ||
                        baseOperation.operationData.getRequest() == Request.Authenticate);
    }

    /**
     * Wraps a code and message into a user-agent status with 4010, the localized operation-failed
     * text and a contact-support action, then delegates to the overload below.
     */
    public void onCallbackFail(final HyprBaseActivity activity,
                               final HyprUserAgentCallback callback,
                               final int statusCode, final String msg) {
        onCallbackFail(activity, callback, new HyprStatusResult(
                HyprStatusResult.StatusType.HYPR_USER_AGENT,
                statusCode,
                msg,
                4010,
                activity.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    /**
     * False when there is no FIDO data, so callers need not check for null themselves.
     */
    public final boolean isOobFlow() {
        return operationData.getFidoData() != null &&
                operationData.getFidoData().isOobEnabled();
    }

    /**
     * With no callback the failure is only logged and the status result is dropped.
     */
    public void onCallbackFail(final HyprBaseActivity activity,
                               final HyprUserAgentCallback callback,
                               final HyprStatusResult statusResult) {
        if (callback != null) {
            callback.onFail(activity, statusResult);
        } else {
            Log.e(logTag, "onCallbackFail was null");
        }
    }

    /**
     * Like isOobFlow, false when FIDO data is absent.
     */
    public final boolean isRelayFido() {
        return operationData.getFidoData() != null &&
                operationData.getFidoData().getRelyingPartyType() ==
                        RelyingPartyType.RelayFido;
    }

    /**
     * Registration without a setup session identifies the device only by its device ID.
     */
    public ServerOobFidoRegNoSetupSession getFidoRegNoSetupSession(final Context context,
                                                                   final HyprRemoteDeviceData hyprRemoteDeviceData) {
        return new ServerOobFidoRegNoSetupSession(hyprRemoteDeviceData.getDeviceId(context));
    }

    /**
     * Same shape as the registration variant, built from the device ID alone.
     */
    public ServerOobFidoAuthNoSetupSession getFidoAuthNoSetupSession(final Context context,
                                                                     final HyprRemoteDeviceData hyprRemoteDeviceData) {
        return new ServerOobFidoAuthNoSetupSession(hyprRemoteDeviceData.getDeviceId(context));
    }

    /**
     * Builds the init session from machine and device ID; it is returned whatever App.isShowDebug
     * returns.
     */
    public ServerOobFidoInitNoIdSession getFidoInitNoIdSession(final Context context,
                                                               final HyprRemoteDeviceData hyprRemoteDeviceData) {
        if (App.isShowDebug(context, -1)) {
            hyprRemoteDeviceData.getMachine();
            hyprRemoteDeviceData.getDeviceId(context);
        }
        return new ServerOobFidoInitNoIdSession(hyprRemoteDeviceData.getMachine(),
                hyprRemoteDeviceData.getDeviceId(context));
    }

    /**
     * Unlike getFidoInitNoIdSession, this uses the machine ID getter rather than the machine.
     */
    public ServerOobFidoInitNoIdSession getFidoUnlockAuthInitSession(final Context context,
                                                                     final HyprRemoteDeviceData hyprRemoteDeviceData) {

        if (App.isShowDebug(context, -1)) {
            hyprRemoteDeviceData.getMachineId();
            hyprRemoteDeviceData.getDeviceId(context);
        }
        return new ServerOobFidoInitNoIdSession(hyprRemoteDeviceData.getMachineId(),
                hyprRemoteDeviceData.getDeviceId(context));
    }

    /**
     * Builds a setup session from the given session ID plus the device's machine and device ID.
     */
    public ServerOobFidoSetupSession getFidoSetupSession(final Context context,
                                                         final HyprRemoteDeviceData hyprRemoteDeviceData, final String sessionId) {

        App.isShowDebug(context, -1);
        return new ServerOobFidoSetupSession(sessionId,
                hyprRemoteDeviceData.getMachine(),
                hyprRemoteDeviceData.getDeviceId(context));
    }

    /**
     * Produces the same kind of session from the same inputs as getFidoSetupSession.
     */
    public ServerOobFidoSetupSession getFidoPushAuthInitSession(final Context context,
                                                                final HyprRemoteDeviceData hyprRemoteDeviceData, final String sessionId) {

        if (App.isShowDebug(context, -1)) {
            hyprRemoteDeviceData.getMachine();
            hyprRemoteDeviceData.getDeviceId(context);
        }
        return new ServerOobFidoSetupSession(sessionId,
                hyprRemoteDeviceData.getMachine(),
                hyprRemoteDeviceData.getDeviceId(context));
    }

    /**
     * Also the same inputs and session type as getFidoSetupSession.
     */
    public ServerOobFidoSetupSession getFidoVersionedDeviceSetupSession(final Context context,
                                                                        final HyprRemoteDeviceData hyprRemoteDeviceData, final String sessionId) {

        App.isShowDebug(context, -1);
        return new ServerOobFidoSetupSession(sessionId,
                hyprRemoteDeviceData.getMachine(),
                hyprRemoteDeviceData.getDeviceId(context));
    }

    /**
     * Returns a one-element array holding the object's Gson form, or null when serialization
     * throws JSONException, so callers must handle null.
     */
    public JsonArray wrapInJsonArray(final BaseJsonObject baseJsonObject) {
        try {
            final JsonArray resultJsonArray = new JsonArray();
            resultJsonArray.add(baseJsonObject.getGsonObject());
            return resultJsonArray;
        } catch (final JSONException e) {
            return null;
        }
    }

    /**
     * Null before startOperation.
     */
    public HyprUafOperationData getOperationData() {
        return operationData;
    }

    /**
     * Null before startOperation, after onDestroy, or when the operation had no FIDO data.
     */
    public BaseFidoRelyingPartyAdapter getRelyingParty(){
        return relyingParty;
    }

    /**
     * Static accessor used by the anonymous callbacks with BaseOperation.this to read the private
     * field.
     */
    public static HyprUafOperationData operationDataOf(BaseOperation a) {return a.operationData;}

    /**
     * Static accessor giving outside code the per-subclass log tag.
     */
    public static String logTagOf(BaseOperation a) {
        return a.logTag;
    }
}
