/*
 * Asks the FIDO client to open its settings. initiateOperation builds a get-registrations request
 * whose header carries version 1.0, the OpenSettings operation and two empty strings. It wraps
 * that request's JSON in square brackets to form a one-element array, then starts the client
 * activity through a new HyprFidoClientManager, passing the user agent callback and operation
 * data. completeOperation does no work with the returned data.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.util.Log;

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

public final class OpenSettingsOperation extends BaseOperation {

    private static final long serialVersionUID = 42L;
    /**
     * Tag for the error logged when the request cannot be built.
     */
    private final String logTag;
    // Counters driving the opaque branches below.
    private static int flowCounter = 0;
    /**
     * Both counters are static and so are shared by all instances. Each update stores a sum modulo
     * 128, so values stay in 0 to 127.
     */
    private static int flowState = 1;

    public OpenSettingsOperation()
    {
        this.logTag = "HYPR_CM_OpenSettingsOperation";
    }

    @Override
    public final void initiateOperation(HyprBaseActivity activity, HyprUafOperationData operationData, HyprUserAgentCallback callback) throws HyprException {
        App.isShowDebug(activity, -1L);
        try {
            // The single request is placed in a JSON array by string concatenation, so fidoJson is
            // the array's text, for example [ {...} ].
            String fidoJson = "[" + new GetRegistrationsRequest(new OperationHeader(new Version((short) 1, (short) 0), Operation.OpenSettings, "", "")).getJsonObject().toString() + "]";
            HyprFidoClientManager fidoClientManager = new HyprFidoClientManager();
            // A new manager is created on each call. It receives the callback and operationData,
            // so no result is returned to this method.
            fidoClientManager.operationStartActivityForResult(activity, callback, fidoJson, "", operationData);
        }
        catch (JSONException e)
        {
            // A serialization failure is logged and rethrown as a user-agent status with code 1004
            // and display code 4010, asking the user to contact support. Because the throw happens
            // while fidoJson is built, no activity is started.
            String exceptionString = ListStringUtil.appendException(e, new StringBuilder("initiateOperation exception "));
            Log.e(this.logTag, exceptionString);
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                    1004, exceptionString,
                    4010, activity.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        int i = flowCounter + 107;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Does nothing with responseData; this operation has no follow-up step after the client
     * activity.
     */
    @Override
    public final void completeOperation(HyprBaseActivity activity, HyprUserAgentCallback callback, HyprUafOperationData operationData, String responseData) throws HyprException
    {
        int i = flowState + 67;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
