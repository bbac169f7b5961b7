/*
 * Asks the local FIDO client for the registrations it holds and returns them as dereg data.
 * initiateOperation sends a version 1.0 GetReg message, as a one-element JSON array, through
 * HyprFidoClientManager. completeOperation later receives the client's response string.
 * parseDeregisterData decodes it into HyprDeregisterData, which is passed to the callback's
 * onSuccess. Serialization failures, parse failures and a null callback are all thrown as
 * HyprException code 1004.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetRegAndDeregOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetRegistrationsRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.OperationHeader;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.fidomodel.data.Version;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprDeregisterData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFidoClientManager;

import org.json.JSONException;

import unnamed.ListStringUtil;

public final class GetRegistrationsOperation extends BaseOperation {
    private static final long serialVersionUID = 42;
    private final String logTag = "HYPR_CM_GetRegistrationsOperation";

    // Counters behind the opaque branch checks below.
    private static int flowIndex = 0;
    private static int flowSeed = 1;

    public GetRegistrationsOperation() {
    }

    /**
     * Decodes the response in two Gson passes. The first reads the outer UafMessage. The second
     * reads that message's protocol-message string, which is itself JSON, as GetRegAndDeregOut.
     * Gson returns null for empty input, so a null result from either pass is turned into
     * JsonSyntaxException and follows the same 1004 error path.
     */
    private HyprDeregisterData parseDeregisterData(Activity activity, String str) throws HyprException {
        HyprDeregisterData hyprDeregisterData;
        try {
            Gson gson = new Gson();
            UafMessage uafMessage = gson.fromJson(str, UafMessage.class);
            GetRegAndDeregOut getRegAndDeregOut = uafMessage == null ? null
                    : gson.fromJson(uafMessage.getUafProtocolMessage(), GetRegAndDeregOut.class);
            if (getRegAndDeregOut == null) {
                throw new JsonSyntaxException("empty protocol message");
            }
            // Only the dereg AAID keys of the parsed output are kept.
            hyprDeregisterData = new HyprDeregisterData(getRegAndDeregOut.getDeregAaidKeys());
        } catch (JsonSyntaxException e) {
            String str2 = "getData exception " + e.toString();
            if (App.isShowRelease(activity, 66561L)) {
                Log.e(this.logTag, str2);
            }
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, str2, 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        int i = flowSeed + 117;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 69 / 0;
        }
        return hyprDeregisterData;
    }

    @Override
    public final void completeOperation(HyprBaseActivity hyprBaseActivity, HyprUserAgentCallback hyprUserAgentCallback, HyprUafOperationData hyprUafOperationData, String str) throws HyprException {
        int i = flowIndex + 49;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // A null callback fails with code 1004 before the response is parsed.
        if (hyprUserAgentCallback == null) {
            String str2 = "completeOperation userAgentCallback null";
            if (App.isShowRelease(hyprBaseActivity, 66561L)) {
                Log.e(this.logTag, str2);
            }
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, str2, 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        App.isShowDebug(hyprBaseActivity, -1);
        // If parsing throws, the HyprException propagates and onSuccess is not called.
        hyprUserAgentCallback.onSuccess(hyprBaseActivity, parseDeregisterData(hyprBaseActivity, str));
        int i2 = flowIndex + 49;
        flowSeed = i2 % 128;
    }

    @Override
    public final void initiateOperation(HyprBaseActivity hyprBaseActivity, HyprUafOperationData hyprUafOperationData, HyprUserAgentCallback hyprUserAgentCallback) throws HyprException {
        App.isShowDebug(hyprBaseActivity, -1);
        try {
            // The header is version 1.0 with operation GetReg and two empty strings, sent as a
            // one-element JSON array like GetInfoOperation's.
            GetRegistrationsRequest getRegistrationsRequest = new GetRegistrationsRequest(new OperationHeader(new Version((short) 1, (short) 0), Operation.GetReg, "", ""));
            String jsonElement = getRegistrationsRequest.getJsonObject().toString();
            new HyprFidoClientManager().operationStartActivityForResult(hyprBaseActivity, hyprUserAgentCallback, "[" + jsonElement + "]", "", hyprUafOperationData);
        } catch (JSONException e) {
            // Serialization failure becomes HyprException code 1004 and nothing is sent to the
            // client.
            String c = ListStringUtil.appendAndToString(e, new StringBuilder("initiateOperation exception "));
            if (App.isShowRelease(hyprBaseActivity, 66561L)) {
                Log.e(this.logTag, c);
                int i = flowSeed + 117;
                flowIndex = i % 128;
            }
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, c, 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }
}
