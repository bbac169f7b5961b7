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
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfGetReg;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoRegInitV1;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoRegInitV2;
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

/**
 * Runs the registration exchange with the server: initiateOperation sends the request that
 * getInitialRequest builds, and completeOperation sends the client's registration response back.
 * Both choose the out-of-band relay route or the plain UAF route from isRelayFido().
 */
final public class RegisterOperation extends BaseOperation {

   private static final long serialVersionUID = 42L;

   private final String logTag = "HYPR_CM_RegisterOperation";

   public RegisterOperation() {
   }

   @Override
   public final void completeOperation(final HyprBaseActivity activity,
                                 final HyprUserAgentCallback userAgentCallback, HyprUafOperationData operationData,
                                 String clientResponse) throws HyprException {
      if (userAgentCallback == null) {
         throw invalid(activity, "completeOperation userAgentCallback null");
      }
      if (operationData == null) {
         throw invalid(activity, "completeOperation operationData null");
      }

      BaseJsonObjectCallback responseCallback = getCompResponseCallback(activity, userAgentCallback,
         1104, Request.Register.name());

      JsonObject fidoCompResp = getCompRespJson(activity, clientResponse, isRelayFido(), isOobFlow(),
         operationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData().getSessionId());

      setFidoAppIdFromCompResp(clientResponse);

      final BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();
      HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
      if (relyingParty == null) {
         if (App.isShowRelease(activity, 66561L)) {
            Log.e(logTag, "completeOperation relyingPary null, not sending message");
         }
      } else if (isRelayFido()) {
         String fidoOobCompUrl;
         if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
            fidoOobCompUrl = operationData.getFidoData().getBaseDomainUrl() +
               "/" + operationData.getFidoData().getApiEndpoints().getOobRegRespEndpoint();
         } else {
            fidoOobCompUrl = operationData.getFidoData().getBaseDomainUrl() +
               "/" + operationData.getFidoData().getApiEndpoints().getOobVersionedRegRespEndpoint();
         }
         relyingParty.sendOobFidoRegistrationResponse(activity, responseCallback, fidoCompResp, fidoOobCompUrl);
      } else {
         relyingParty.sendRegistrationResponse(activity, responseCallback, fidoCompResp);
      }
   }

   @Override
   public final void initiateOperation(final HyprBaseActivity activity,
                                 HyprUafOperationData operationData, final HyprUserAgentCallback userAgentCallback)
      throws HyprException {
      // A prefetched request skips the server round trip and goes straight to the authenticator.
      if (!TextUtils.isEmpty(operationData.getPreFetchRequest())) {
         sendToAuthenticator(activity, userAgentCallback, operationData.getPreFetchRequest(), operationData.getAaid());
         return;
      }

      BaseJsonObjectCallback responseCallback = getInitResponseCallback(activity, userAgentCallback,
         1103);

      JsonObject fidoMessage = getInitialRequest(activity, operationData.getUserName(),
         operationData.getFidoData().getRpAppId(), operationData.getFidoData().getRpAppActionIdReg(),
         isRelayFido(), isOobFlow(),
         operationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice(),
         operationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData());

      final BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();
      HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
      if (relyingParty == null) {
         if (App.isShowRelease(activity, 66561L)) {
            Log.e(logTag, "initiateOperation relyingPary null, not sending message");
         }
      } else if (isRelayFido()) {
         String fidoOobformUrl;
         if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
            fidoOobformUrl = operationData.getFidoData().getBaseDomainUrl() +
               "/" + operationData.getFidoData().getApiEndpoints().getOobRegReqEndpoint();
         } else {
            fidoOobformUrl = operationData.getFidoData().getBaseDomainUrl() +
               "/" + operationData.getFidoData().getApiEndpoints().getOobVersionedRegReqEndpoint();
         }
         relyingParty.sendOobFidoRegistrationRequest(activity, responseCallback, fidoMessage, fidoOobformUrl);
      } else {
         relyingParty.sendRegistrationRequest(activity, responseCallback, fidoMessage);
      }
   }

   /**
    * Builds the registration request body: the bare reg section for the plain route, or that
    * section wrapped in a versioned OOB container together with a setup or no-setup session.
    */
   public final JsonObject getInitialRequest(final Context context, final String username,
                                       final String relyingPartyAppId, final String relyingPartyActionId,
                                       final boolean useOobFormat, final boolean isOobFlow,
                                       final HyprRemoteDeviceData remoteDeviceData,
                                       final HyprSessionData sessionData) throws HyprException {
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
      try {
         ServerConfGetReg fidoRegSession = new ServerConfGetReg();
         fidoRegSession.setOp(Operation.Reg.name());
         fidoRegSession.setGetContext(new GetContext(username, null));

         GetExtras getExtras = new GetExtras();
         if (!TextUtils.isEmpty(relyingPartyAppId)) {
            getExtras.setAppId(relyingPartyAppId);
         }
         HyprRemoteDeviceData remoteDevice = remoteDeviceData == null ? new HyprRemoteDeviceData() : remoteDeviceData;
         HyprSessionData session = sessionData == null ? new HyprSessionData() : sessionData;
         if (!TextUtils.isEmpty(remoteDevice.getDefaultAuthAction())) {
            getExtras.setActionId(remoteDevice.getDefaultAuthAction());
         } else if (!TextUtils.isEmpty(relyingPartyActionId)) {
            getExtras.setActionId(relyingPartyActionId);
         }
         if (getExtras.isValid()) {
            fidoRegSession.setGetExtras(getExtras);
         }

         if (!useOobFormat) {
            return fidoRegSession.getGsonObject();
         }
         ServerOobSessionBase regInitSession = null;
         if (isOobFlow) {
            if (session.getAddRemoteDeviceState() == HyprSessionData.AddRemoteDeviceState.FidoStarted) {
               regInitSession = getFidoSetupSession(context, remoteDevice, session.getSessionId());
            } else {
               regInitSession = getFidoRegNoSetupSession(context, remoteDevice);
            }
         }
         int oobVersion = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion();
         if (oobVersion == 1) {
            return new ServerOobFidoRegInitV1(regInitSession, fidoRegSession).getGsonObject();
         }
         ServerOobFidoRegInitV2 oobContainer = new ServerOobFidoRegInitV2(regInitSession, fidoRegSession);
         oobContainer.setVersion(oobVersion);
         return oobContainer.getGsonObject();
      } catch (JSONException e) {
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
   }

   private HyprException invalid(final HyprBaseActivity activity, final String message) {
      if (App.isShowRelease(activity, 66561L)) {
         Log.e(logTag, message);
      }
      return new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
         1004, message, 4010,
         activity.getString(R.string.hypr_error_display_operation_failed),
         HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
   }
}
