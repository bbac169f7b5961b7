/*
 * Registers the current remote device with the server in the out-of-band flow and checks the
 * server's reply. initiateOperation builds the endpoint URL from the FIDO data and reads the
 * session id and the device's HMAC-derived device and authentication keys. It adds the handset's
 * model, app device id and a manufacturer-plus-model name, and buildRegistrationRequest turns
 * these into a versioned registration request. The request goes to the relying-party adapter along
 * with an anonymous callback. That callback accepts only a valid V2 registrations response, and
 * for workstation-only apps with workstation login enabled it also requires a login certificate.
 * Each server outcome, success or failure, records a response timestamp before the caller's
 * callback is invoked.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobDevice;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobRpConfigV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobSession;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceRegistrationsResponseV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceRegistrationsV2;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.appproperties.HyprAppProperties;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import org.json.JSONException;

import unnamed.ListStringUtil;

/**
  *
  * Class that represents the OobRpDeviceRegistrationOperationV2
  *
  */

public final class OobRpDeviceRegistrationOperationV2 extends BaseOperation
{
    /**
     * Per-instance log tag; the response callback reads it through getLogTag.
     */
    private final String logTag = "HYPR_CM_OobRpDeviceRegistrationOperationV2";
    private static final long serialVersionUID = 42L;


	public OobRpDeviceRegistrationOperationV2()
	{}


    /**
     * Returns the log tag of the given operation; the anonymous response callback uses it for its
     * error logs.
     */
    public static String getLogTag(final OobRpDeviceRegistrationOperationV2 operation)
    {
        return operation.logTag;
    }


    /**
     * All six values must be non-empty (TextUtils.isEmpty treats null and "" alike), or a
     * HyprException with code 1305 is thrown. A JSONException raised while serializing becomes
     * code 1004. Both errors carry 4010 and CONTACT_SUPPORT.
     */
    private JsonObject buildRegistrationRequest(final Context context, final String sessionId, final String publicKey, final String authKey,
                                                final String machineModel, final String machineId, final String machineName)
            throws HyprException
    {
        try
        {
            if ( !TextUtils.isEmpty(sessionId) &&
                    !TextUtils.isEmpty(publicKey) &&
                    !TextUtils.isEmpty(authKey) &&
                    !TextUtils.isEmpty(machineModel) &&
                    !TextUtils.isEmpty(machineId) &&
                    !TextUtils.isEmpty(machineName))
            {
                // The session id and the device fields are wrapped separately and then combined
                // into the V2 registrations object, whose Gson form is the request body.
                ServerOobSession sessionInfo = new ServerOobSession(sessionId);
                ServerOobDevice deviceInfo = new ServerOobDevice(publicKey, authKey, machineModel, machineId, machineName);
                return new ServerOobVersionedDeviceRegistrationsV2(sessionInfo, deviceInfo).getGsonObject();
            }
            // Only the log line depends on App.isShowRelease; the exception below is thrown either
            // way.
            if (App.isShowRelease(context, 66561L))
                Log.e(this.logTag, "getInitialRequest invalid inputs");

			// Throw exception
			HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305,
					"getInitialRequest invalid inputs", 4010,
					context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
			throw new HyprException(result);
        }
        catch (final JSONException e)
        {
            // The exception text is appended to the prefix, and the same string becomes the status
            // message of the thrown error.
            final String msg = ListStringUtil.appendException(e, new StringBuilder("getInitialRequest exception "));
            if (App.isShowRelease(context, 66561L))
                Log.e(this.logTag, msg);

			// Throw exception
			HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004,
					msg, 4010, context.getString(R.string.hypr_error_display_operation_failed),
					HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
			throw new HyprException(result);
        }
    }



    @Override
    public void completeOperation(final HyprBaseActivity activity, final HyprUserAgentCallback callback, final HyprUafOperationData data, final String baseDomainUrl)
            throws HyprException
    {}


