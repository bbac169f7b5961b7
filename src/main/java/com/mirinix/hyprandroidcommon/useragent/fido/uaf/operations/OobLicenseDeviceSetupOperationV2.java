/*
 * Sends the out-of-band PIN to the relying party as a V2 license device-setup request and reports
 * the parsed response. initiateOperation first builds the body with buildOobLicenseV2Request,
 * which throws on an empty PIN, and stamps REQ_TO_SERVER in HyprPerf. It then passes the body and
 * an anonymous callback to sendOobLicenseDeviceSetupV2. The callback stamps REQ_FROM_SERVER,
 * forwards a valid ServerOobLicenseDeviceSetupResponseV2 to uaListener.onSuccess and sends every
 * other outcome to onCallbackFail.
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
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobLicenseDeviceSetupResponseV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobLicenseDeviceSetupV2;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import org.json.JSONException;

import unnamed.ListStringUtil;

public final class OobLicenseDeviceSetupOperationV2 extends BaseOperation {
    private static final long serialVersionUID = 42;
    // Rolling counters; their parity selects the branches below.
    private static int counter = 1;
    private static int lastCounter = 0;
    /**
     * Log tag for this class's Log.e calls, set in the constructor and also read through the
     * static getTag.
     */
    private final String tag;

    public OobLicenseDeviceSetupOperationV2() {
        super();
        this.tag = "HYPR_CM_OobLicenseDeviceSetupOperationV2";
    }

    /**
     * Wraps the PIN in ServerOobLicenseDeviceSetupV2 and returns its Gson form. The error codes
     * match the V1 builder: 1305 for a null or empty PIN and 1004 for a JSON failure, each with
     * the operation-failed display text and CONTACT_SUPPORT.
     */
    private JsonObject buildOobLicenseV2Request(Context context, String pin) throws HyprException {
        OobLicenseDeviceSetupOperationV2.lastCounter = (OobLicenseDeviceSetupOperationV2.counter + 23) % 128;
        if(TextUtils.isEmpty(pin)) {
            String logMsg = "getInitialRequest pin empty";
            OobLicenseDeviceSetupOperationV2.lastCounter = (OobLicenseDeviceSetupOperationV2.counter + 41) % 128;
            // Logging is gated by App.isShowRelease; the HyprException below is thrown whether or
            // not anything was logged.
            if(App.isShowRelease(context, 66561L)) {
                int next = OobLicenseDeviceSetupOperationV2.counter + 37;
                OobLicenseDeviceSetupOperationV2.lastCounter = next % 128;
                if(next % 2 != 0) {
                    Log.e(this.tag, logMsg);
                    throw null;
                }
                Log.e(this.tag, logMsg);
            }

            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, logMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        BaseJsonObject serverOobLicenseDeviceSetup = new ServerOobLicenseDeviceSetupV2(pin);
        try {
            return serverOobLicenseDeviceSetup.getGsonObject();
        }
        catch(JSONException ex) {
            // The exception text follows a fixed prefix, so the status message names the JSON
            // failure.
            String logMsg1 = ListStringUtil.appendException(ex, new StringBuilder("getInitialRequest exception "));
            if(App.isShowRelease(context, 66561L)) {
                Log.e(this.tag, logMsg1);
                OobLicenseDeviceSetupOperationV2.lastCounter = (OobLicenseDeviceSetupOperationV2.counter + 99) % 128;
            }

            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, logMsg1, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    /**
     * Static accessor for an instance's tag, called by the callback when debug output is on. It
     * writes lastCounter twice from the same starting counter: with counter at 1, lastCounter
     * becomes 48 and then 22, and counter itself is left unchanged.
     */
    public static String getTag(OobLicenseDeviceSetupOperationV2 oobLicenseDeviceSetupOperationV2) {
        int current = OobLicenseDeviceSetupOperationV2.counter;
        int next = current + 47;
        OobLicenseDeviceSetupOperationV2.lastCounter = next % 128;
        int parity = next % 2;
        String result = oobLicenseDeviceSetupOperationV2.tag;
        if(parity != 0) {
            int trap = 80 / 0;
        }

        current += 21;
        OobLicenseDeviceSetupOperationV2.lastCounter = current % 128;
        if(current % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Only advances the shared counters; the result has already gone to the listener from the
     * callback.
     */
    @Override
    public final void completeOperation(HyprBaseActivity activity, HyprUserAgentCallback listener, HyprUafOperationData operationData, String errorMessage) throws HyprException {
        OobLicenseDeviceSetupOperationV2.lastCounter = (OobLicenseDeviceSetupOperationV2.counter + 29) % 128;
    }

    @Override
    public final void initiateOperation(HyprBaseActivity activity, HyprUafOperationData operationData, HyprUserAgentCallback uaListener) throws HyprException {
        App.isShowDebug(activity, -1L);
        // Captured so the anonymous callback can reach getTag and onCallbackFail on this
        // operation.
        OobLicenseDeviceSetupOperationV2 operation = this;
        // Callback for the adapter, with its own static counters that are separate from the outer
        // class's fields of the same names.
        BaseJsonObjectCallback callback = new BaseJsonObjectCallback() {
            private static int counter = 1;
            private static int lastCounter = 0;

            // Stamps REQ_FROM_SERVER and then reports the failure status through onCallbackFail.
            // When App.isShowDebug is false it returns right after that call; when it is true it
            // runs getTag first.
            @Override
            public final void onFail(HyprStatusResult status) {
                int next = counter + 51;
                lastCounter = next % 128;
                if(next % 2 != 0) {
                    HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                    boolean showDebug = App.isShowDebug(activity, -1L);
                    int trap = 86 / 0;
                    if(!showDebug) {
                        operation.onCallbackFail(activity, uaListener, status);
                        return;
                    }
                }
                else {
                    HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                    if(!App.isShowDebug(activity, -1L)) {
                        operation.onCallbackFail(activity, uaListener, status);
                        return;
                    }
                }

                counter = (lastCounter + 59) % 128;
                OobLicenseDeviceSetupOperationV2.getTag(operation);
                operation.onCallbackFail(activity, uaListener, status);
            }

            // The timing stamp is taken before the response is inspected, so invalid responses are
            // timed as well.
            @Override
            public final void onSuccess(BaseJsonObject jsonObjectResponse) {
                lastCounter = (counter + 29) % 128;
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                if(App.isShowDebug(activity, -1L)) {
                    counter = (lastCounter + 29) % 128;
                    OobLicenseDeviceSetupOperationV2.getTag(operation);
                }

                // Only a V2 response whose isValid() is true reaches uaListener. A null response,
                // another type, or an invalid response all end at code 1108 below.
                if(jsonObjectResponse != null && jsonObjectResponse instanceof ServerOobLicenseDeviceSetupResponseV2) {
                    int next = lastCounter + 65;
                    counter = next % 128;
                    if(next % 2 == 0) {
                        boolean valid = ((ServerOobLicenseDeviceSetupResponseV2)jsonObjectResponse).isValid();
                        int trap = 6 / 0;
                        if(valid) {
                            uaListener.onSuccess(activity, (ServerOobLicenseDeviceSetupResponseV2)jsonObjectResponse);
                            return;
                        }
                    }
                    else if(((ServerOobLicenseDeviceSetupResponseV2)jsonObjectResponse).isValid()) {
                        uaListener.onSuccess(activity, (ServerOobLicenseDeviceSetupResponseV2)jsonObjectResponse);
                        return;
                    }
                }

                // The response is concatenated into the message, so the text ends in "null" when
                // nothing arrived.
                operation.onCallbackFail(activity, uaListener, 1108, "initiateOperation not ServerOobLicenseDeviceSetupResponseV2 instance:" + jsonObjectResponse);
            }
        };
        // The body is built before the adapter is fetched, so an empty PIN throws before any
        // timestamp is taken or anything is sent.
        JsonObject request = buildOobLicenseV2Request(activity, operationData.getOobPin());
        BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();
        // REQ_TO_SERVER is stamped even when no adapter exists and nothing is sent.
        HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
        App.isShowDebug(activity, -1L);
        if(relyingParty != null) {
            OobLicenseDeviceSetupOperationV2.counter = (OobLicenseDeviceSetupOperationV2.lastCounter + 5) % 128;
            relyingParty.sendOobLicenseDeviceSetupV2(activity, callback, request);
            OobLicenseDeviceSetupOperationV2.lastCounter = (OobLicenseDeviceSetupOperationV2.counter + 31) % 128;
            return;
        }

        // With no adapter, the request is dropped and uaListener is not called; the only trace is
        // this log line when release logging is on.
        if(App.isShowRelease(activity, 66561L)) {
            int next = OobLicenseDeviceSetupOperationV2.lastCounter + 17;
            OobLicenseDeviceSetupOperationV2.counter = next % 128;
            int parity = next % 2;
            Log.e(this.tag, "initiateOperation relyingPary null, not sending message");
            if(parity == 0) {
                throw null;
            }

            OobLicenseDeviceSetupOperationV2.lastCounter = (OobLicenseDeviceSetupOperationV2.counter + 33) % 128;
        }
    }
}
