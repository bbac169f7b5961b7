package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The consent SDK's universal consent purposes: the stored server data and the purposes built from
 * it, one entry of the purpose data at a time.
 */
public class PurposesDataSource {
    public final OtPreferenceManager preferenceStore;

    public PurposesDataSource(OtPreferenceManager preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    /**
     * Adds the purposes of the index-th entry of purposeData to purposes, each with its topics
     * labelled topicsLabel, and returns that entry's purposes (previous when the entry has none).
     */
    public JSONArray buildPurposeArray(JSONArray purposes, String topicsLabel, JSONObject purposeData, JSONArray previous, int index) throws JSONException {
        Iterator<String> keys = purposeData.keys();
        String key = null;
        for (int i = 0; i <= index && keys.hasNext(); i++) {
            key = keys.next();
        }
        JSONArray entry = key == null ? null : purposeData.optJSONArray(key);
        if (entry == null) {
            return previous;
        }
        for (int i = 0; i < entry.length(); i++) {
            JSONObject purpose = entry.getJSONObject(i);
            purpose.put("topicsLabel", topicsLabel);
            purposes.put(purpose);
        }
        return entry;
    }
}
