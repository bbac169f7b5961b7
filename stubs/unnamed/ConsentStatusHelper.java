// Stand-in for the consent SDK's helper over purpose groups: a parent group's legitimate interest is turned on
// once each of its sub groups (the preference centre's groups naming it as "Parent") has it on.
package unnamed;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentStatusHelper {
    private static final ConsentStatusHelper INSTANCE = new ConsentStatusHelper();

    public static ConsentStatusHelper getInstance() {
        return INSTANCE;
    }

    public boolean shouldEnableParent(String parentId, OTPublishersHeadlessSDK sdk) throws JSONException {
        JSONArray groups = sdk.getPreferenceCenterData().optJSONArray("Groups");
        if (groups == null) {
            return true;
        }
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            if (parentId.equals(group.optString("Parent"))
                    && sdk.getPurposeLegitInterestLocal(group.optString("CustomGroupId")) != 1) {
                return false;
            }
        }
        return true;
    }
}
