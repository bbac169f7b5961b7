/*
 * Sends a FIDO UAF GetInfo request to the local FIDO client. initiateOperation builds a version
 * 1.0 GetInfo header with two empty strings and serializes it through GetRegistrationsRequest. It
 * wraps the JSON in a one-element array and hands it to a new HyprFidoClientManager to start an
 * activity for a result, together with the callback and the operation data.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetRegistrationsRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.OperationHeader;
import com.mirinix.hyprandroidcommon.fidomodel.data.Version;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFidoClientManager;

import org.json.JSONException;

import unnamed.ListStringUtil;

@Keep
public final class GetInfoOperation extends BaseOperation {
    private static final long serialVersionUID = 42;
    private final String logTag = "HYPR_CM_GetInfoOperation";

    // Counters behind the opaque branch checks below.
    private static int flowIndex = 0;
    private static int flowSeed = 1;

    public GetInfoOperation() {
    }

    @Override
    public final void completeOperation(HyprBaseActivity hyprBaseActivity, HyprUserAgentCallback hyprUserAgentCallback, HyprUafOperationData hyprUafOperationData, String str) throws HyprException {
        int i = flowSeed + 41;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void initiateOperation(HyprBaseActivity hyprBaseActivity, HyprUafOperationData hyprUafOperationData, HyprUserAgentCallback hyprUserAgentCallback) throws HyprException {
        App.isShowDebug(hyprBaseActivity, -1);
        try {
            // This uses the same request class as GetRegistrationsOperation, with only the
            // operation set to GetInfo.
            GetRegistrationsRequest getRegistrationsRequest = new GetRegistrationsRequest(new OperationHeader(new Version((short) 1, (short) 0), Operation.GetInfo, "", ""));
            String jsonElement = getRegistrationsRequest.getJsonObject().toString();
            // The message is sent as a one-element JSON array, and the fourth argument is an empty
            // string.
            new HyprFidoClientManager().operationStartActivityForResult(hyprBaseActivity, hyprUserAgentCallback, "[" + jsonElement + "]", "", hyprUafOperationData);
        } catch (JSONException e) {
            // Serialization failure becomes HyprException code 1004 with the exception text
            // appended, and nothing is sent to the client.
            String c = ListStringUtil.appendAndToString(e, new StringBuilder("getInitialRequest exception "));
            if (App.isShowRelease(hyprBaseActivity, 66561L)) {
                Log.e(this.logTag, c);
                int i3 = flowSeed + 81;
                flowIndex = i3 % 128;
            }
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, c, 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        int i = flowIndex + 55;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
