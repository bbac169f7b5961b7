/*
 * Asks the server for the status of the current remote workstation and hands the returned machine
 * list to the current user profile's remote device data. initiateOperation checks the URL parts
 * and requires a current remote device. It then builds a JSON body from that device's id and the
 * relying-party app id with buildInitialRequest, stamps REQ_TO_SERVER, and sends it through the
 * relying-party adapter with an anonymous callback. That callback stamps REQ_FROM_SERVER. On a
 * ServerOobVersionedDeviceWsStatusResp it processes the machines and reports success, and any
 * other response or a server failure goes to onCallbackFail. The static counters are shared by
 * every instance of the class.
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
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsStatus;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsStatusResp;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import org.json.JSONException;

import unnamed.ListStringUtil;

public final class WorkstationStatusOperation extends BaseOperation {
   private static final long serialVersionUID = 42L;
   // Rolling counters that drive the branch checks below.
   private static int branchSeed = 1;
   private static int branchState = 0;
   private final String logTag = "HYPR_CM_WorkstationStatusOperation";

   /**
    * Static accessor that lets the anonymous callback reach the instance's private log tag; it
    * also advances both static counters. Example: with branchSeed at 1, next is 116 (even), so
    * rolled becomes 116 + 115 = 231, branchSeed becomes 231 % 128 = 103, and the odd 231 returns
    * the tag.
    */
   public static String getLogTag(WorkstationStatusOperation operation) {
      int next = branchSeed + 115;
      int rolled = next % 128;
      branchState = rolled;
      int parity = next % 2;
      String tag = operation.logTag;
      if(parity != 0) {
         throw null;
      } else {
         rolled += 115;
         branchSeed = rolled % 128;
         if(rolled % 2 == 0) {
            throw null;
         } else {
            return tag;
         }
      }
   }

   @Override
   public final void completeOperation(HyprBaseActivity activity, HyprUserAgentCallback callback, HyprUafOperationData data, String message) throws HyprException {
      // No request or callback work happens here: the status result is delivered entirely from
      // initiateOperation's response callback, so this override only advances branchState.
      int next = branchSeed + 13;
      branchState = next % 128;
      int parity = next % 2;
   }

   @Override
   public final void initiateOperation(HyprBaseActivity activity, HyprUafOperationData data, HyprUserAgentCallback callback) throws HyprException {
      WorkstationStatusOperation operation = this;
      // Runs when the relying-party adapter answers; it captures activity, callback and this
      // operation so that both outcomes reach the caller's HyprUserAgentCallback.
      BaseJsonObjectCallback responseCallback = new BaseJsonObjectCallback() {
         private static int callbackSeed = 1;
         private static int callbackState = 0;

         @Override
         public final void onFail(HyprStatusResult result) {
            // The response timestamp is recorded before any branching, so the perf trace gets a
            // REQ_FROM_SERVER mark on failures too.
            HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
            if(App.isShowDebug(activity, -1L)) {
               WorkstationStatusOperation.getLogTag(operation);
               int next = callbackState + 3;
               callbackSeed = next % 128;
               int parity = next % 2;
            }

            // The server's own status result is passed unchanged to the base class failure path.
            operation.onCallbackFail(activity, callback, result);
            int next = callbackState + 43;
            callbackSeed = next % 128;
            if(next % 2 == 0) {
               int crash = 80 / 0;
            }
         }

         @Override
         public final void onSuccess(BaseJsonObject response) {
            HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
            if(App.isShowDebug(activity, -1L)) {
               WorkstationStatusOperation.getLogTag(operation);
            }

            // Only this response type carries a machine list; any other object, including null, is
            // reported as failure code 1115 with its string form appended to the message.
            if(response instanceof ServerOobVersionedDeviceWsStatusResp) {
               int next = callbackSeed + 101;
               callbackState = next % 128;
               if(next % 2 != 0) {
                  ((ServerOobVersionedDeviceWsStatusResp)response).getMachines();
                  throw null;
               }

               ServerOobVersionedDeviceWsStatusResp statusResp = (ServerOobVersionedDeviceWsStatusResp)response;
               // A null machine list skips processing but still falls through to onSuccess.
               if(statusResp.getMachines() != null) {
                  try {
                     // The machines update the current user profile obtained from the UI adapter,
                     // not the user data passed into initiateOperation.
                     HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().processStatusResp(activity, statusResp.getMachines());
                  } catch (HyprException e) {
                     // A failure while storing the machine data is only logged and swallowed, so
                     // the caller still receives onSuccess.
                     Log.e(WorkstationStatusOperation.getLogTag(operation), "initiateOperation onSuccess exception:" + e.toString());
                     // The isShowRelease check with 66561L gates a second copy of the same log
                     // line.
                     if(App.isShowRelease(activity, 66561L)) {
                        Log.e(WorkstationStatusOperation.getLogTag(operation), "initiateOperation onSuccess exception:" + e.toString());
                        int rolled = callbackSeed + 85;
                        callbackState = rolled % 128;
                        int parity = rolled % 2;
                     }
                  }
               }

               callback.onSuccess(activity);
               return;
            } else {
               String failMessage = "initiateOperation not ServerOobVersionedDeviceWsStatusResp instance:".concat(String.valueOf(response));
               operation.onCallbackFail(activity, callback, 1115, failMessage);
            }
         }
      };
      // The URL is concatenated before validation; with base "a" and endpoint "b" it is "a/b", and
      // it is only used once both parts pass the emptiness check.
      String baseUrl = data.getFidoData().getBaseDomainUrl();
      String endpoint = data.getFidoData().getApiEndpoints().getOobVersionedDeviceWsStatusEndpoint();
      String url = baseUrl + "/" + endpoint;
      // An empty base URL or endpoint throws a HyprException with code 1115 and CONTACT_SUPPORT
      // straight to the caller, instead of reporting through the callback.
      if(TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(endpoint)) {
         Log.e(this.logTag, "initiateOperation dynamic invalid url");
         throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1115, "initiateOperation dynamic invalid url", 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
      } else {
         BaseFidoRelyingPartyAdapter relyingParty = this.getRelyingParty();
         // A current remote device is required because its device id is the key of the status
         // request.
         if(data.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice() == null) {
            Log.e(this.logTag, "initiateOperation no current workstation");
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1115, "initiateOperation no current workstation", 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
         } else {
            int next = branchSeed + 113;
            branchState = next % 128;
            if(next % 2 != 0) {
               this.buildInitialRequest(activity, data.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice().getDeviceId(activity), data.getFidoData().getRpAppId());
               HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
               App.isShowDebug(activity, -1L);
               throw null;
            } else {
               // buildInitialRequest can throw HyprException with code 1305 or 1004, which leaves
               // initiateOperation before anything is sent.
               JsonObject request = this.buildInitialRequest(activity, data.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice().getDeviceId(activity), data.getFidoData().getRpAppId());
               // The REQ_TO_SERVER mark is taken after the body is built and just before the send,
               // pairing with REQ_FROM_SERVER in the callback.
               HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
               App.isShowDebug(activity, -1L);
               // With no relying party nothing is sent, and the caller is notified through
               // onCallbackFail with code 1115.
               if(relyingParty == null) {
                  if(App.isShowRelease(activity, 66561L)) {
                     int rolled = branchState + 85;
                     branchSeed = rolled % 128;
                     int parity = rolled % 2;
                     Log.e(this.logTag, "initiateOperation relyingPary null, not sending message");
                     int after = branchSeed + 67;
                     branchState = after % 128;
                     int afterParity = after % 2;
                  }

                  this.onCallbackFail(activity, callback, 1115, "initiateOperation relyingPary null, not sending message");
                  return;
               } else {
                  int rolled = branchState + 13;
                  branchSeed = rolled % 128;
                  int parity = rolled % 2;
                  // The send is handed to the adapter together with the prebuilt body and URL; the
                  // result arrives later in responseCallback.
                  relyingParty.sendWorkstationStatus(activity, responseCallback, request, url);
               }
            }
         }
      }
   }

   /**
    * Validates both ids before building. An empty deviceId or rpAppId throws code 1305. Otherwise
    * it wraps them in a ServerOobVersionedDeviceWsStatus and returns its Gson form.
    */
   private JsonObject buildInitialRequest(Context context, String deviceId, String rpAppId) throws HyprException {
      int next = branchSeed + 9;
      branchState = next % 128;
      int parity = next % 2;
      if(TextUtils.isEmpty(deviceId)) {
         Log.e(this.logTag, "getInitialRequest deviceId not populated");
         throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "getInitialRequest deviceId not populated", 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
      }

      if(TextUtils.isEmpty(rpAppId)) {
         Log.e(this.logTag, "getInitialRequest rpAppId not populated");
         throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "getInitialRequest rpAppId not populated", 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
      } else {
         JsonObject gsonObject;
         try {
            ServerOobVersionedDeviceWsStatus status = new ServerOobVersionedDeviceWsStatus(deviceId, rpAppId);
            // The version comes from the current app profile's OOB version, read from the global
            // data model at build time.
            status.setVersion(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion());
            gsonObject = status.getGsonObject();
         } catch (JSONException e) {
            // A JSONException from building the body is rewrapped as HyprException code 1004, with
            // a message that starts "getData exception ".
            String errorMessage = ListStringUtil.buildMessage(e, new StringBuilder("getData exception "));
            Log.e(this.logTag, errorMessage);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, errorMessage, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
         }

         int rolled = branchSeed + 63;
         branchState = rolled % 128;
         if(rolled % 2 != 0) {
            throw null;
         }

         return gsonObject;
      }
   }
}
