/*
 * Takes one incoming UAF operation request through the FIDO client. It picks a single header
 * request from the protocol message, checks trusted facets when needed, sends the request to an
 * operation manager or an authenticator activity, and turns the returned ASM responses into the
 * final result. process() is the entry point. Its first call parses and selects the request
 * through processBaseHeaderRequest and processTrustedFacet, and every later call goes straight to
 * processMessage, which rebuilds the typed request from the same message and dispatches it.
 * finishActivity takes each activity result and, for Reg and Auth, passes it to
 * processRegAuthAsmResp. That method collects responses and either returns the combined message or
 * calls processMessage again for another round. The selected request, its index, the operation
 * manager, operationHeader, appId and the response list are instance state shared by all these
 * calls, so processMessage must run before finishActivity.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.BasicTlvUtils;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.AsmIntentInfo;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticateZidAsmResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticationRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.BaseHeaderRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregistrationRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.OperationHeader;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegisterZidAsmResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegistrationRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfGetFacetsResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.fidomodel.data.Version;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;
import com.mirinix.hyprandroidcommon.utils.HyprConformanceLogger;
import com.mirinix.hyprandroidcommon.utils.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * Holds state across process, the facet callback and activity results, so one instance carries one
 * operation from request selection through to its final result.
 */
public class IntentTypeOperation extends IntentTypeBase {

    /**
     * The log tag uses the runtime class name, so a subclass logs under its own name.
     */
    private final String tag = "HYPR_CM_" + getClass().getSimpleName();

    /**
     * A fixed serialization version keeps serialized instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = 42L;

    /**
     * The application ID sent with the request. It is the header's appID when that is non-empty,
     * otherwise the facet ID of the calling UID. processRequestHeader sets it, and it is passed to
     * dispatchRequest and createMessage.
     */
    private String appId;
    /**
     * A copy of the selected request's header (version, op, appID, serverData), built in
     * processRequestHeader and used when the response message is assembled.
     */
    private OperationHeader operationHeader;
    /**
     * Replaced on every processMessage dispatch according to the op. finishActivity switches on
     * its operation, so it must be set before any activity result arrives.
     */
    private OperationManagerBase operationManager;

    /**
     * The header request chosen by processBaseHeaderRequest: the valid entry with the highest
     * version, or null when none qualified.
     */
    private BaseHeaderRequest currentRequest;
    /**
     * Position of currentRequest in the protocol message array. processMessage parses the same
     * array again as a typed list and reads this index, so both parses must see the same element
     * order. -1 means no selection.
     */
    private int requestIndex;
    /**
     * Guards the one-time header parsing in process. Once it is true, every call goes straight to
     * processMessage.
     */
    private boolean started = false;

    // response JsonObject array
    private final ArrayList<BaseJsonObject> responses = new ArrayList<>();

    /**
     * Names the result type that every failure from this class reports through returnFailFinish.
     */
    @Override
    public String getIntentType() {
        return UafIntentType.UAF_OPERATION_RESULT.name();
    }

    /**
     * Entry point for each step. The first call selects a request and dispatches it at once when
     * processBaseHeaderRequest allows. Later calls only run processMessage against the request
     * chosen earlier.
     */
    @Override
    public void process(HyprFidoClientInterface hyprFidoClientInterface) {
        if (!started) {
            // only process header request list once on initial entry
            started = true;
            // Reset so that processMessage refuses to dispatch unless a request is selected below.
            requestIndex = -1;

            // processBaseHeaderRequest returns true only when nothing else has taken over.
            // Otherwise it has already reported a failure, dispatched by itself, or passed control
            // to the facet callback, and calling processMessage here would dispatch twice.
            if (processBaseHeaderRequest(hyprFidoClientInterface)) {
                processMessage(hyprFidoClientInterface);
            }
        } else {
            processMessage(hyprFidoClientInterface);
        }
    }

