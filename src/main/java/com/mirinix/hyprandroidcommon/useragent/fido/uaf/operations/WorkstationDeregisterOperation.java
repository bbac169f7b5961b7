/*
 * Tells the server to deregister the workstations tied to this device, and finishes the
 * workstation flow whatever the outcome. initiateOperation builds the endpoint URL and, if the
 * user data holds a current remote device, calls buildInitialRequest with that device's id, the
 * relying party app id, the operation's remote device list and the current session id.
 * buildInitialRequest turns each device that has a machine id into a ServerOobMachine and wraps
 * them, together with the profile's OOB version, into the request JSON. The JSON goes to the
 * relying party adapter, whose callback reports success to the HyprUserAgentCallback, as does each
 * early exit, so a failed deregister never blocks the caller.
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
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobMachine;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceWsDeregister;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.ListStringUtil;

public final class WorkstationDeregisterOperation extends BaseOperation
{
    private static final long serialVersionUID = 42L;
    private final String logTag = "HYPR_CM_WorkstationDeregisterOperation";

    public WorkstationDeregisterOperation()
    {
    }

    //----------------------------------------------------------------------------------------------
    /**
     * Build the initial websvc request
     *
     * @param hyprAppContext       App context
     * @param hyprPublicKey    Device id of the current remote device
     * @return JsonObject  The deregister request
     */
    private JsonObject buildInitialRequest(Context hyprAppContext, String hyprPublicKey, String appId, List<HyprRemoteDeviceData> remoteDeviceDatas, String sessionId) throws HyprException
    {
        App.isShowDebug(hyprAppContext, -1L);

        // The checks run in the order key, list, machines, and each failure throws status 1305
        // with CONTACT_SUPPORT, so an empty key stops the build before the list is looked at.
        if(TextUtils.isEmpty(hyprPublicKey))
        {
            Log.e(this.logTag, "getInitialRequest deviceId not populated");
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "getInitialRequest deviceId not populated", 4010, hyprAppContext.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }


        // A null list and an empty list are treated the same.
        if(remoteDeviceDatas == null || remoteDeviceDatas.size() == 0)
        {
            Log.e(this.logTag, "getInitialRequest remoteDeviceDatas not populated");
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "getInitialRequest remoteDeviceDatas not populated", 4010, hyprAppContext.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        ServerOobVersionedDeviceWsDeregister serverOobVersionedDeviceWsDeregister = null;

        try
        {
            ArrayList<ServerOobMachine> serverOobMachines = new ArrayList<ServerOobMachine>();

            ServerOobMachine serverOobMachine;
            // Every machine entry carries the same appId; for three devices where one has an empty
            // machine id, two entries are built and the third is only logged.
            for (HyprRemoteDeviceData deviceData : remoteDeviceDatas)
            {
                //empty remoteDeviceMachine
                if(TextUtils.isEmpty(deviceData.getMachineId()))
                {
                    Log.e(this.logTag, "getInitialRequest machineId empty deviceData:" + deviceData.toString());
                    continue;
                }

                serverOobMachine = new ServerOobMachine(deviceData.getMachineId(), appId);

                //includes app Id
                serverOobMachines.add(serverOobMachine);
            }

            // This catches a list whose entries all lack a machine id, which passes the size check
            // above but yields no machines; it is thrown inside the try, but only JSONException is
            // caught, so it reaches the caller as it is.
            if(serverOobMachines.size() == 0)
            {
                Log.e(this.logTag, "getInitialRequest machines not populated");
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "getInitialRequest machines not populated", 4010, hyprAppContext.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }

            serverOobVersionedDeviceWsDeregister = new ServerOobVersionedDeviceWsDeregister(hyprPublicKey, serverOobMachines, sessionId);

            // The request version is the current app profile's OOB version, read from the data
            // model at build time.
            serverOobVersionedDeviceWsDeregister.setVersion(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion());

            return serverOobVersionedDeviceWsDeregister.getGsonObject();
        }
        catch(JSONException e)
        {
            //should never happen;
            String incompleteRegMsg = ListStringUtil.appendToString(e, new StringBuilder("getInitialRequest exception "));
            Log.e(this.logTag, incompleteRegMsg);
            // A JSONException raised while building the models becomes status 1004, with the
            // exception text in the message.
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, incompleteRegMsg, 4010, hyprAppContext.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public final void initiateOperation(final HyprBaseActivity activity, final HyprUafOperationData hyprUafOperationData, final HyprUserAgentCallback callback) throws HyprException
    {

        //Once the response is processed, complete our callback directly since this is just informational
        final BaseJsonObjectCallback jsonCallback = new BaseJsonObjectCallback()
        {
            // The server's reply is not inspected; any successful response finishes the operation.
            @Override
            public final void onSuccess(BaseJsonObject jsonObject)
            {
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                App.isShowDebug(activity, -1L);

                callback.onSuccess(activity);
            }

            @Override
            public final void onFail(final HyprStatusResult udfStatusResult)
            {
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                App.isShowDebug(activity, -1L);

                //a failed deregister still completes the operation successfully
                callback.onSuccess(activity);
            }
        };

        JsonObject oobRegJson;

        //dynamic UAF based
        String requestUrl = hyprUafOperationData.getFidoData().getBaseDomainUrl() + "/" + hyprUafOperationData.getFidoData().getApiEndpoints().getOobVersionedDeviceWsDeregisterEndpoint();

        // The adapter is fetched before the device check, but a null adapter is only handled after
        // the request is built, so buildInitialRequest and its checks still run without one.
        final BaseFidoRelyingPartyAdapter hyprSdk = this.getRelyingParty();

        // Without a current remote device there is no key to send, so the operation ends with
        // success and no request.
        if(hyprUafOperationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice() != null)
        {

            // bld up the initial payload in JSon format
            try
            {
                // The public key argument is the current device's id, while the machine list comes
                // from the operation data's remote devices rather than the user data's.
                oobRegJson = this.buildInitialRequest(activity, hyprUafOperationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice().getDeviceId(activity), hyprUafOperationData.getFidoData().getRpAppId(), hyprUafOperationData.getRemoteDeviceDatas(), hyprUafOperationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData().getSessionId());
            }
            catch(HyprException e)
            {
                //if we fail here, don't require this microservice to complete and finish workstation process
                callback.onSuccess(activity);
                // Returning here is required: oobRegJson is unassigned on this path and must not
                // reach the send below.
                return;
            }

            // The REQ_TO_SERVER timestamp is only taken once a request has been built.
            HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
            App.isShowDebug(activity, -1L);

            if(hyprSdk != null)
            {
                try
                {
                    // A HyprException thrown at once by the adapter is swallowed and reported as
                    // success; later results arrive through jsonCallback.
                    hyprSdk.sendWorkstationDeregister(activity, jsonCallback, oobRegJson, requestUrl);
                }
                catch(HyprException e)
                {
                    //if we fail here, don't require this microservice to complete and finish workstation process
                    callback.onSuccess(activity);
                }
            }
            else
            {
                // With no relying party, nothing is sent, the problem is logged and success is reported.
                if(App.isShowRelease(activity, 66561L))
                {
                    Log.e(this.logTag, "initiateOperation relyingPary null, not sending message");
                }

                //if we fail here, don't require this microservice to complete and finish workstation process
                callback.onSuccess(activity);
            }
        }
        else
        {
            Log.e(this.logTag, "initiateOperation getCurRemoteDevice empty");

            //if we fail here, don't require this microservice to complete and finish workstation process
            callback.onSuccess(activity);
        }
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public final void completeOperation(final HyprBaseActivity activity, final HyprUserAgentCallback callback, final HyprUafOperationData hyprUafOperationData, final String requestContent) throws HyprException
    {

    }

}
