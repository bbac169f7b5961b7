/*
 * Builds a request that deregisters the current device's browser link with one or more remote
 * machines, and sends it through the relying-party adapter. initiateOperation checks for a current
 * remote device, then calls buildInitialRequest. That method validates the device id and the
 * remote device list, pairs each usable machine id with the relying-party app id, and returns the
 * versioned request as a Gson object. Every validation failure ends as an onFail call on the
 * user-agent callback rather than escaping the method. The adapter's reply comes back through an
 * anonymous callback that stamps the response time and forwards the outcome.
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
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceBrowserDeregister;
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

public class BrowserDeregisterOperation extends BaseOperation {

    /**
     * Built from getClass(), so a subclass instance tags its logs with its own simple name, not
     * this class's.
     */
    private final String logTag21 = "HYPR_CM_".concat(getClass().getSimpleName());

    private static final long serialVersionUID = 42L;

    // Control-flow counters; some parities deliberately end in a thrown exception.
    private static int flowIndex;
    private static int flowSeed = 1;

    // Counters used by the deregister response callback.
    private static int callbackFlowSeed = 1;
    private static int callbackFlowIndex;

    /**
     * Returns the request body or throws HyprException; it never returns null. For example, given
     * three remote devices where one has an empty machine id, the request carries two
     * ServerOobMachine entries. If all three are empty, it throws "machines not populated".
     */
    private JsonObject buildInitialRequest(Context appContext, String deviceId, String rpAppId, List<HyprRemoteDeviceData> remoteDeviceDatas, String sessionId) throws HyprException {
        int r1 = flowSeed + 31;
        flowIndex = r1 % 128;
        App.isShowDebug(appContext, -1L);
        // TextUtils.isEmpty treats null and zero-length alike. So a missing device id fails here,
        // before the device list is examined.
        if (TextUtils.isEmpty(deviceId)) {
            if (App.isShowRelease(appContext, 66561L)) {
                int r2 = flowIndex + 101;
                flowSeed = r2 % 128;
                Log.e(this.logTag21, "getInitialRequest deviceId not populated");
            }
            // The log line is gated by isShowRelease, but the exception is thrown either way. Code
            // 1305 with display code 4010 and CONTACT_SUPPORT is the pattern used for every
            // validation failure in this class.
            throw new HyprException(
                    new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                            1305, "getInitialRequest deviceId not populated",
                            4010,
                            appContext.getString(R.string.hypr_error_display_operation_failed),
                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT)
            );
        }
        else {
            if (remoteDeviceDatas != null) {
                int r3 = flowIndex + 99;
                flowSeed = r3 % 128;
            }
            // A null list and an empty list are rejected the same way. The null check must come
            // first, or size() would throw.
            if ((remoteDeviceDatas == null) || remoteDeviceDatas.size() == 0) {
                if (App.isShowRelease(appContext, 66561L)) {
                    Log.e(this.logTag21, "getInitialRequest remoteDeviceDatas not populated");
                }
                throw new HyprException(
                        new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                                1305, "getInitialRequest remoteDeviceDatas not populated",
                                4010,
                                appContext.getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT)
                );
            }
            else {
                List<ServerOobMachine> deRegDevices = new ArrayList<>();
                int r4 = flowSeed + 99;
                flowIndex = r4 % 128;
                // Entries without a machine id are logged and skipped rather than failing the
                // whole request. Only an outcome with no usable entries is an error.
                for (HyprRemoteDeviceData remoteDeviceData : remoteDeviceDatas) {
                    if (!TextUtils.isEmpty(remoteDeviceData.getMachineId())) {
                        // Every machine entry gets the same rpAppId, the relying-party app id
                        // taken from the FIDO data.
                        deRegDevices.add(new ServerOobMachine(remoteDeviceData.getMachineId(), rpAppId));
                    }
                    else {
                        Log.e(this.logTag21, new StringBuilder("getInitialRequest machineId empty deviceData:").append(remoteDeviceData.toString()).toString());
                    }
                }

                // Reached with a non-empty list only when at least one entry had a machine id.
                if (deRegDevices.size() != 0) {
                    try {
                        ServerOobVersionedDeviceBrowserDeregister deregister = new ServerOobVersionedDeviceBrowserDeregister(deviceId, deRegDevices, sessionId);

                        // The OOB version comes from the currently selected app profile in the
                        // global data model. It is set after construction and before the object is
                        // converted to Gson.
                        deregister.setVersion(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion());
                        return deregister.getGsonObject();
                    } catch (JSONException e) {
                        String errMsg = ListStringUtil.appendToString(e, new StringBuilder("getInitialRequest exception "));
                        if (App.isShowRelease(appContext, 66561L)) {
                            Log.e(this.logTag21, errMsg);
                            int r5 = flowIndex + 113;
                            flowSeed = r5 % 128;
                        }
                        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, errMsg, 4010, appContext.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    }
                }
                // Reached only when the list was non-empty but every entry lacked a machine id.
                int r6 = flowIndex + 33;
                flowSeed = r6 % 128;
                if (App.isShowRelease(appContext, 66561L)) {
                    Log.e(this.logTag21, "getInitialRequest machines not populated");
                }
                throw new HyprException(
                        new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                                1305, "getInitialRequest machines not populated",
                                4010,
                                appContext.getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT)
                );
            }
        }
    }

    @Override
    public void initiateOperation(final HyprBaseActivity activity, HyprUafOperationData operationData, final HyprUserAgentCallback callback) throws HyprException {
        // Captured so the anonymous callback can hand the outer instance to the static getLogTag.
        final BrowserDeregisterOperation browserDeregisterOperation = this;
        // Receives the adapter's reply. Both paths stamp REQ_FROM_SERVER first, so the timing
        // pairs with the REQ_TO_SERVER stamp taken before sending.
        BaseJsonObjectCallback mc = new BaseJsonObjectCallback() {
            @Override
            public final void onFail(HyprStatusResult errorResult) {
                int r1 = callbackFlowSeed + 51;
                callbackFlowIndex = r1 % 128;
                if (r1 % 2 != 0) {
                    HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                    App.isShowDebug(activity, -1L);
                    throw null;
                }
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                if (App.isShowDebug(activity, -1L)) {
                    BrowserDeregisterOperation.getLogTag(browserDeregisterOperation);
                    int r2 = callbackFlowIndex + 113;
                    callbackFlowSeed = r2 % 128;
                }
                // The server's error result is passed to the user-agent callback unchanged, not
                // wrapped.
                callback.onFail(activity, errorResult);
            }

            @Override
            public final void onSuccess(BaseJsonObject response) {
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                if (App.isShowDebug(activity, -1L)) {
                    int r1 = callbackFlowIndex + 113;
                    callbackFlowSeed = r1 % 128;
                    if (r1 % 2 == 0) {
                        BrowserDeregisterOperation.getLogTag(browserDeregisterOperation);
                        throw null;
                    }
                    BrowserDeregisterOperation.getLogTag(browserDeregisterOperation);
                }
                // Success is reported with only the activity; nothing from the response object is
                // handed on.
                callback.onSuccess(activity);
                int r2 = callbackFlowIndex + 125;
                callbackFlowSeed = r2 % 128;
                if (r2 % 2 == 0) {
                    throw null;
                }
            }
        };
        // Fetched before any checks, but a null adapter is only acted on after the request is
        // built. So request validation errors take precedence over a missing adapter.
        BaseFidoRelyingPartyAdapter relyingParty = this.getRelyingParty();
        // The endpoint path is joined to the base domain with a single slash. For example, base
        // "host" and endpoint "dereg" give "host/dereg". A trailing slash on the base would
        // produce a doubled slash.
        String baseUrl = new StringBuilder().append(operationData.getFidoData().getBaseDomainUrl()).append("/").append(operationData.getFidoData().getApiEndpoints().getOobVersionedDeviceBrowserDeregisterEndpoint()).toString();
        // A missing current remote device is reported through the callback rather than thrown. The
        // return prevents the getDeviceId call below from running on null.
        if (operationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice() == null) {
            callback.onFail(activity, new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "curRemoteDevice is null", 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            return;
        }
        int r1 = flowIndex + 91;
        flowSeed = r1 % 128;
        JsonObject request;
        try {
            // The device id and session id come from the user data's current remote device and
            // session. The list of machines to deregister comes from the operation data itself, a
            // separate source.
            request = buildInitialRequest(activity, operationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice().getDeviceId(activity), operationData.getFidoData().getRpAppId(), operationData.getRemoteDeviceDatas(), operationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData().getSessionId());
            // Stamped once the request is built, just before it is handed to the adapter.
            HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
            App.isShowDebug(activity, -1L);
            // With no relying party, nothing is sent and the failure goes to the callback.
            if (relyingParty == null) {
                if (App.isShowRelease(activity, 66561L)) {
                    Log.e(this.logTag21, "initiateOperation relyingPary null, not sending message");
                }
                callback.onFail(activity, new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "initiateOperation relyingParty null", 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                return;
            }
            int i4 = flowSeed + 85;
            flowIndex = i4 % 128;
            // Nothing is reported to the user-agent callback here. The outcome arrives later
            // through mc.
            relyingParty.sendBrowserDeregister(activity, mc, request, baseUrl);
        } catch (HyprException e) {
            callback.onFail(activity, new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "initiateOperation HyprException: ".concat(String.valueOf(e)), 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    @Override
    public void completeOperation(HyprBaseActivity activity, HyprUserAgentCallback callback, HyprUafOperationData operationData, String errorCode) throws HyprException {
        int i = flowIndex + 111;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 47 / 0;
        }
    }

    /**
     * Static accessor for an instance's log tag, used by the anonymous callback above.
     */
    public static String getLogTag(BrowserDeregisterOperation operation) {
        int i = flowSeed + 37;
        flowIndex = i % 128;
        String logTag = operation.logTag21;
        int i2 = flowIndex + 31;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return logTag;
    }
}
