/*
 * Requests the latest public and pinning certificates for a device nickname, through the
 * MisCommsTask request named latestPubCertRequest. fetchPublicCert stores the nickname and the app
 * context, sends the JSON body through fetchData, and checks the reply with
 * MisCommsTask.parseResponse. When no error is found it saves a non-empty publicCert as the tenant
 * key and a non-empty pinningCert as a preference. The ApiResult it returns is SUCCESSFUL with the
 * public certificate as its message, or failed with the parsed error. A reply that is not valid
 * JSON gives error 1051 instead.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class PublicCertController extends MisCommsTask {
    public String deviceNickname;

    public PublicCertController() {
        super("latestPubCertRequest");
    }

    @Override
    public final String handleResponse(String str) {
        // The raw response text is returned unchanged.
        return str;
    }

    @Override
    public final String buildRequestData() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("deviceNickname", this.deviceNickname);
            return jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException leaves the request body null.
            return null;
        }
    }

    public final ApiResult fetchPublicCert(String str) {
        this.deviceNickname = str;
        // Set before the request, because the malformed-reply path below reads a string resource
        // through it.
        this.context = AppContext.context;
        String fetchData2 = fetchData(buildRequestData());
        ApiResult apiResult = new ApiResult();
        Log.d("certificate data", fetchData2);
        CertificateError parseResponse = MisCommsTask.parseResponse(fetchData2);
        if (parseResponse == null) {
            try {
                JSONObject jSONObject = new JSONObject(fetchData2);
                // optString returns an empty string for a missing key, so an absent certificate is
                // skipped by the isEmpty checks below.
                String optString = jSONObject.optString("publicCert");
                String optString2 = jSONObject.optString("pinningCert");
                if (!TextUtils.isEmpty(optString)) {
                    DatabaseUtils2.updateTenantKey(optString);
                }
                if (!TextUtils.isEmpty(optString2)) {
                    PreferenceUtils2.putPreference("pinningCert", optString2);
                }
                Log.d("PublicCertController", "certificates refreshed");
                apiResult.status = "SUCCESSFUL";
                // A reply without publicCert is still SUCCESSFUL, with an empty message.
                apiResult.message = optString;
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("PublicCertController", "certificates not refreshed");
                apiResult.markFailed(new CertificateError(1051, this.context.getString(R.string.lblErrorMisCommunications)));
            }
        } else {
            apiResult.markFailed(parseResponse);
            Log.d("PublicCertController", "certificates not refreshed");
        }
        return apiResult;
    }
}
