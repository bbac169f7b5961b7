/*
 * Runs the deprecated first-version out-of-band device setup. initiateOperation uses the operation
 * data's channel id, push id and OOB pin as the machine name, public key wallet and auth key
 * wallet. buildSetupRequest serializes them, and the relying-party adapter sends them. A valid
 * setup payload in reply passes a remote-device limit check for its machine type, is stored in the
 * user's remote-device data, and then success is reported. Any other reply fails with 1108, and
 * limit, save and server errors go to onCallbackFail.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceSetupPayloadV1;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceSetupV1;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;

import org.json.JSONException;

import unnamed.ListStringUtil;

/**
  *
  * Class that represents the DEPRECATED OobRpDeviceSetupOperationV1
  *
  */

@Deprecated
public final class OobRpDeviceSetupOperationV1 extends BaseOperation
{
    private final String logTag = "HYPR_CM_OobRpDeviceSetupOperationV1";
    private static final long serialVersionUID = 42L;



    public OobRpDeviceSetupOperationV1()
    {}



    /**
     * The setup object is created outside the try, so only serialization is covered. A
     * JSONException becomes HyprException 1004 with 4010 and CONTACT_SUPPORT, and here it is
     * logged without a release check.
     */
    private JsonObject buildSetupRequest(final Context context, final String machineName, final String machinePublicKeyWallet, final String machineAuthKeyWallet)
            throws HyprException
    {
        final BaseJsonObject serverData = new ServerOobVersionedDeviceSetupV1(machineName, machinePublicKeyWallet, machineAuthKeyWallet);

        try
        {
            return serverData.getGsonObject();
        }
        catch (final JSONException e)
        {
            final String msg = ListStringUtil.appendException(e, new StringBuilder("getInitialRequest exception "));
            Log.e(this.logTag, msg);

			// Throw exception
			HyprStatusResult result =
					new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, msg, 4010,
							context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
			throw new HyprException(result);
        }
    }




    @Override
    public void completeOperation(final HyprBaseActivity activity, final HyprUserAgentCallback callback, final HyprUafOperationData data, final String baseDomainUrl)
            throws HyprException
    {
    }




    @Override
    public void initiateOperation(final HyprBaseActivity activity, final HyprUafOperationData data, final HyprUserAgentCallback callback)
            throws HyprException
    {
        // Reads the base domain URL only when debug output is on.
        if (App.isShowDebug(activity, -1L))
            data.getFidoData().getBaseDomainUrl();

        final OobRpDeviceSetupOperationV1 operation = this;
        final BaseJsonObjectCallback jsonCallback = new BaseJsonObjectCallback()
        {
            @Override
            public void onSuccess(final BaseJsonObject baseJsonObject)
            {
                // The payload must be a ServerOobVersionedDeviceSetupPayloadV1 that reports itself
                // valid; anything else, null included, fails with code 1108.
                if (baseJsonObject != null && baseJsonObject instanceof ServerOobVersionedDeviceSetupPayloadV1 && ((ServerOobVersionedDeviceSetupPayloadV1) baseJsonObject).isValid())
                {
                    // Verify limit
                    try
                    {
                        ServerOobVersionedDeviceSetupPayloadV1 deviceDetails = (ServerOobVersionedDeviceSetupPayloadV1) baseJsonObject;
                        // The limit is checked for the app type mapped from the payload's machine
                        // type before saving. A HyprException from the check or from
                        // addRemoteDevice skips the success callback and forwards that exception's
                        // own status result.
                        HyprSetup.getDataModel().getAppProfiles().verifyRemoteDeviceLimit(activity, HyprRpAppType.getAppType(deviceDetails.getMachineType()));

                        // Save the remote device
                        data.getHyprUserData().getRemoteDeviceDatas().addRemoteDevice(activity, deviceDetails);

                        callback.onSuccess(activity);

                    } catch (final HyprException hyprException)
                    {
                        operation.onCallbackFail(activity, callback, hyprException.getStatusResult());
                    }
                }
                else
                {
                    String invalidJsonMsg =  "initiateOperation not ServerOobVersionedDeviceSetupResponseV1 instance:" + baseJsonObject;
                    operation.onCallbackFail(activity, callback, 1108, invalidJsonMsg);
                }
            }

            @Override
            public void onFail(final HyprStatusResult statusResult)
            {
                // The server's status result is forwarded unchanged.
                operation.onCallbackFail(activity, callback, statusResult);
            }
        };


        // The request reuses these operation fields: the channel id as the machine name, the push
        // id as the public key wallet, and the OOB pin as the auth key wallet.
        String machineName = data.getChannelId();
        String machinePublicKeyWallet = data.getPushId();
        String machineAuthKeyWallet = data.getOobPin();

        // Prepare data for sending
        final JsonObject serverRequestData = this.buildSetupRequest(activity, machineName, machinePublicKeyWallet, machineAuthKeyWallet);

        // Send message
        final BaseFidoRelyingPartyAdapter relyingParty = this.getRelyingParty();
        // Without an adapter nothing is sent; this is only logged, and neither callback method
        // runs.
        if (relyingParty != null)
        {
            relyingParty.sendOobRpDeviceSetupV1(activity, jsonCallback, serverRequestData);
        }
        else
        {
            if (App.isShowRelease(activity, 66561L))
                Log.e(this.logTag, "initiateOperation relyingPary null, not sending message");
        }
    }



}
