/*
 * Turns push message data into typed payload objects. The two constants serve both as the keys a
 * push data map may carry and as the payload ids used afterwards. getPushPayloadIdFromMap picks
 * the id and getPushPayloadFromMap picks the matching JSON string. getPayloadJsonObject then
 * parses that string with Gson into the server payload class chosen by the id. isPayloadValid and
 * isPayloadValidFromMap wrap these steps and report only whether parsing gives a non-null object,
 * not whether its fields make sense.
 */
package com.mirinix.hyprandroidcommon.useragent.data.pushnotifications;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobPushPayloadShoveAuthentication;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobPushPayloadShoveTransaction;

import java.util.Map;

@Keep
public final
class HyprPushPayloadAdapter
{
    private static final String TAG = "HYPR_CM_HyprPushPayloadAdapter";

    /**
     * These values act as map keys, payload ids and switch labels, so changing one changes all
     * three roles.
     */
    public static final String HYPR_PUSH_PAYLOAD_SHOVE_TRANSACTION = "com.mirinix.shove.transaction";
    public static final String HYPR_PUSH_PAYLOAD_SHOVE_AUTHENTICATION = "com.mirinix.shove.authentication";

    // -----------------------------------------------------------------------------------------------------------------
    // static member functions
    // -----------------------------------------------------------------------------------------------------------------

    public static BaseJsonObject getPayloadJsonObject(String pushPayloadId, String pushPayload)
    {
        try
        {
            BaseJsonObject payloadJsonObject;
            Gson gson = new Gson();

            // An id matching neither constant gives null rather than an error, which
            // isPayloadValid treats as an invalid payload.
            switch (pushPayloadId)
            {
                case HYPR_PUSH_PAYLOAD_SHOVE_AUTHENTICATION:
                    // Gson returns null for the JSON literal null, while "{}" gives an object with
                    // default fields. A non-null result therefore only means the text parsed into
                    // this class.
                    payloadJsonObject = gson.fromJson(pushPayload, ServerOobPushPayloadShoveAuthentication.class);
                    break;
                case HYPR_PUSH_PAYLOAD_SHOVE_TRANSACTION:
                    payloadJsonObject = gson.fromJson(pushPayload, ServerOobPushPayloadShoveTransaction.class);
                    break;
                default:
                    payloadJsonObject = null;
                    break;
            }

            return payloadJsonObject;
        }
        catch (JsonParseException e)
        {
            // Gson signals bad input with JsonParseException subclasses, which are logged here and
            // turned into null.
            Log.e(TAG, "getPayloadJsonObject exception:" + e.toString());

            return null;
        }
    }

    public static String getPushPayloadFromMap(Map<String, String> data)
    {
        // The authentication key is tested before the transaction key, and getPushPayloadIdFromMap
        // uses the same order. A map holding both keys therefore yields the authentication id
        // paired with the authentication payload.
        if ((null != data) && (data.containsKey(HYPR_PUSH_PAYLOAD_SHOVE_AUTHENTICATION)))
        {
            return data.get(HYPR_PUSH_PAYLOAD_SHOVE_AUTHENTICATION);
        }
        else if ((null != data) && (data.containsKey(HYPR_PUSH_PAYLOAD_SHOVE_TRANSACTION)))
        {
            return data.get(HYPR_PUSH_PAYLOAD_SHOVE_TRANSACTION);
        }
        else
        {
            // A null map or one with neither key gives an empty string, never null.
            return "";
        }
    }

    public static String getPushPayloadIdFromMap(Map<String, String> data)
    {
        if ((null != data) && (data.containsKey(HYPR_PUSH_PAYLOAD_SHOVE_AUTHENTICATION)))
        {
            return HYPR_PUSH_PAYLOAD_SHOVE_AUTHENTICATION;
        }
        else if ((null != data) && (data.containsKey(HYPR_PUSH_PAYLOAD_SHOVE_TRANSACTION)))
        {
            return HYPR_PUSH_PAYLOAD_SHOVE_TRANSACTION;
        }
        else
        {
            return "";
        }
    }

    public static boolean isPayloadValid(String pushPayloadId, String pushPayload)
    {
        // The empty checks run first, so the parser only sees non-empty text. For example, id "x"
        // with payload "{}" passes here but fails below, because "x" matches no case and the parse
        // result is null.
        if (TextUtils.isEmpty(pushPayloadId) || TextUtils.isEmpty(pushPayload))
        {
            return false;
        }

        BaseJsonObject payloadJsonObject;
        try
        {
            payloadJsonObject = getPayloadJsonObject(pushPayloadId, pushPayload);
        }
        catch (JsonParseException e)
        {
            Log.e(TAG, "isPayloadValid exception:" + e.toString());

            return false;
        }

        if (null == payloadJsonObject)
        {
            return false;
        }

        return true;
    }

    /**
     * A map holding "com.mirinix.shove.transaction" -> "{...}" yields that id and that string. A key
     * present with a null value gives an empty payload, so the result is false.
     */
    public static boolean isPayloadValidFromMap(Map<String, String> data)
    {
        // Stays false when the map has no known key or its payload is empty, so only a parsed
        // payload sets it true.
        boolean bDidHandle = false;

        //
        // Get the push payload Id
        //
        String pushId = HyprPushPayloadAdapter.getPushPayloadIdFromMap(data);

        if (!TextUtils.isEmpty(pushId))
        {
            //
            // Extract the actual push payload from the data map
            //
            String pushPayload = HyprPushPayloadAdapter.getPushPayloadFromMap(data);

            //
            // Validate the push payload
            //
            if (!TextUtils.isEmpty(pushPayload))
            {
                bDidHandle = HyprPushPayloadAdapter.isPayloadValid(pushId, pushPayload);
            }
        }

        return(bDidHandle);
    }
}
