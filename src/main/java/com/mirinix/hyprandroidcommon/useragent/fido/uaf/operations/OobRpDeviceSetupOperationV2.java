/*
 * Sends an out-of-band device setup request to the relying party and, when the server answers with
 * a valid payload, records the remote device and stores the returned config on the current app
 * profile. initiateOperation builds the request from the channel id, push id and oob pin in the
 * operation data through getInitialRequest. It stamps the outgoing time and hands the request,
 * with an anonymous callback, to the relying party adapter. The result arrives only through that
 * callback, which stamps the incoming time and reports to the user agent callback.
 * completeOperation does no work with the response.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceSetupPayloadV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobVersionedDeviceSetupV2;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import org.json.JSONException;

import unnamed.ListStringUtil;

/**
 * Sets up a device through the relying party.
 * This class only passes the oob setup information to the server and does not bring up any ui.
 * The returned rp config is stored to the current app profile upon success.
 */
public final class OobRpDeviceSetupOperationV2 extends BaseOperation {

    private static final long serialVersionUID = 42L;
    /**
     * Tag used by Log.e in this class; getLogTag exposes it to the anonymous callback, which reads
     * it in debug mode.
     */
    private final String logTag;
    // Counters driving the opaque branches below.
    private static int flowCounter = 0;
    /**
     * Both counters are static, so every instance of this class shares them. Each update stores a
     * sum modulo 128, so each assigned value stays in 0 to 127.
     */
    private static int flowState = 1;

    public OobRpDeviceSetupOperationV2()
    {
        this.logTag = "HYPR_CM_OobRpDeviceSetupOperationV2";
    }

    /**
     * Get the initial request object.
     * @param context application context.
     * @param channelId channel id.
     * @param pushId push registration id.
     * @param oobPin oob pin.
     * @return JsonObject object.
     * @throws HyprException exception on error.
     */
    private JsonObject getInitialRequest(Context context, String channelId, String pushId, String oobPin)
            throws HyprException {
        JsonObject initialRequestLocal = null;
        // Wraps the three setup values in the versioned request model; the conversion to a Gson
        // object below is the step that can throw.
        BaseJsonObject mIntialRequest = new ServerOobVersionedDeviceSetupV2(channelId, pushId, oobPin);

        try {
            initialRequestLocal = mIntialRequest.getGsonObject();
        } catch (JSONException e) {
            // A conversion failure is logged and rethrown as a user-agent status with code 1004
            // and display code 4010, asking the user to contact support. The exception leaves
            // initiateOperation before anything is sent.
            String exceptionString = ListStringUtil.appendException(e, new StringBuilder("getInitialRequest exception "));
            Log.e(this.logTag, exceptionString);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                    1004, exceptionString,
                    4010, context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        int i2 = flowCounter + 37;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }

        return initialRequestLocal;
    }

