/*
 * Keeps a raw JSON response string together with the JSONObject parsed from it. The constructor
 * throws JSONException when the text is not a JSON object, and each setter changes one field
 * without updating the other.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponse {
    private String jsonResponseString;
    JSONObject responseJsonObject;

    public JsonResponse(String responseString) throws JSONException {
        this.jsonResponseString = responseString;
        this.responseJsonObject = new JSONObject(responseString);
    }

    public String getJsonResponseString() {
        return this.jsonResponseString;
    }

    public JSONObject getResponseJsonObject() {
        return this.responseJsonObject;
    }

    public void setJsonResponseString(String responseString) {
        this.jsonResponseString = responseString;
    }

    public void setResponseJsonObject(JSONObject responseJsonObject) {
        this.responseJsonObject = responseJsonObject;
    }
}
