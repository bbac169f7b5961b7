/*
 * Builds and sends FIDO UAF authentication messages to a relying party in two phases.
 * initiateOperation either passes a prefetched request straight to the authenticator or builds an
 * initial request with getInitialRequest and sends it. completeOperation wraps the client's
 * response and sends that back. Each phase chooses between out-of-band relay endpoints, selected
 * by the current app profile's OOB version, and the plain UAF send. Both phases send with a
 * callback from the base class that handles the server reply. When no relying party adapter is
 * available, nothing is sent and the absence is only logged.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetContext;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetExtras;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfGetAuth;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoAuthInitV1;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoAuthInitV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobSessionBase;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import org.json.JSONException;

import unnamed.ListStringUtil;

final public class AuthenticateOperation extends BaseOperation {
   
   private static final long serialVersionUID = 42L;

   private final String logTag = "HYPR_CM_AuthenticateOperation";

   public AuthenticateOperation() {
   }

   /**
    * Second phase, run after the authenticator has produced clientResponse. The callback and
    * operationData must be non-null or a HyprException is thrown. Activity must be non-null
    * because it supplies the error display strings. The chain from operationData down to the
    * current session data is dereferenced without checks.
    */
   @Override
   public final void completeOperation(final HyprBaseActivity activity,
                                 final HyprUserAgentCallback userAgentCallback, HyprUafOperationData operationData,
                                 String clientResponse) throws HyprException {
      if (userAgentCallback == null) {
         if (App.isShowRelease(activity, 66561L)) {
            Log.e(logTag, "completeOperation userAgentCallback null");
         }
         throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
            1004,
            "completeOperation userAgentCallback null", 4010,
            activity.getString(R.string.hypr_error_display_operation_failed),
            HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
      }
      if (operationData == null) {
         if (App.isShowRelease(activity, 66561L)) {
            Log.e(logTag, "completeOperation operationData null");
         }
         throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
            1004,
            "completeOperation operationData null", 4010,
            activity.getString(R.string.hypr_error_display_operation_failed),
            HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
      }

      // The reply from the relying party is handled inside this callback, not here. It must exist
      // before either send branch runs, because both branches pass it on.
      BaseJsonObjectCallback responseCallback = getCompResponseCallback(activity, userAgentCallback,
         1106, Request.Authenticate.name());

      // The session ID of the current session is embedded in the completion JSON. The relay and
      // OOB flags decide how the base class shapes the message.
      JsonObject fidoCompResp = getCompRespJson(activity, clientResponse, isRelayFido(), isOobFlow(),
         operationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData().getSessionId());

      // The app ID is read from the raw client response before the send, so later handling of the
      // reply can see it.
      setFidoAppIdFromCompResp(clientResponse);

      final BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();

      if (isRelayFido()) {
         String fidoOobCompUrl = "";

         // An OOB version of exactly 1 selects the unversioned response endpoint, and any other
         // value selects the versioned one. For example, version 2 gives base domain + "/" + the
         // versioned auth response endpoint.
         if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
            fidoOobCompUrl = operationData.getFidoData().getBaseDomainUrl() +
               "/" + operationData.getFidoData().getApiEndpoints().getOobAuthRespEndpoint();
         } else {
            fidoOobCompUrl = operationData.getFidoData().getBaseDomainUrl() +
               "/" + operationData.getFidoData().getApiEndpoints().getOobVersionedAuthRespEndpoint();
         }

         if (TextUtils.isEmpty(fidoOobCompUrl)) {
            if (App.isShowRelease(activity, 66561L)) {
               Log.e(logTag, "completeOperation dynamic invalid url");
            }
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
               1004,
               "completeOperation dynamic invalid url", 4010,
               activity.getString(R.string.hypr_error_display_operation_failed),
               HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
         }

         App.isShowDebug(activity, -1L);
         // Records the request-to-server timestamp just before the message leaves, so the
         // performance measurement covers only the network round trip and the server.
         HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);

         App.isShowDebug(activity, -1L);

         // With a null adapter the method still returns normally. Nothing is sent, and the
         // callback receives nothing from this call.
         if (relyingParty != null) {
            relyingParty.sendOobFidoAuthenticationResponse(activity, responseCallback, fidoCompResp,
               fidoOobCompUrl);
         } else {
            if (App.isShowRelease(activity, 66561L)) {
               Log.e(logTag, "completeOperation relyingPary null, not sending message");
            }
         }
      } else {
         // sending the UAF response message
         App.isShowDebug(activity, -1L);
         HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);

         App.isShowDebug(activity, -1L);
         
         // In the non-relay path the completion JSON goes to the adapter's standard UAF endpoint,
         // so no URL is built here.
         if (relyingParty != null) {
            relyingParty.sendAuthenticationResponse(activity, responseCallback, fidoCompResp);
         } else {
            if (App.isShowRelease(activity, 66561L)) {
               Log.e(logTag, "completeOperation relyingPary null, not sending message");
            }
         }
      }

      return;
   }

   /**
    * First phase of authentication. operationData must be non-null because it is dereferenced at
    * once. The callback is not null-checked here; it is only forwarded.
    */
   @Override
   public final void initiateOperation(final HyprBaseActivity activity,
                                 HyprUafOperationData operationData, final HyprUserAgentCallback userAgentCallback)
      throws HyprException {
      // A non-empty prefetched request skips the server round trip entirely. It goes to the
      // authenticator together with the AAID, and no initial request is built or sent.
      if (!TextUtils.isEmpty(operationData.getPreFetchRequest())) {
         sendToAuthenticator(activity, userAgentCallback, operationData.getPreFetchRequest(), operationData.getAaid());
         return;
      }


      if (App.isShowDebug(activity, -1L)) {
         operationData.getUserName();
      }


      // Builds the callback for the initial-request reply before the message. Both send branches
      // below depend on it.
      BaseJsonObjectCallback responseCallback = getInitResponseCallback(activity, userAgentCallback,
         1105);

      // Passes both the normal and the step-up action IDs. getInitialRequest chooses between them
      // using the session state, so this method does not decide which one applies.
      JsonObject fidoMessage = getInitialRequest(activity, operationData.getUserName(),
         operationData.getTransactionContext(), operationData.getFidoData().getRpAppId(),
         operationData.getFidoData().getRpAppActionIdAuth(),
         operationData.getFidoData().getRpAppActionIdAuthStepUp(), isRelayFido(), isOobFlow(),
         operationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice(),
         operationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData());

      final BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();

      if (isRelayFido()) {
         String fidoOobformUrl = "";

         // Same version rule as in completeOperation, but it selects the request endpoints instead
         // of the response endpoints.
         if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
            fidoOobformUrl = operationData.getFidoData().getBaseDomainUrl() +
               "/" + operationData.getFidoData().getApiEndpoints().getOobAuthReqEndpoint();
         } else {
            fidoOobformUrl = operationData.getFidoData().getBaseDomainUrl() +
               "/" + operationData.getFidoData().getApiEndpoints().getOobVersionedAuthReqEndpoint();
         }

         if (TextUtils.isEmpty(fidoOobformUrl)) {
            if (App.isShowRelease(activity, 66561L)) {
               Log.e(logTag, "initiateOperation dynamic invalid url");
            }
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
               1004,
               "initiateOperation dynamic invalid url", 4010,
               activity.getString(R.string.hypr_error_display_operation_failed),
               HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
         }

         App.isShowDebug(activity, -1L);
         HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);

         App.isShowDebug(activity, -1L);
         
         // A null adapter is logged and the method returns without sending.
         if (relyingParty != null) {
            relyingParty.sendOobFidoAuthenticationRequest(activity, responseCallback, fidoMessage,
               fidoOobformUrl);
         } else {
            if (App.isShowRelease(activity, 66561L)) {
               Log.e(logTag, "initiateOperation relyingPary null, not sending message");
            }
         }
      } else {
         App.isShowDebug(activity, -1L);
         HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);

         App.isShowDebug(activity, -1L);
         
         if (relyingParty != null) {
            relyingParty.sendAuthenticationRequest(activity, responseCallback, fidoMessage);
         } else {
            if (App.isShowRelease(activity, 66561L)) {
               Log.e(logTag, "initiateOperation relyingPary null, not sending message");
            }
         }
      }

      return;
   }


   /**
    * Builds the initial authentication JSON. A ServerConfGetAuth carries the operation, the user
    * context and optional extras. In relay format it is wrapped, together with an OOB session
    * section, in a V1 or V2 container. The HyprException for an empty username is not a
    * JSONException, so it passes straight out of the try block.
    */
   public final JsonObject getInitialRequest(final Context context, final String username,
                                       final String transactionContext, final String relyingPartyAppId,
                                       final String relyingPartyActionId, final String relyingPartyActionIdStepUp,
                                       final boolean useOobFormat, final boolean isOobFlow,
                                       final HyprRemoteDeviceData remoteDeviceData,
                                       final HyprSessionData sessionData) throws HyprException {
      JsonObject fidoMessage = null;
      String sessionId;
      ServerOobSessionBase authInitSession = null;

      try {
         if (TextUtils.isEmpty(username)) {
            if (App.isShowRelease(context, 66561L)) {
               Log.e(logTag, "getInitialRequest username empty");
            }

            throw new HyprException(
               new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                  1305, "getInitialRequest username empty",
                  4010,
                  context.getString(R.string.hypr_error_display_operation_failed),
                  HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
         }

         // building all the different pieces of the authInitSession, these are used below
         ServerConfGetAuth fidoAuthSession = new ServerConfGetAuth();
         // Marks the message as an authentication request by using the Auth operation name.
         fidoAuthSession.setOp(Operation.Auth.name());
         // An empty transaction context is sent as null rather than as an empty string.
         if (!TextUtils.isEmpty(transactionContext)) {
            fidoAuthSession.setGetContext(new GetContext(username, transactionContext));
         } else {
            fidoAuthSession.setGetContext(new GetContext(username, null));
         }

         GetExtras getExtras = new GetExtras();
         // The app ID is set only when it is non-empty, so the extras do not carry a blank value.
         if (!TextUtils.isEmpty(relyingPartyAppId)) {
            getExtras.setAppId(relyingPartyAppId);
         }

         // Null remote device or session arguments are replaced with fresh default objects. This
         // lets the precedence checks below call their getters without null checks.
         HyprRemoteDeviceData remoteDevice = remoteDeviceData;
         if (remoteDevice == null){
            remoteDevice = new HyprRemoteDeviceData();
         }

         HyprSessionData session = sessionData;
         if (session == null){
            session = new HyprSessionData();
         }

         if (App.isShowDebug(context, -1L)) {
            session.isOobPushAuthorizationStarted();
            session.getActionId();
            remoteDevice.getDefaultAuthAction();
         }

         // set the action id in the get extras (on precedence order)
         // push flow: session action id first; the step up action id only applies to a valid transaction
         if (session.isOobPushAuthorizationStarted()) {
            // getTransactionData() must return non-null here. Its validity only affects whether
            // the step-up action can be chosen.
            boolean isTransaction = session.getTransactionData().isValid();
            // Push precedence is: session action, then the device default, then the step-up action
            // (only for a valid transaction), then the normal action. Example: with empty session
            // and device actions and a valid transaction, a non-empty step-up ID wins. If the
            // transaction is invalid, the normal action is used instead.
            if (!TextUtils.isEmpty(session.getActionId())) {
               getExtras.setActionId(session.getActionId());
            } else if (!TextUtils.isEmpty(remoteDevice.getDefaultAuthAction())) {
               getExtras.setActionId(remoteDevice.getDefaultAuthAction());
            } else if (isTransaction && !TextUtils.isEmpty(relyingPartyActionIdStepUp)) {
               getExtras.setActionId(relyingPartyActionIdStepUp);
            } else if (!TextUtils.isEmpty(relyingPartyActionId)) {
               getExtras.setActionId(relyingPartyActionId);
            } // leave action null
         } else {
            // Outside a push flow, the session action and the step-up action are never considered.
            // Only the device default and then the normal action are tried.
            if (!TextUtils.isEmpty(remoteDevice.getDefaultAuthAction())) {
               getExtras.setActionId(remoteDevice.getDefaultAuthAction());
            } else if (!TextUtils.isEmpty(relyingPartyActionId)) {
               getExtras.setActionId(relyingPartyActionId);
            } // leave action null
         }


         // Extras are attached only when GetExtras reports itself valid. Otherwise the message
         // carries no extras section.
         if (getExtras.isValid()) {
            fidoAuthSession.setGetExtras(getExtras);
         }

         // if we are in an oob flow we need to add the additional oob push or fido sections in the fidoAuthSession
         if (useOobFormat) {
            // The session ID is taken from the session object, which may be a default one. It is
            // only used by the setup and push branches.
            sessionId = session.getSessionId();

            // When the relay format is used without an OOB flow, authInitSession stays null and
            // the container is built with a null session section.
            if (isOobFlow) {
               if (App.isShowDebug(context, -1L)) {
                  remoteDevice.isValidAndSetup();
                  session.isUnlockRemoteDeviceStateInProgress();
               }
               // Order matters: an add-device state of FidoStarted takes the setup branch even if
               // an unlock is in progress. An unlock in progress takes priority over push and
               // no-ID sessions.
               if (session.getAddRemoteDeviceState() == HyprSessionData.AddRemoteDeviceState.FidoStarted) {
                  // fido setup flow
                  authInitSession = getFidoSetupSession(context, remoteDevice, sessionId);
               } else if (session.isUnlockRemoteDeviceStateInProgress()) {
                  // fido unlock use case
                  authInitSession = getFidoUnlockAuthInitSession(context, remoteDevice);
               } else {
                  if (App.isShowDebug(context, -1L)) {
                     TextUtils.isEmpty(session.getSessionId());
                  }
                  // oob push and we have a session ID
                  if (session.isOobPushAuthorizationStarted()) {
                     // A push flow without a session ID leaves authInitSession null. The request
                     // is still built and returned, and only the log records the problem.
                     if (!TextUtils.isEmpty(session.getSessionId())) {
                        authInitSession = getFidoPushAuthInitSession(context, remoteDevice, sessionId);
                     } else {
                        if (App.isShowRelease(context, 66561L)) {
                           Log.e(logTag, "getInitialRequest is push but no sessionId, this will fail");
                        }
                     }
                  } else {
                     authInitSession = getFidoInitNoIdSession(context, remoteDevice);
                  }
               }
            }

            App.isShowDebug(context, -1L);
            // Version 1 uses the V1 container. Any other version uses V2, which also records the
            // version number inside the message.
            if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
               ServerOobFidoAuthInitV1 oobContainer = new ServerOobFidoAuthInitV1(authInitSession, fidoAuthSession);
               fidoMessage = oobContainer.getGsonObject();
            } else {
               ServerOobFidoAuthInitV2 oobContainer = new ServerOobFidoAuthInitV2(authInitSession, fidoAuthSession);
               oobContainer.setVersion(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion());
               fidoMessage = oobContainer.getGsonObject();
            }
         } else {
            // without the oob format only the fidoAuthSession is used
            fidoMessage = fidoAuthSession.getGsonObject();
         }
      } catch (JSONException e) {
         // Appends the JSONException to the message so that the detail reaches both the log and
         // the HyprException's status result.
         String errorMessage = ListStringUtil.appendToString(e, new StringBuilder("getInitialRequest exception "));
         if (App.isShowRelease(context, 66561L)) {
            Log.e(logTag, errorMessage);
         }

         throw new HyprException(
            new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
               1004, errorMessage,
               4010,
               context.getString(R.string.hypr_error_display_operation_failed),
               HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
      }

      // The result is non-null on every normal return, because every path through the try block
      // assigns it.
      return fidoMessage;
   }
}