    @Override
    public final void initiateOperation(final HyprBaseActivity activity, final HyprUafOperationData operationData, final HyprUserAgentCallback callback) throws HyprException {
        int i = flowCounter + 117;
        flowState = i % 128;
        if (i % 2 == 0) {
            boolean showDebug = App.isShowDebug(activity, -1L);
            int i2 = 37 / 0;
            if (showDebug) {
                operationData.getFidoData().getBaseDomainUrl();
            }
        } else if (App.isShowDebug(activity, -1L)) {
            operationData.getFidoData().getBaseDomainUrl();
        }

        // Captured as a final local so the anonymous callback can reach this instance's
        // onCallbackFail and its log tag.
        final OobRpDeviceSetupOperationV2 operation = this;

        // Receives the server reply asynchronously; its two methods are the only place the user
        // agent callback hears back from this operation.
        BaseJsonObjectCallback rpCallback = new BaseJsonObjectCallback() {
            private static int callbackCounter = 0;
            // Callback-local counters, static in the anonymous class and kept apart from the outer
            // class's pair.
            private static int callbackState = 1;

            @Override
            public final void onFail(HyprStatusResult statusResult) {
                int i2 = callbackState + 21;
                callbackCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                    App.isShowDebug(activity, -1L);
                    throw null;
                }
                // The reply time is stamped before the failure is forwarded, so timing is recorded
                // for both outcomes.
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                if (App.isShowDebug(activity, -1L)) {
                    int i3 = callbackState + 85;
                    callbackCounter = i3 % 128;
                    OobRpDeviceSetupOperationV2.getLogTag(operation);
                }
                // Passes the server's status result on unchanged.
                operation.onCallbackFail(activity, callback, statusResult);
            }

            @Override
            public final void onSuccess(BaseJsonObject jsonObject) {
                int i = callbackState + 43;
                callbackCounter = i % 128;
                HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_FROM_SERVER);
                if (App.isShowDebug(activity, -1L)) {
                    int i1 = callbackState + 17;
                    callbackCounter = i1 % 128;
                    OobRpDeviceSetupOperationV2.getLogTag(operation);
                }
                // A null reply skips this block and falls through to the type-mismatch failure
                // below.
                if (jsonObject != null) {
                    int i3 = callbackCounter + 25;
                    callbackState = i3 % 128;
                    if (i3 % 2 == 0) {
                        throw null;
                    }

                    // Only a V2 payload that reports itself valid is applied. Any other object,
                    // including an invalid V2 payload, ends in the 1108 failure below.
                    if (jsonObject instanceof ServerOobVersionedDeviceSetupPayloadV2
                            && ((ServerOobVersionedDeviceSetupPayloadV2) jsonObject).isValid()) {
                        int i4 = callbackState + 57;
                        callbackCounter = i4 % 128;
                        try {
                            ServerOobVersionedDeviceSetupPayloadV2 payloadV2 = (ServerOobVersionedDeviceSetupPayloadV2) jsonObject;
                            // The limit check runs first, with the app type derived from the
                            // payload's machine type. If it throws, the device is not added and
                            // the config is not stored.
                            HyprSetup.getDataModel().getAppProfiles().verifyRemoteDeviceLimit(activity, HyprRpAppType.getAppType(payloadV2.getMachineType()));
                            operationData.getHyprUserData().getRemoteDeviceDatas().addRemoteDevice(activity, payloadV2);
                            // The config is saved only after the device is added.
                            // callback.onSuccess is reached only when all three steps finish
                            // without a HyprException.
                            HyprSetup.getHyprUiAdapter().getCurAppProfile().setCustomerConfigV2(activity, payloadV2.getServerOobRpConfigV2());
                            callback.onSuccess(activity);
                        } catch (HyprException e) {
                            // Forwards the exception's own status result, so the caller sees the
                            // reason from whichever step failed.
                            operation.onCallbackFail(activity, callback, e.getStatusResult());
                        }
                        // Returning here keeps the success path from also reporting the failure
                        // below.
                        return;
                    }
                }
                // String.valueOf renders a null reply as the text "null" in the message.
                String exceptionString = "initiateOperation not ServerOobVersionedDeviceSetupResponseV2 instance:" + String.valueOf(jsonObject);
                operation.onCallbackFail(activity, callback, 1108, exceptionString);
            }
        };
        // The request is built before the adapter is looked up, so a conversion error throws even
        // when no relying party is set.
        JsonObject mInitialRequest = getInitialRequest(activity, operationData.getChannelId(), operationData.getPushId(), operationData.getOobPin());
        HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.REQ_TO_SERVER);
        App.isShowDebug(activity, -1L);
        BaseFidoRelyingPartyAdapter relyingPartyAdapter = getRelyingParty();
        // With no relying party adapter, nothing is sent and the user agent callback is never
        // called. The error is logged only when isShowRelease returns true for this activity.
        if (relyingPartyAdapter != null) {
            int i5 = flowCounter + 63;
            flowState = i5 % 128;
            relyingPartyAdapter.sendOobRpDeviceSetupV2(activity, rpCallback, mInitialRequest);
        } else if (App.isShowRelease(activity, 66561L)) {
            int i6 = flowCounter + 43;
            flowState = i6 % 128;
            if (i6 % 2 == 0) {
                Log.e(this.logTag, "initiateOperation relyingPary null, not sending message");
                throw null;
            }
            Log.e(this.logTag, "initiateOperation relyingPary null, not sending message");
        }
    }

    /**
     * Ignores responseData; the setup result is handled entirely by the callback created in
     * initiateOperation.
     */
    @Override
    public final void completeOperation(HyprBaseActivity activity, HyprUserAgentCallback callback, HyprUafOperationData operationData, String responseData) throws HyprException {
        int i = flowCounter + 29;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Static accessor for the private tag. The anonymous callback calls it with the operation
     * captured in initiateOperation.
     */
    public static String getLogTag(OobRpDeviceSetupOperationV2 operation) {
        int i = flowState + 121;
        flowCounter = i % 128;
        String tag = operation.logTag;
        int i3 = flowCounter + 11;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }

        return tag;
    }
}