    /**
     * Parses the incoming UafMessage, checks every header request in its protocol array and stores
     * the selected one in currentRequest and requestIndex. It returns true only when the caller
     * should dispatch now. It returns false after a reported failure, after dispatching by itself
     * for a policy check, or when the trusted facet check will continue through a callback. Any
     * exception, including one thrown from processTrustedFacet, ends in returnFailFinish.
     */
    private boolean processBaseHeaderRequest(HyprFidoClientInterface hyprFidoClientInterface) {
        final HyprBaseActivity ctx = hyprFidoClientInterface.getBaseActivity();

        // The raw message extra from the incoming intent. processMessage reads the same extra
        // again later.
        String intentMessage = hyprFidoClientInterface.getClientDataModel().getIntentData().getMessageExtra();

        try {
            Gson gson = new Gson();
            // The parse has two levels: the extra is a JSON UafMessage, and its uafProtocolMessage
            // is itself a JSON array of requests.
            UafMessage uafMessage = gson.fromJson(intentMessage, UafMessage.class);

            // The TypeToken keeps the generic element type, so Gson builds BaseHeaderRequest
            // objects rather than maps.
            Type headerRequestList = new TypeToken<ArrayList<BaseHeaderRequest>>() {}.getType();

            ArrayList<BaseHeaderRequest> headerRequests = gson.fromJson(uafMessage.getUafProtocolMessage(), headerRequestList);
            requestIndex = -1;
            currentRequest = null;
            // Example: headers at versions 1.0 (index 0) and 1.1 (index 1), both valid, leave
            // currentRequest at index 1. Two valid 1.0 headers fail with a duplicate-version
            // status. An entry that fails isValid is skipped without failing the message.
            for (int k=0; k<headerRequests.size(); k++) {
                BaseHeaderRequest headerRequest = headerRequests.get(k);
                // A header with no op fails the whole message, unlike an entry that only fails
                // isValid.
                if (headerRequest.getHeader() == null || headerRequest.getHeader().getOp() == null) {
                    String statusDescription = "processBaseHeaderRequest - no valid BaseHeaderRequest operation";
                    hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    return false;
                }

                // Reg and Auth requests are checked with strict set to true, and every other op
                // with strict set to false.
                boolean strict = false;
                if (headerRequest.getHeader().getOp() == Operation.Reg) {
                    strict = true;
                } else if (headerRequest.getHeader().getOp() == Operation.Auth) {
                    strict = true;
                }

                if (headerRequest.isValid(strict)) {
                    if (currentRequest != null) {
                        // we already have a current request, check to see which has higher version and choose that one
                        if (currentRequest.getHeader().getVersion().isLower(headerRequest.getHeader().getVersion())) {
                            currentRequest = headerRequest;
                            requestIndex = k;
                        } else if (currentRequest.getHeader().getVersion().equals(headerRequest.getHeader().getVersion())) {
                            String statusDescription = "processBaseHeaderRequest - duplicate header versions: " + currentRequest.getHeader().getVersion();
                            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 4, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                            return false;
                        }
                    } else {
                        currentRequest = headerRequest;
                        requestIndex = k;
                    }
                }
            }

            // Reached when the array is empty or every entry failed isValid. A null array instead
            // throws at size() and lands in the NullPointerException handler.
            if (currentRequest == null) {
                String statusDescription = "UPV Version Not Supported.";
                hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 4, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                return false;
            }

            // For a policy-check result, the trusted facet check is skipped and the request is
            // dispatched here directly. Returning false then stops process from dispatching a
            // second time.
            String resultIntent = hyprFidoClientInterface.getReturnIntentTypeName();
            if (!resultIntent.equals(UafIntentType.CHECK_POLICY_RESULT.name())) {
                // Hands the decision to dispatch over to the facet check.
                return processTrustedFacet(hyprFidoClientInterface);
            } else {
                processMessage(hyprFidoClientInterface);
                return false;
            }

        } catch (NullPointerException e) {
            // Missing pieces of the parsed JSON, such as a null uafMessage or protocol array, show
            // up as NullPointerException and are reported with status 255.
            if (App.isShowRelease(ctx, 65665L)) {
                Log.e(tag, "processBaseHeaderRequest exception", e);
            }
            String statusDescription = "processBaseHeaderRequest exception: " + e.toString();
            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } catch (ActivityNotFoundException e) {
            if (App.isShowRelease(ctx, 65665L)) {
                Log.e(tag, "processBaseHeaderRequest exception", e);
            }
            String statusDescription = "processBaseHeaderRequest headerRequest ActivityNotFoundException - no FIDO ASM Activity found.";
            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } catch (Exception e) {
            if (App.isShowRelease(ctx, 65665L)) {
                Log.e(tag, "processBaseHeaderRequest exception", e);
            }
            String statusDescription = "processBaseHeaderRequest Exception exception: " + e.toString();
            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        // Reached only after one of the catch blocks has already reported the failure.
        return false;
    }

    private boolean processTrustedFacet(final HyprFidoClientInterface hyprFidoClientInterface) {
        HyprBaseActivity ctx = hyprFidoClientInterface.getBaseActivity();

        if (ctx != null) {
            // The appID is stored on the client data model before any check, so it is kept even
            // when the facet check later fails.
            hyprFidoClientInterface.getClientDataModel().setCurrentOpAppId(ctx, currentRequest.getHeader().getAppID());

            if (App.isShowDebug(ctx, -1L)) {
                hyprFidoClientInterface.getClientDataModel().getCurrentOpAppId();
            }

            if (currentRequest.getHeader().getAppID().startsWith("https://")) {

                // Both the online and offline paths use this callback. onSuccess does not read the
                // facets object it receives and only resumes dispatch, while onFail ends the
                // operation with the given status.
                BaseJsonObjectCallback responseCallback = new BaseJsonObjectCallback() {
                    @Override
                    public void onSuccess(BaseJsonObject response) {
                        processMessage(hyprFidoClientInterface);
                    }

                    @Override
                    public void onFail(HyprStatusResult statusResult) {
                        hyprFidoClientInterface.returnFailFinish(getIntentType(), statusResult);
                    }
                };

                TrustedFacetsAdapter trustedFacetsAdapter = new TrustedFacetsAdapter();

                // With a network connection, the facets are fetched for the appID through
                // TrustedFacetsAdapter. Offline, the cached facets response on the client data
                // model is used instead.
                if (NetworkUtils.isNetworkConnected(ctx)) {
                    trustedFacetsAdapter.getTrustedFacets(ctx, responseCallback, currentRequest.getHeader().getAppID());
                } else {
                    // offline processing of trusted facets using cached response
                    String cachedResponse = hyprFidoClientInterface.getClientDataModel().getFacetsResponse();
                    App.isShowDebug(ctx, -1L);
                    if (!TextUtils.isEmpty(cachedResponse)) {
                        try {
                            Gson gson = new Gson();
                            Type facetsResponseType = new TypeToken<ServerConfGetFacetsResponse>() {}.getType();
                            // The cached JSON only has to parse as ServerConfGetFacetsResponse. On
                            // success the callback runs synchronously on this thread.
                            ServerConfGetFacetsResponse facetsResponse = gson.fromJson(cachedResponse, facetsResponseType);
                            responseCallback.onSuccess(facetsResponse);
                        } catch (RuntimeException e) {
                            // Gson parse errors are runtime exceptions, so this catch covers
                            // malformed cached JSON and turns it into onFail with status 7.
                            if (App.isShowRelease(ctx, 65665L)) {
                                Log.e(tag, "processTrustedFacet exception", e);
                            }
                            String statusDescription = "TrustedFacets Offline JSON Parsing Exception: " + e.toString();
                            responseCallback.onFail(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 7, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        }

                    } else {
                        // An empty or null cache cannot be checked offline, so the operation fails
                        // rather than dispatching.
                        String statusDescription = "TrustedFacets Offline Cached Response Empty.";
                        responseCallback.onFail(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 7, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    }
                }

                return false;

            } else if (currentRequest.getHeader().getAppID().startsWith("http://")) {
                String statusDescription = "processTrustedFacet starts with http://";
                hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 7, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                return false;
            }
        }
        // Reached for appIDs with neither prefix, and when the activity is null.
        return true;
    }

    /**
     * Exposes the manager created by the latest processMessage dispatch. It is null before the
     * first one.
     */
    @Override
    public OperationManagerBase getOperationManager() {
        return operationManager;
    }

    /**
     * Dispatches the selected request. It first requires valid discovery data, then parses the
     * UafMessage again. By the op of currentRequest, it either hands a typed Reg, Auth or Dereg
     * request to a new operation manager, or launches an activity for GetInfo, GetReg or
     * OpenSettings. It runs again for each later round, and every run replaces operationManager.
     * Every failure path ends in returnFailFinish.
     */
    private void processMessage(HyprFidoClientInterface hyprFidoClientInterface) {
        final HyprBaseActivity ctx = hyprFidoClientInterface.getBaseActivity();

        String intentMessage = hyprFidoClientInterface.getClientDataModel().getIntentData().getMessageExtra();

        try {

            // Without valid discovery data, discovery is started and this call ends. Because
            // started stays true, a later process call comes straight back here with the same
            // selection.
            if (!hyprFidoClientInterface.getClientDataModel().isDiscoveryValid()) {
                App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L);
                hyprFidoClientInterface.startDiscovery();
                return;
            }

            // The message extra is parsed again on every call rather than cached, so requestIndex
            // stays meaningful only while the extra is unchanged.
            Gson gson = new Gson();
            UafMessage uafMessage = gson.fromJson(intentMessage, UafMessage.class);

            if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {
                uafMessage.getUafProtocolMessage();
            }

            // Both checks reject dispatch after a failed or missing selection, where requestIndex
            // stays -1 or currentRequest stays null.
            if (currentRequest != null && requestIndex >= 0) {

                switch (currentRequest.getHeader().getOp()) {

                    case Reg: {
                        // Reg, Auth and Dereg follow one pattern: a new manager, a typed parse of
                        // the same protocol array, the element at requestIndex, then
                        // operationHeader and appId, optional logging of the raw request, and
                        // dispatch.
                        operationManager = new OperationManagerReg();

                        Type headerRequestList = new TypeToken<ArrayList<RegistrationRequest>>() {}.getType();
                        // Parsing again as RegistrationRequest fills the fields of that subtype.
                        // requestIndex picks the same array element that the BaseHeaderRequest
                        // pass selected.
                        ArrayList<BaseHeaderRequest> registrationRequests = gson.fromJson(uafMessage.getUafProtocolMessage(), headerRequestList);

                        BaseHeaderRequest registrationRequest = registrationRequests.get(requestIndex);

                        processRequestHeader(hyprFidoClientInterface, registrationRequest);

                        // Conformance logging is best effort: any exception is swallowed, so
                        // logging can never stop the dispatch.
                        try {
                            if (HyprConformanceLogger.isOn()) {
                                String reqBodyLog = "RegReq:" + uafMessage.getUafProtocolMessage();
                                HyprConformanceLogger.logToFile(hyprFidoClientInterface.getBaseActivity(), "HyprFidoServerClientLogs.txt", reqBodyLog);
                            }
                        } catch (Exception e) { }

                        // Requires appId, which processRequestHeader has just set.
                        operationManager.dispatchRequest(hyprFidoClientInterface, uafMessage, registrationRequest, appId);

                        break;
                    }
                    case Auth: {
                        operationManager = new OperationManagerAuth();

                        Type headerRequestList = new TypeToken<ArrayList<AuthenticationRequest>>() {}.getType();
                        // The same typed parse as Reg, with AuthenticationRequest elements.
                        ArrayList<BaseHeaderRequest>  authenticationRequests = gson.fromJson(uafMessage.getUafProtocolMessage(), headerRequestList);

                        BaseHeaderRequest authenticationRequest = authenticationRequests.get(requestIndex);

                        processRequestHeader(hyprFidoClientInterface, authenticationRequest);

                        try {
                            if (HyprConformanceLogger.isOn()) {
                                String reqBodyLog = "AuthReq:" + uafMessage.getUafProtocolMessage();
                                HyprConformanceLogger.logToFile(hyprFidoClientInterface.getBaseActivity(), "HyprFidoServerClientLogs.txt", reqBodyLog);
                            }
                        } catch (Exception e) { }

                        operationManager.dispatchRequest(hyprFidoClientInterface, uafMessage, authenticationRequest, appId);

                        break;
                    }
                    case Dereg: {
                        operationManager = new OperationManagerDereg();

                        Type headerRequestList = new TypeToken<ArrayList<DeregistrationRequest>>() {}.getType();
                        // The same pattern again, with DeregistrationRequest elements.
                        ArrayList<BaseHeaderRequest>  deregistrationRequests = gson.fromJson(uafMessage.getUafProtocolMessage(), headerRequestList);

                        BaseHeaderRequest deregistrationRequest = deregistrationRequests.get(requestIndex);
                        processRequestHeader(hyprFidoClientInterface, deregistrationRequest);

                        try {
                            if (HyprConformanceLogger.isOn()) {
                                String reqBodyLog = "DeregReq:" + uafMessage.getUafProtocolMessage();
                                HyprConformanceLogger.logToFile(hyprFidoClientInterface.getBaseActivity(), "HyprFidoServerClientLogs.txt", reqBodyLog);
                            }
                        } catch (Exception e) { }

                        operationManager.dispatchRequest(hyprFidoClientInterface, uafMessage, deregistrationRequest, appId);

                        break;
                    }
                    case GetInfo: {

                        // GetInfo skips the typed request and sends a GetInfo ASMRequest straight
                        // to the authenticator activity of the first available AAID.
                        operationManager = new OperationManagerGetInfo();

                        ASMRequest asmRequest = new ASMRequest<>();
                        asmRequest.setRequestType(Request.GetInfo);
                        asmRequest.setAsmVersion(HyprUafFidoData.HYPR_ASM_VERSION);

                        try {

                            // Only index 0 is used. An empty list makes get(0) throw
                            // IndexOutOfBoundsException, which the Exception handler below reports
                            // as a failure.
                            ArrayList<String> aaids = (ArrayList<String>) hyprFidoClientInterface.getClientDataModel().getAvailAaids();

                            String aaid = aaids.get(0);

                            AsmIntentInfo asmIntentInfo = hyprFidoClientInterface.getClientDataModel().getAsmIntentInfo(aaid);

                            // When no ASM activity is recorded for that AAID, the failure is
                            // raised as a HyprException with status 255.
                            if (asmIntentInfo == null) {
                                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "sendAsmRequest GetInfo asmIntentInfo null", 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                            }

                            String packageName = asmIntentInfo.getPackageName();
                            String className = asmIntentInfo.getActivityName();

                            Intent intent = new Intent();
                            // Persona data goes with the intent only when it is valid.
                            if (hyprFidoClientInterface.getClientDataModel().getHyprPersona().isValid()) {
                                intent.putExtra("INTENT_KEY_PERSONA_DATA", hyprFidoClientInterface.getClientDataModel().getHyprPersona());
                            }
                            intent.setClassName(packageName, className);
                            intent.putExtra("message", asmRequest.getJsonObject().toString());

                            // When the activity is in the background, the exception goes to the
                            // activity's own handler and nothing is launched.
                            try {
                                HyprException.throwIfBackgrounded(hyprFidoClientInterface.getBaseActivity());
                            } catch (HyprException e) {
                                hyprFidoClientInterface.getBaseActivity().handleHyprException(e);
                                return;
                            }

                            // Launches the ASM activity with request code 12120, the same code the
                            // OpenSettings branch uses.
                            hyprFidoClientInterface.getBaseActivity().startActivityForResult(intent, 12120);
                        } catch (JSONException e) {
                            if (App.isShowRelease(ctx, 65665L)) {
                                Log.e(tag, "sendAsmRequest GetInfo exception", e);
                            }
                            String statusDescription = "sendAsmRequest GetInfo JSONException:" + e.toString();
                            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        } catch (ActivityNotFoundException e) {
                            // ActivityNotFoundException means no activity matches the given
                            // package and class. The SecurityException case below covers an
                            // activity that exists but cannot be started from here.
                            if (App.isShowRelease(ctx, 65665L)) {
                                Log.e(tag, "sendAsmRequest GetInfo exception", e);
                            }
                            String statusDescription = "sendAsmRequest GetInfo ActivityNotFoundException - no FIDO ASM Activity found.";
                            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        } catch (SecurityException e) {
                            if (App.isShowRelease(ctx, 65665L)) {
                                Log.e(tag, "sendAsmRequest GetInfo exception", e);
                            }
                            String statusDescription = "sendAsmRequest GetInfo SecurityException - target activity not exported in manifest";
                            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        } catch (Exception e) {
                            if (App.isShowRelease(ctx, 65665L)) {
                                Log.e(tag, "sendAsmRequest GetInfo exception", e);
                            }
                            String statusDescription = "sendAsmRequest GetInfo Exception:" + e.toString();
                            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        }

                        break;
                    }
                    case GetReg: {
                        operationManager = new OperationManagerGetInfo();

                        // GetReg starts HyprGetRegistrationsActivity inside this app with the
                        // whole client data model as an extra, using request code 11040.
                        Intent intent = new Intent(hyprFidoClientInterface.getBaseActivity(), HyprGetRegistrationsActivity.class);
                        intent.putExtra("INTENT_KEY_CLIENT_DATA_MODEL", hyprFidoClientInterface.getClientDataModel());
                        if (hyprFidoClientInterface.getClientDataModel().getHyprPersona().isValid()) {
                            intent.putExtra("INTENT_KEY_PERSONA_DATA", hyprFidoClientInterface.getClientDataModel().getHyprPersona());
                        }

                        try {
                            HyprException.throwIfBackgrounded(hyprFidoClientInterface.getBaseActivity());
                        } catch (HyprException e) {
                            hyprFidoClientInterface.getBaseActivity().handleHyprException(e);
                            return;
                        }

                        hyprFidoClientInterface.getBaseActivity().startActivityForResult(intent, 11040);
                        return;
                    }
                    case OpenSettings: {
                        // OpenSettings builds an OpenSettings ASMRequest for authenticator index 0
                        // and the first available AAID, then launches that ASM activity the same
                        // way GetInfo does.
                        operationManager = new OperationManagerGetInfo();

                        ASMRequest asmRequest = new ASMRequest<>();
                        asmRequest.setRequestType(Request.OpenSettings);
                        asmRequest.setAsmVersion(HyprUafFidoData.HYPR_ASM_VERSION);

                        try {

                            ArrayList<String> aaids = (ArrayList<String>) hyprFidoClientInterface.getClientDataModel().getAvailAaids();

                            asmRequest.setAuthenticatorIndex(0);

                            String aaid = aaids.get(0);

                            AsmIntentInfo asmIntentInfo = hyprFidoClientInterface.getClientDataModel().getAsmIntentInfo(aaid);

                            if (asmIntentInfo == null) {
                                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "sendAsmRequest OpenSettings asmIntentInfo null", 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                            }

                            String packageName = asmIntentInfo.getPackageName();
                            String className = asmIntentInfo.getActivityName();

                            Intent intent = new Intent();
                            intent.setClassName(packageName, className);
                            intent.putExtra("message", asmRequest.getJsonObject().toString());
                            if (hyprFidoClientInterface.getClientDataModel().getHyprPersona().isValid()) {
                                intent.putExtra("INTENT_KEY_PERSONA_DATA", hyprFidoClientInterface.getClientDataModel().getHyprPersona());
                            }

                            try {
                                HyprException.throwIfBackgrounded(hyprFidoClientInterface.getBaseActivity());
                            } catch (HyprException e) {
                                hyprFidoClientInterface.getBaseActivity().handleHyprException(e);
                                return;
                            }

                            hyprFidoClientInterface.getBaseActivity().startActivityForResult(intent, 12120);
                        } catch (JSONException e) {
                            if (App.isShowRelease(ctx, 65665L)) {
                                Log.e(tag, "sendAsmRequest OpenSettings exception", e);
                            }
                            String statusDescription = "sendAsmRequest OpenSettings JSONException:" + e.toString();
                            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        } catch (ActivityNotFoundException e) {
                            if (App.isShowRelease(ctx, 65665L)) {
                                Log.e(tag, "sendAsmRequest OpenSettings exception", e);
                            }
                            String statusDescription = "sendAsmRequest OpenSettings ActivityNotFoundException - no FIDO ASM Activity found.";
                            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        } catch (SecurityException e) {
                            if (App.isShowRelease(ctx, 65665L)) {
                                Log.e(tag, "sendAsmRequest OpenSettings exception", e);
                            }
                            String statusDescription = "sendAsmRequest OpenSettings SecurityException - target activity not exported in manifest";
                            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        } catch (Exception e) {
                            if (App.isShowRelease(ctx, 65665L)) {
                                Log.e(tag, "sendAsmRequest OpenSettings exception", e);
                            }
                            String statusDescription = "sendAsmRequest OpenSettings Exception:" + e.toString();
                            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        }

                        break;
                    }
                    default: {
                        // Any op without a case here fails, with the op named in the description.
                        String statusDescription = "processMessage invalid operation:" + currentRequest.getHeader().getOp();
                        hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        break;
                    }
                }
            } else {
                // Reached when no request was selected. The description carries requestIndex,
                // normally -1.
                String statusDescription = "processMessage - no valid BaseHeaderRequest or index invalid:"+requestIndex;
                hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }
        } catch (NullPointerException e) {
            // These outer handlers cover the Reg, Auth and Dereg branches, the GetReg launch, and
            // the code before the switch. The GetInfo and OpenSettings branches catch exceptions
            // in their own try blocks.
            if (App.isShowRelease(ctx, 65665L)) {
                Log.e(tag, "sendAsmRequest exception", e);
            }
            String statusDescription = "process exception: " + e.toString();
            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } catch (JSONException e) {
            if (App.isShowRelease(ctx, 65665L)) {
                Log.e(tag, "sendAsmRequest exception", e);
            }
            String statusDescription = "processMessage JSONException: " + e.toString();
            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } catch (ActivityNotFoundException e) {
            if (App.isShowRelease(ctx, 65665L)) {
                Log.e(tag, "sendAsmRequest exception", e);
            }
            String statusDescription = "processMessage processMessage ActivityNotFoundException - no FIDO ASM Activity found.";
            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } catch (HyprException e) {
            // A HyprException keeps the lower-level status result inside the reported status, with
            // a generic description that points to it.
            if (App.isShowRelease(ctx, 65665L)) {
                Log.e(tag, "sendAsmRequest exception", e);
            }
            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, ctx.getString(R.string.hypr_error_check_lower_level_status), 4010, ctx.getString(R.string.hypr_error_display_operation_failed), e.getStatusResult()));
        } catch (Exception e) {
            if (App.isShowRelease(ctx, 65665L)) {
                Log.e(tag, "sendAsmRequest exception", e);
            }
            String statusDescription = "processMessage Exception exception: " + e.toString();
            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, ctx.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    /**
     * Copies the chosen request's header into operationHeader and settles appId. It is called with
     * Reg, Auth and Dereg requests alike.
     */
    private void processRequestHeader(HyprFidoClientInterface hyprFidoClientInterface, BaseHeaderRequest registrationRequest) {

        final HyprBaseActivity ctx = hyprFidoClientInterface.getBaseActivity();

        // create operationHeader
        operationHeader = new OperationHeader(new Version(
                registrationRequest.getHeader().getVersion().getMajor(),
                registrationRequest.getHeader().getVersion().getMinor()),
                registrationRequest.getHeader().getOp(),
                registrationRequest.getHeader().getAppID(),
                registrationRequest.getHeader().getServerData());

        // get appId
        if (!TextUtils.isEmpty(registrationRequest.getHeader().getAppID())) {
            // A non-empty appID from the header is used as it is and written back unchanged.
            appId = registrationRequest.getHeader().getAppID();
            registrationRequest.getHeader().setAppID(appId);
        } else {

            // An empty or null appID falls back to the facet ID derived from the UID that Binder
            // reports for the current caller.
            appId = BasicTlvUtils.getAndroidFacetID(ctx, Binder.getCallingUid());
        }
    }

    /**
     * Receives the message returned by a launched activity. The marker message asks for a fresh
     * dispatch instead of result handling. Otherwise the result is routed by the operation of
     * operationManager, which only processMessage sets. Reg and Auth responses are parsed and
     * collected, and each other listed op finishes with an empty UAF_OPERATION_RESULT.
     */
    @Override
    public void finishActivity(HyprFidoClientInterface hyprFidoClientInterface, String message) {

        // message must be non-null, because equals is called on it.
        if (message.equals("HYPR_DO_NOT_PROCESS_ASM_OUT")) {
            processMessage(hyprFidoClientInterface);
            return;
        }

        switch (operationManager.getOperation()) {

            case Reg:
                processRegAuthAsmResp(hyprFidoClientInterface, message, Operation.Reg, "RegResp:");
                break;

            case Auth:
                processRegAuthAsmResp(hyprFidoClientInterface, message, Operation.Auth, "AuthResp:");

                break;

            case Dereg:
                // Dereg, GetInfo, GetReg and OpenSettings return no payload: an empty key and
                // value and a null status.
                hyprFidoClientInterface.processActivityFinishResult(UafIntentType.UAF_OPERATION_RESULT.name(), "", "", null);
                break;

            case GetInfo:
                hyprFidoClientInterface.processActivityFinishResult(UafIntentType.UAF_OPERATION_RESULT.name(), "", "", null);
                break;

            case GetReg:
                hyprFidoClientInterface.processActivityFinishResult(UafIntentType.UAF_OPERATION_RESULT.name(), "", "", null);
                break;

            case OpenSettings:
                hyprFidoClientInterface.processActivityFinishResult(UafIntentType.UAF_OPERATION_RESULT.name(), "", "", null);
                break;

            default: {
                String statusDescription = "processActivityResult invalid operation:"+operationManager.getOperation();
                hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                break;
            }
        }
    }

    /**
     * Parses one ASM response for Reg or Auth and appends its response data to responses. It then
     * either builds the final UAF message from all collected responses or asks processMessage for
     * another round. A non-zero ASM status code or a parse error fails the whole operation, and
     * nothing is appended.
     */
    private void processRegAuthAsmResp(HyprFidoClientInterface hyprFidoClientInterface, String message, Operation op, String logTag) {

        BaseJsonObject weJson = null;

        Gson gson = new Gson();
        switch (op) {
            case Reg:

                try {
                    // The typed token makes Gson build RegisterZidAsmResponse as the response
                    // data. Status code 0 is the only value accepted as success.
                    Type asmResponseType = new TypeToken<ASMResponse<RegisterZidAsmResponse>>() {}.getType();
                    ASMResponse asmResponse = gson.fromJson(message, asmResponseType);
                    if (asmResponse.getStatusCode() == 0) {
                        weJson = (BaseJsonObject) asmResponse.getResponseData();
                    } else {
                        String statusDescription = "processRegAuthAsmResp reg invalid status code:" + asmResponse.getStatusCode();
                        hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        return;
                    }
                } catch (Exception e) {
                    if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                        Log.e(tag, "processRegAuthAsmResp reg exception", e);
                    }
                    String statusDescription = "processRegAuthAsmResp reg gson exception";
                    hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    return;
                }

                break;

            case Auth:

                try {
                    // The same as Reg, with AuthenticateZidAsmResponse as the response data type.
                    Type asmResponseType = new TypeToken<ASMResponse<AuthenticateZidAsmResponse>>() {}.getType();
                    ASMResponse asmResponse = gson.fromJson(message, asmResponseType);
                    if (asmResponse.getStatusCode() == 0) {
                        weJson = (BaseJsonObject) asmResponse.getResponseData();
                    } else {
                        String statusDescription = "processRegAuthAsmResp auth invalid status code:" + asmResponse.getStatusCode();
                        hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        return;
                    }
                } catch (Exception e) {
                    if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                        Log.e(tag, "processRegAuthAsmResp auth exception", e);
                    }
                    String statusDescription = "processRegAuthAsmResp auth gson exception";
                    hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    return;
                }

                break;

            default: {
                String statusDescription = "processRegAuthAsmResp invalid op";
                hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                break;
            }
        }

        try {
            // responses is never cleared in this class, so each round adds to the responses stored
            // in earlier rounds.
            responses.add(weJson);
            UafMessage uafMessage;

            // Example: if the client data model reports the match list incomplete after the first
            // response, processMessage dispatches again. When a later response arrives and the
            // list reports complete, createMessage receives every stored response, two in that
            // case.
            if ((hyprFidoClientInterface.getClientDataModel().isMatchListVerifiedComplete())) {

                String weJsonResponse = operationManager.createMessage(hyprFidoClientInterface, responses, operationHeader, appId);

                uafMessage = new UafMessage(weJsonResponse, null);

                try {
                    if (HyprConformanceLogger.isOn()) {
                        String respBodyLog = logTag + weJsonResponse;
                        HyprConformanceLogger.logToFile(hyprFidoClientInterface.getBaseActivity(), "HyprFidoServerClientLogs.txt", respBodyLog);
                    }
                } catch (Exception e) { }

                if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {
                    uafMessage.getUafProtocolMessage();
                }

                // The final extra is the whole UafMessage serialized to JSON, wrapping the
                // protocol message that createMessage built.
                String messageExtra = uafMessage.getJsonObject().toString();

                if (TextUtils.isEmpty(messageExtra)) {
                    String statusDescription = "processRegAuthAsmResp messageExtra was null";
                    hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    return;
                }

                // The returned status carries only the extra data from the ASM's status result,
                // when the activity result has one. Its other fields keep the FIDO_CLIENT
                // defaults.
                HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT);
                HyprStatusResult asmHyprStatusResult = hyprFidoClientInterface.getActivityResultData().getHyprStatusResult();
                if (asmHyprStatusResult != null) {
                        hyprStatusResult.setStatusExtraData(asmHyprStatusResult.getStatusExtraData());
                }

                // The response is handed back under the extra key message.
                hyprFidoClientInterface.processActivityFinishResult(UafIntentType.UAF_OPERATION_RESULT.name(), "message", messageExtra, hyprStatusResult);

            } else {
                processMessage(hyprFidoClientInterface);
            }
        } catch (JSONException e) {
            // JSON errors while serializing the message, and any other exception here, end the
            // operation with status 255.
            if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                Log.e(tag, "processRegAuthAsmResp json exception", e);
            }
            String statusDescription = "processRegAuthAsmResp json exception";
            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        } catch (Exception e) {
            if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                Log.e(tag, "processRegAuthAsmResp gson exception", e);
            }
            String statusDescription = "processRegAuthAsmResp gson exception";
            hyprFidoClientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, statusDescription, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

}
