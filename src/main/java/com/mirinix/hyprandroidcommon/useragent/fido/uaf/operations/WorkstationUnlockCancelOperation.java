/*
 * Asks the server to cancel the pending workstation unlock authorization for the current session.
 * initiateOperation validates the URL parts and reads the current session id. If the id is
 * present, it builds a cancel body with buildCancelRequest and sends it through the relying-party
 * adapter. The anonymous callback stamps REQ_FROM_SERVER, then reports success or passes the
 * server failure on. With no session id nothing is sent: the session's unlock state decides
 * between immediate success and a HyprException. The static counters are shared by all instances.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsAuthorizeCancel;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import org.json.JSONException;

import unnamed.ListStringUtil;

public final class WorkstationUnlockCancelOperation extends BaseOperation {
   private static final long serialVersionUID = 42L;
   // Rolling counters that drive the branch checks below.
   private static int branchSeed = 1;
   private static int branchState = 0;
   private final String logTag = "HYPR_CM_WorkstationUnlockCancelOperation";

   /**
    * Static accessor so the anonymous callback can read the private log tag; it also updates
    * branchSeed. Example: with branchState at 0, next is 11, branchSeed becomes 11, and the odd
    * parity returns the tag.
    */
   public static String getLogTag(WorkstationUnlockCancelOperation operation) {
      int next = branchState + 11;
      branchSeed = next % 128;
      int parity = next % 2;
      String tag = operation.logTag;
      if(parity == 0) {
         int crash = 83 / 0;
      }

      return tag;
   }

   /**
    * Builds the cancel body. An empty sessionId throws code 1305, which reuses the
    * getInitialRequest wording. Otherwise the id goes into a
    * ServerOobVersionedDeviceWsAuthorizeCancel carrying the current app profile's OOB version.
    */
   private JsonObject buildCancelRequest(Context context, String sessionId) throws HyprException {
      int next = branchState + 61;
      branchSeed = next % 128;
      boolean empty;
      if(next % 2 != 0) {
         empty = TextUtils.isEmpty(sessionId);
      } else {
         empty = TextUtils.isEmpty(sessionId);
         int crash = 3 / 0;
      }

      if(empty) {
         Log.e(this.logTag, "getInitialRequest invalid sessionId");
         throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "getInitialRequest invalid sessionId", 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
      }

      JsonObject gsonObject;
      try {
         ServerOobVersionedDeviceWsAuthorizeCancel cancel = new ServerOobVersionedDeviceWsAuthorizeCancel(sessionId);
         cancel.setVersion(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion());
         gsonObject = cancel.getGsonObject();
      } catch (JSONException e) {
         // A JSONException during building becomes HyprException code 1004, so callers only ever
         // see HyprException from this method.
         String errorMessage = ListStringUtil.buildMessage(e, new StringBuilder("getData exception "));
         Log.e(this.logTag, errorMessage);
         throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, errorMessage, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
      }

      int rolled = branchSeed + 55;
      branchState = rolled % 128;
      if(rolled % 2 != 0) {
         int crash = 17 / 0;
      }

      return gsonObject;
   }

   @Override
   public final void completeOperation(HyprBaseActivity activity, HyprUserAgentCallback callback, HyprUafOperationData data, String message) throws HyprException {
      // The cancel result is delivered from initiateOperation's callback, so this override only
      // touches the static counters.
      int next = branchState + 33;
      branchSeed = next % 128;
      if(next % 2 == 0) {
         throw null;
      }
   }

   @Override
   public final void initiateOperation(HyprBaseActivity activity, HyprUafOperationData data, HyprUserAgentCallback callback) throws HyprException {
      WorkstationUnlockCancelOperation operation = this;
      // Captures activity, callback and this operation; it forwards server failures and turns any
      // answer into onSuccess.
      BaseJsonObjectCallback responseCallback = new BaseJsonObjectCallback() {
         private static int callbackSeed = 1;
         private static int callbackState = 0;

         @Override
         public final void onFail(HyprStatusResult result) {
            int next = callbackState + 111;
            callbackSeed = next % 128;
            int parity = next % 2;

            // The response timestamp is taken before the debug check so failures are timed too.
            HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
            if(App.isShowDebug(activity, -1L)) {
               int rolled = callbackSeed + 9;
               callbackState = rolled % 128;
               int rolledParity = rolled % 2;
               WorkstationUnlockCancelOperation.getLogTag(operation);
            }

            // The server's status result is forwarded unchanged to the base class failure path.
            operation.onCallbackFail(activity, callback, result);
         }

         @Override
         public final void onSuccess(BaseJsonObject response) {
            int next = callbackState + 21;
            callbackSeed = next % 128;
            if(next % 2 == 0) {
               HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
               App.isShowDebug(activity, -1L);
               throw null;
            } else {
               HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
               if(App.isShowDebug(activity, -1L)) {
                  WorkstationUnlockCancelOperation.getLogTag(operation);
               }

               // The response object is never inspected, so any answer from the server counts as a
               // completed cancel.
               callback.onSuccess(activity);
               int rolled = callbackState + 17;
               callbackSeed = rolled % 128;
               if(rolled % 2 == 0) {
                  throw null;
               }
            }
         }
      };
      String baseUrl = data.getFidoData().getBaseDomainUrl();
      // Same URL scheme as the status operation, but using the authorize-cancel endpoint; an empty
      // part here throws code 1004 rather than 1115.
      String endpoint = data.getFidoData().getApiEndpoints().getOobVersionedDeviceWsAuthorizeCancelEndpoint();
      String url = baseUrl + "/" + endpoint;
      if(TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(endpoint)) {
         Log.e(this.logTag, "initiateOperation dynamic invalid url");
         throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, "initiateOperation dynamic invalid url", 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
      } else {
         BaseFidoRelyingPartyAdapter relyingParty = this.getRelyingParty();
         // The session id comes from the user data passed in, while the fallback state below is
         // read from the UI adapter's current profile.
         String sessionId = data.getHyprUserData().getRemoteDeviceDatas().getCurSessionData().getSessionId();
         if(!TextUtils.isEmpty(sessionId)) {
            JsonObject request = this.buildCancelRequest(activity, sessionId);
            HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
            App.isShowDebug(activity, -1L);
            if(relyingParty != null) {
               // Returning here keeps the no-relying-party failure path from also running after a
               // send.
               relyingParty.sendWorkstationUnlockCancel(activity, responseCallback, request, url);
               return;
            }

            // With no relying party nothing is sent, and the failure goes to the callback.
            this.onCallbackFail(activity, callback, 1305, "initiateOperation relyingPary null, not sending message");
            if(App.isShowRelease(activity, 66561L)) {
               Log.e(this.logTag, "initiateOperation relyingPary null, not sending message");
            }

            int next = branchSeed + 9;
            branchState = next % 128;
            if(next % 2 != 0) {
               throw null;
            }
            return;
         } else {
            // Reached only when the session id is empty; the unlock state decides whether that is
            // acceptable.
            HyprSessionData.UnlockRemoteDeviceState unlockState = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getUnlockRemoteDeviceState();
            // None and StartFido skip straight to onSuccess.
            if(unlockState != HyprSessionData.UnlockRemoteDeviceState.None && unlockState != HyprSessionData.UnlockRemoteDeviceState.StartFido) {
               int next = branchSeed + 107;
               branchState = next % 128;
               int parity = next % 2;

               // FidoStarted also skips to onSuccess.
               if(unlockState != HyprSessionData.UnlockRemoteDeviceState.FidoStarted) {
                  int rolled = branchState + 15;
                  branchSeed = rolled % 128;
                  if(rolled % 2 == 0) {
                     HyprSessionData.UnlockRemoteDeviceState noneState = HyprSessionData.UnlockRemoteDeviceState.None;
                     throw null;
                  }

                  // Any state other than None, StartFido, FidoStarted or AuthorizeCompleteStarted
                  // throws code 1305 with CONTACT_SUPPORT.
                  if(unlockState != HyprSessionData.UnlockRemoteDeviceState.AuthorizeCompleteStarted) {
                     Log.e(this.logTag, "initiateOperation sessionId not populated");
                     throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "initiateOperation sessionId not populated", 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                  }
               }
            }

            // Success is reported without any server call, since there is no session to cancel.
            callback.onSuccess(activity);
         }
      }
   }
}
