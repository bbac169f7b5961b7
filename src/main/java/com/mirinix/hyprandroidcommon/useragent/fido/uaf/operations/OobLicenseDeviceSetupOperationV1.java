/*
 * Sends the out-of-band PIN to the relying party as a V1 license device-setup request and reports
 * the parsed response. initiateOperation builds the body with buildOobLicenseV1Request, which
 * throws on an empty PIN, then passes it with an anonymous callback to the adapter's
 * sendOobLicenseDeviceSetupV1. The callback forwards a valid ServerOobLicenseDeviceSetupResponseV1
 * to uaListener.onSuccess and routes every other outcome through onCallbackFail. The static
 * counters are shared by all instances and rewritten modulo 128 by each method.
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
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobLicenseDeviceSetupResponseV1;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobLicenseDeviceSetupV1;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;

import org.json.JSONException;

import unnamed.ListStringUtil;

/**
 * Marked deprecated; OobLicenseDeviceSetupOperationV2 in this package sends the V2 form of the
 * same request and adds HyprPerf timing stamps.
 */
@Deprecated
public final class OobLicenseDeviceSetupOperationV1 extends BaseOperation {
    private static final long serialVersionUID = 42;
    // Rolling counters; their parity selects the branches below.
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Log tag for the Log.e calls in this class, fixed in the constructor.
     */
    private final String tag;

    public OobLicenseDeviceSetupOperationV1() {
        this.tag = "HYPR_CM_OobLicenseDeviceSetupOperationV1";
    }

    /**
     * Wraps the PIN in a ServerOobLicenseDeviceSetupV1 and returns its Gson form. A null or empty
     * PIN gives HyprException 1305 and a JSON failure gives 1004; both carry the same
     * operation-failed display text and the CONTACT_SUPPORT action.
     */
    private JsonObject buildOobLicenseV1Request(Context context, String pin) throws HyprException {
        int next = OobLicenseDeviceSetupOperationV1.lastCounter + 89;
        OobLicenseDeviceSetupOperationV1.counter = next % 128;
        if(next % 2 == 0) {
            TextUtils.isEmpty(pin);
            throw null;
        }

        if(TextUtils.isEmpty(pin)) {
            String logMsg = "getInitialRequest pin empty";
            // The message is logged only when App.isShowRelease allows it, while the exception
            // below is thrown either way.
            if(App.isShowRelease(context, 66561L)) {
                int nextLog = OobLicenseDeviceSetupOperationV1.lastCounter + 27;
                OobLicenseDeviceSetupOperationV1.counter = nextLog % 128;
                if(nextLog % 2 == 0) {
                    Log.e(this.tag, logMsg);
                    throw null;
                }
                Log.e(this.tag, logMsg);
            }

            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, logMsg, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }

        BaseJsonObject serverOobLicenseDeviceSetup = new ServerOobLicenseDeviceSetupV1(pin);
        try {
            return serverOobLicenseDeviceSetup.getGsonObject();
        }
        catch(JSONException ex) {
            // The exception text is appended to a fixed prefix, so the log line and the status
            // message both show the cause.
            String logMsg1 = ListStringUtil.appendException(ex, new StringBuilder("getInitialRequest exception "));
            if(App.isShowRelease(context, 66561L)) {
                Log.e(this.tag, logMsg1);
                OobLicenseDeviceSetupOperationV1.counter = (OobLicenseDeviceSetupOperationV1.lastCounter + 107) % 128;
            }

            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, logMsg1, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    /**
     * Only advances the shared counters; the response is delivered from the callback built in
     * initiateOperation.
     */
    @Override
    public final void completeOperation(HyprBaseActivity activity, HyprUserAgentCallback listener, HyprUafOperationData operationData, String errorMessage) throws HyprException {
        OobLicenseDeviceSetupOperationV1.lastCounter = (OobLicenseDeviceSetupOperationV1.counter + 61) % 128;
    }

    @Override
    public final void initiateOperation(HyprBaseActivity activity, HyprUafOperationData operationData, HyprUserAgentCallback uaListener) throws HyprException {
        App.isShowDebug(activity, -1L);
        // Captured so the anonymous callback can call this operation's onCallbackFail.
        OobLicenseDeviceSetupOperationV1 operation = this;
        // Callback for the adapter, with its own static counters that are separate from the outer
        // class's fields.
        BaseJsonObjectCallback callback = new BaseJsonObjectCallback() {
            private static int counter = 1;
            private static int lastCounter;

            // Passes the adapter's failure status unchanged to onCallbackFail together with the
            // activity and listener.
            @Override
            public final void onFail(HyprStatusResult status) {
                int next = counter + 63;
                lastCounter = next % 128;
                if(next % 2 != 0) {
                    operation.onCallbackFail(activity, uaListener, status);
                    throw null;
                }

                operation.onCallbackFail(activity, uaListener, status);
                counter = (lastCounter + 67) % 128;
            }

            @Override
            public final void onSuccess(BaseJsonObject jsonObjectResponse) {
                lastCounter = (counter + 35) % 128;
                // Success is reported only for a response of the V1 type whose isValid() is true.
                // A null response, another type, or an invalid response all fall through to code
                // 1108 below.
                if(jsonObjectResponse != null && jsonObjectResponse instanceof ServerOobLicenseDeviceSetupResponseV1) {
                    counter = (lastCounter + 59) % 128;
                    ServerOobLicenseDeviceSetupResponseV1 response = (ServerOobLicenseDeviceSetupResponseV1)jsonObjectResponse;
                    if(response.isValid()) {
                        int next = lastCounter + 59;
                        counter = next % 128;
                        if(next % 2 == 0) {
                            uaListener.onSuccess(activity, response);
                            throw null;
                        }
                        uaListener.onSuccess(activity, response);
                        return;
                    }
                }

                // The response is concatenated into the message, so the text ends in "null" when
                // no response object arrived.
                operation.onCallbackFail(activity, uaListener, 1108, "initiateOperation not ServerOobLicenseDeviceSetupResponseV1 instance:" + jsonObjectResponse);
            }
        };
        // The request is built before the adapter is checked, so an empty PIN throws even when no
        // adapter exists.
        BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();
        JsonObject request = buildOobLicenseV1Request(activity, operationData.getOobPin());
        if(relyingParty != null) {
            relyingParty.sendOobLicenseDeviceSetupV1(activity, callback, request);
            OobLicenseDeviceSetupOperationV1.lastCounter = (OobLicenseDeviceSetupOperationV1.counter + 3) % 128;
            return;
        }

        // With no adapter, nothing is sent and uaListener is not called; the only trace is this
        // log line when release logging is on.
        if(App.isShowRelease(activity, 66561L)) {
            int next = OobLicenseDeviceSetupOperationV1.counter + 21;
            OobLicenseDeviceSetupOperationV1.lastCounter = next % 128;
            int parity = next % 2;
            Log.e(this.tag, "initiateOperation relyingPary null, not sending message");
            if(parity != 0) {
                int trap = 28 / 0;
            }
        }
    }
}