    @Override
    public void initiateOperation(final HyprBaseActivity activity, final HyprUafOperationData data, final HyprUserAgentCallback callback)
            throws HyprException
    {
        // Captured so the anonymous callback can reach onCallbackFail and getLogTag on the
        // operation, since this inside the callback refers to the callback.
        final OobRpDeviceRegistrationOperationV2 operation = this;
        final BaseJsonObjectCallback jsonCallback = new BaseJsonObjectCallback()
        {
            @Override
            public void onSuccess(final BaseJsonObject baseJsonObject)
            {
                // Marks the arrival of the reply; it pairs with the REQ_TO_SERVER timestamp taken
                // just before sending.
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);

                App.isShowDebug(activity, -1L);

                // Only a registrations response V2 whose server status is valid goes on. Any other
                // object, including null, fails with code 1109 and includes the object's text in
                // the message.
                if (baseJsonObject != null && baseJsonObject instanceof ServerOobVersionedDeviceRegistrationsResponseV2 &&
                        ((ServerOobVersionedDeviceRegistrationsResponseV2) baseJsonObject).getServerOobStatus().isValid())
                {
                    App.isShowDebug(activity, -1L);

					// Check to make sure we got a certificate from the server for workstation only apps
					if (HyprSetup.getHyprUiAdapter().getCurRpAppType() == HyprRpAppType.WorkstationOnly)
					{
						// The certificate check runs only when the stored RP config for the
						// current app profile has workstation login enabled. An empty login cert
						// fails with 1109 and returns before the success callback.
						try
                        {
							// Check for the server to not send a cert for the workstation login flow
							ServerOobRpConfigV2 serverOobRpConfig = new ServerOobRpConfigV2(activity,HyprSetup.getHyprUiAdapter().getCurAppProfileDbId());
							if (serverOobRpConfig.isWorkstationLoginEnabled())
							{
								ServerOobVersionedDeviceRegistrationsResponseV2 temp = (ServerOobVersionedDeviceRegistrationsResponseV2) baseJsonObject;
								if (TextUtils.isEmpty(temp.getLoginCert()))
								{
									if (App.isShowDebug(activity, -1L))
										Log.e(OobRpDeviceRegistrationOperationV2.getLogTag(operation), "initiateOperation cert was not sent by server");

									final String msg = "initiateOperation ServerOobVersionedDeviceRegistrationsResponseV2 no cert sent:" + baseJsonObject;
									operation.onCallbackFail(activity, callback, 1109, msg);
									return;
								}
							}
						}
                        catch (final HyprException hyprException)
                        {
							// If loading the RP config throws, the error is only logged and
							// control falls through to the success callback.
							if (App.isShowDebug(activity, -1L))
								Log.e(OobRpDeviceRegistrationOperationV2.getLogTag(operation), "initiateOperation inner validating response hyprException: " + hyprException.toString());
                        }
					}

                    // The full response object is handed to the caller.
                    callback.onSuccess(activity, baseJsonObject);
                }
                else
                {
                    String invalidJsonMsg =  "initiateOperation not ServerOobVersionedDeviceRegistrationsResponseV2 instance:" + baseJsonObject;
                    operation.onCallbackFail(activity, callback, 1109, invalidJsonMsg);
                }
            }

            @Override
            public void onFail(final HyprStatusResult statusResult)
            {
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);

                App.isShowDebug(activity, -1L);

                // The server's status result is forwarded unchanged.
                operation.onCallbackFail(activity, callback, statusResult);
            }
        };


		// The URL is the base domain, a slash, then the endpoint, so base "B" with endpoint "E"
		// gives "B/E". It is built before the emptiness check, and if either part is empty the
		// failure goes through the callback with 1004 and no request is sent.
		final String url = data.getFidoData().getBaseDomainUrl() + "/" + data.getFidoData().getApiEndpoints().getOobVersionedDeviceRegisterEndpoint();
        if (TextUtils.isEmpty(data.getFidoData().getBaseDomainUrl()) || TextUtils.isEmpty(data.getFidoData().getApiEndpoints().getOobVersionedDeviceRegisterEndpoint()))
        {
            onCallbackFail(activity, callback, 1004, "initiateOperation dynamic invalid url");
            return;
        }
        else
        {
            App.isShowDebug(activity, -1L);
        }


        String machineModel;
        String machineId;
        String machineName;

        // Get necessary data
        final HyprRemoteDeviceData deviceData = data.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice();
        // A missing current remote device throws a HyprException (1305) instead of reporting
        // through the callback.
        if (deviceData == null)
        {
            if (App.isShowRelease(activity, 66561L))
                Log.e(this.logTag, "initiateOperation deviceData null");

			// Throw exception
			HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305,
					"initiateOperation deviceData null", 4010,
					activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
			throw new HyprException(result);
        }
        String sessionId = data.getHyprUserData().getRemoteDeviceDatas().getCurSessionData().getSessionId();
        // Both keys are derived by the remote device data object, and buildRegistrationRequest
        // rejects them if empty.
        String publicKey = deviceData.generateHmacDeviceKey();
        String authKey = deviceData.generateHmacAuthenticationKey();
        machineModel = Build.MODEL;
        machineId = new HyprAppProperties(activity).getDeviceId();
        // For example, manufacturer "M" and model "X1" give the name "M X1".
        machineName = Build.MANUFACTURER + " " + machineModel;

        // Can't create device name from the device on Android.  It will use the device model instead
        if (App.isShowDebug(activity, -1L))
        {
            // Any Throwable from reading the owner-info setting is caught and logged, so this
            // debug-only step cannot abort registration.
            try
            {
                String DEVICE_NAME = "lock_screen_owner_info";
                Settings.Secure.getString(activity.getContentResolver(), DEVICE_NAME);
            }
            catch (final Throwable t)
            {
                if (App.isShowRelease(activity, 66561L))
                    Log.e(this.logTag, "Failed to show DEVICE NAME: ", t);
            }
        }

        // Prepare data for sending
        final JsonObject serverRequestData = this.buildRegistrationRequest(activity, sessionId, publicKey, authKey, machineModel, machineId, machineName);

        // Taken after the request body is built and before handing it to the adapter.
        HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);

        // Send message
        App.isShowDebug(activity, -1L);

        // Without an adapter the request is not sent; this is only logged, and neither callback
        // method runs.
        final BaseFidoRelyingPartyAdapter relyingParty = this.getRelyingParty();
        if (relyingParty != null)
            relyingParty.sendOobDeviceRegistrationV2(activity, jsonCallback, serverRequestData, url);
        else
        {
            if (App.isShowRelease(activity, 66561L))
                Log.e(this.logTag, "initiateOperation relyingPary null, not sending message");
        }
    }




}
