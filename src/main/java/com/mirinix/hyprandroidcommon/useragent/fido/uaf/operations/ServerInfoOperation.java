/*
 * Asks the server for its info and uses the reported branch to set the relying party's default API
 * version on the current app profile. initiateOperation checks the base domain URL and the
 * server-info endpoint, joins them with a slash, stamps a REQ_TO_SERVER time and hands the request
 * to the relying party adapter along with an anonymous callback. That callback stamps
 * REQ_FROM_SERVER, adjusts the version when the reply is a ServerInfoResp, and then reports
 * success or failure to the HyprUserAgentCallback that was passed in.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.text.TextUtils;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerInfoResp;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.VersionUtils;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

public final class ServerInfoOperation extends BaseOperation
{
    private static final long serialVersionUID = 42L;
    private final String logTag = "HYPR_CM_ServerInfoOperation";

    public ServerInfoOperation()
    {
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public final void initiateOperation(final HyprBaseActivity activity, final HyprUafOperationData hyprUafOperationData, final HyprUserAgentCallback callback) throws HyprException
    {

        //Once the response is processed, complete our callback directly since this is just informational
        final BaseJsonObjectCallback jsonCallback = new BaseJsonObjectCallback()
        {
            // Runs when the adapter delivers a parsed reply; the caller's callback is completed
            // from here, because the result is only known once the reply arrives.
            @Override
            public final void onSuccess(BaseJsonObject jsonObject)
            {
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                App.isShowDebug(activity, -1L);

                // Any other reply type counts as a failure with status 1115 and the object's text
                // in the message, and the version is left untouched.
                if(jsonObject instanceof ServerInfoResp)
                {
                    ServerInfoResp serverInfoResp = (ServerInfoResp)jsonObject;

                    // An empty or missing branch skips the version change but still reports
                    // success below.
                    if(!TextUtils.isEmpty(serverInfoResp.getBranch()))
                    {
                        try
                        {
                            // Branches that VersionUtils.versionCompare orders before 3.3.0 get
                            // API version 1; for example "3.2.9" compares below and yields 1,
                            // while "3.3.0" or "4.1" take the else branch.
                            if(VersionUtils.versionCompare(serverInfoResp.getBranch(), "3.3.0") < 0)
                            {
                                HyprSetup.getHyprUiAdapter().getCurAppProfile().setRpDefaultApiVersion(activity, 1);

                                App.isShowDebug(activity, -1L);
                            }
                            //switch back to previously stored Rp version if applicable
                            else
                            {
                                // A positive customer-configured version is restored; zero or less
                                // means none was stored, so version 2 is used instead.
                                int prevCustCfgVersion = HyprSetup.getHyprUiAdapter().getCurAppProfile().getCustomerConfiguredDefaultRpVersion();
                                if(prevCustCfgVersion > 0)
                                {
                                    App.isShowDebug(activity, -1L);

                                    //restore version
                                    HyprSetup.getHyprUiAdapter().getCurAppProfile().setRpDefaultApiVersion(activity, prevCustCfgVersion);
                                }
                                else
                                {
                                    App.isShowDebug(activity, -1L);

                                    HyprSetup.getHyprUiAdapter().getCurAppProfile().setRpDefaultApiVersion(activity, 2);
                                }
                            }


                        }
                        catch(HyprException e)
                        {
                            // A HyprException from the profile calls is only logged, and the
                            // operation still reports success, so the version may keep its earlier
                            // value.
                            Log.e(ServerInfoOperation.this.logTag, "initiateOperation onSuccess exception", e);
                        }
                    }

                    //make sure we know that we're done and not pending
                    callback.onSuccess(activity);
                }
                else
                {
                    ServerInfoOperation.this.onCallbackFail(activity, callback, 1115, "initiateOperation not ServerInfoResp instance:" + jsonObject);
                }
            }

            // Server or transport failures pass the adapter's status unchanged to the caller's
            // callback once the response timestamp is taken.
            @Override
            public final void onFail(final HyprStatusResult udfStatusResult)
            {
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                App.isShowDebug(activity, -1L);

                ServerInfoOperation.this.onCallbackFail(activity, callback, udfStatusResult);
            }
        };


        //dynamic UAF based
        String requestUrl = hyprUafOperationData.getFidoData().getBaseDomainUrl() + "/" + hyprUafOperationData.getFidoData().getApiEndpoints().getServerInfoEndpoint();

        // If either part is empty there is no usable URL; the check runs before any timestamp or
        // send, and the HyprException goes straight to the caller instead of through the callback.
        if(TextUtils.isEmpty(hyprUafOperationData.getFidoData().getBaseDomainUrl()) || TextUtils.isEmpty(hyprUafOperationData.getFidoData().getApiEndpoints().getServerInfoEndpoint()))
        {
            if(App.isShowRelease(activity, 66561L))
            {
                Log.e(this.logTag, "initiateOperation dynamic invalid url");
            }
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1115, "initiateOperation dynamic invalid url", 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        final BaseFidoRelyingPartyAdapter hyprSdk = this.getRelyingParty();
        HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
        App.isShowDebug(activity, -1L);

        // Without a relying party, nothing is sent and the operation is reported as failed.
        if(hyprSdk != null)
        {
            // The reply arrives later through jsonCallback, so success or failure is reported
            // there, not when this call returns.
            hyprSdk.sendServerInfo(activity, jsonCallback, requestUrl);
        }
        else
        {
            if(App.isShowRelease(activity, 66561L))
            {
                Log.e(this.logTag, "initiateOperation relyingPary null, not sending message");
            }
            this.onCallbackFail(activity, callback, 1115, "initiateOperation relyingParty null");
        }
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public final void completeOperation(final HyprBaseActivity activity, final HyprUserAgentCallback callback, final HyprUafOperationData hyprUafOperationData, final String requestContent) throws HyprException
    {

    }
}
