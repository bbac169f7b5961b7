/*
 * Stores Global Privacy Platform values in the default SharedPreferences of the given context. The
 * keyTypes map tags each known key as INT_TYPE or STRING_TYPE; the constructor fills it, and
 * moveToJson and removeUnusedKeys both walk it. moveToJson copies each present value into a
 * JSONObject, reading it by its tag, and then deletes it from preferences. removeUnusedKeys only
 * deletes. saveGppData writes the header string, a fixed version, the section ids and the current
 * section id. saveJsonValue copies one JSON entry into preferences as a string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class GppDataStorage {
    /**
     * These tags are only compared with equals in moveToJson, to choose getInt or getString for a
     * key.
     */
    public static final Integer INT_TYPE = 10;
    public static final Integer STRING_TYPE = 30;
    /**
     * Raw HashMap from key name to type tag, so readers cast keys to String and values to Integer.
     */
    public final HashMap keyTypes = new HashMap();
    public final PreferencesHolder prefsHolder;
    public final Context context;

    public GppDataStorage(Context context) {
        PreferencesHolder holder = new PreferencesHolder();
        // All reads and writes use this one preferences object, which is the context's default
        // store rather than a private file.
        holder.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        prefsHolder = holder;
        this.context = context;
        initKeyTypes();
    }

    /**
     * Calling this again puts the same keys over themselves, so the map does not grow.
     */
    public final void initKeyTypes() {
        HashMap keyTypes = this.keyTypes;
        keyTypes.put("IABGPP_HDR_GppString", STRING_TYPE);
        keyTypes.put("IABGPP_HDR_Version", INT_TYPE);
        keyTypes.put("IABGPP_HDR_Sections", STRING_TYPE);
        keyTypes.put("IABGPP_GppSID", STRING_TYPE);
        keyTypes.put("IABGPP_2_String", STRING_TYPE);
        keyTypes.put("IABGPP_6_String", STRING_TYPE);
        keyTypes.put("IABGPP_7_String", STRING_TYPE);
        keyTypes.put("IABGPP_8_String", STRING_TYPE);
        keyTypes.put("IABGPP_9_String", STRING_TYPE);
        keyTypes.put("IABGPP_10_String", STRING_TYPE);
        keyTypes.put("IABGPP_12_String", STRING_TYPE);
        keyTypes.put("IABGPP_11_String", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_CmpSdkID", INT_TYPE);
        keyTypes.put("IABGPP_TCFEU2_CmpSdkVersion", INT_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PolicyVersion", INT_TYPE);
        keyTypes.put("IABGPP_TCFEU2_gdprApplies", INT_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherCC", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PurposeOneTreatment", INT_TYPE);
        keyTypes.put("IABGPP_TCFEU2_UseNonStandardStacks", INT_TYPE);
        keyTypes.put("IABGPP_TCFEU2_VendorConsents", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_VendorLegitimateInterests", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PurposeConsents", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PurposeLegitimateInterests", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_SpecialFeaturesOptIns", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherConsent", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherLegitimateInterests", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherCustomPurposesConsents", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions1", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions2", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions3", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions4", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions5", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions6", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions7", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions8", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions9", STRING_TYPE);
        keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions10", STRING_TYPE);
        keyTypes.put("IABGPP_USP1_Version", INT_TYPE);
        keyTypes.put("IABGPP_USP1_Notice", STRING_TYPE);
        keyTypes.put("IABGPP_USP1_OptOut", STRING_TYPE);
        keyTypes.put("IABGPP_USP1_LSPACovered", STRING_TYPE);
    }

    public final void removeUnusedKeys() {
        HashMap map = this.keyTypes;
        // Refills the key list if it has been cleared, so every known key is still checked.
        if (map.isEmpty()) {
            initKeyTypes();
        }
        Set keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (!StringUtils4.isNullOrEmpty(str)) {
                SharedPreferences preferences = this.prefsHolder.preferences;
                // Keys that are absent are skipped. Each removal is its own edit committed with
                // apply, so the writes are queued asynchronously one key at a time.
                if (preferences.contains(str)) {
                    preferences.edit().remove(str).apply();
                }
            }
        }
    }

    public final void saveGppData(String str, String str2, String str3) {
        OTLogger.a(3, "GppDataStorage", "Saving Gpp data to default Shared Preferences");
        OTLogger.a(3, "OneTrust", "Gpp string: " + str);
        PreferencesHolder holder = this.prefsHolder;
        // The header string and the current section id go through ListStringUtil.saveString, while
        // the section ids below are written directly with putString.
        ListStringUtil.saveString(holder.preferences, "IABGPP_HDR_GppString", str);
        OTLogger.a(3, "GppDataStorage", "Gpp version: 1");
        // The version is always written as 1, whatever the arguments are.
        holder.preferences.edit().putInt("IABGPP_HDR_Version", 1).apply();
        OTLogger.a(3, "GppDataStorage", "Gpp Section Ids: " + str2);
        holder.preferences.edit().putString("IABGPP_HDR_Sections", str2).apply();
        OTLogger.a(3, "GppDataStorage", "Gpp current region section id: " + str3);
        ListStringUtil.saveString(holder.preferences, "IABGPP_GppSID", str3);
    }

    public final void moveToJson(JSONObject jSONObject) throws JSONException {
        HashMap map = this.keyTypes;
        // Each present value is copied and then removed, so after one call the values exist only
        // in the JSON and a second call adds nothing.
        for (String str : (Set<String>) map.keySet()) {
            if (!StringUtils4.isNullOrEmpty(str)) {
                Integer num = (Integer) map.get(str);
                boolean equals = INT_TYPE.equals(num);
                PreferencesHolder holder = this.prefsHolder;
                // For example, if "IABGPP_HDR_Version" holds 1, the JSON receives
                // "IABGPP_HDR_Version": 1. The contains check means the -1 default is never
                // returned here.
                if (equals && holder.preferences.contains(str)) {
                    jSONObject.put(str, holder.preferences.getInt(str, -1));
                }
                if (STRING_TYPE.equals(num) && holder.preferences.contains(str)) {
                    jSONObject.put(str, holder.preferences.getString(str, ""));
                }
                // Removal runs for every present key, even one whose tag matched neither type. A
                // JSONException thrown by put stops the loop and leaves the remaining keys in
                // preferences.
                if (holder.preferences.contains(str)) {
                    holder.preferences.edit().remove(str).apply();
                }
            }
        }
    }

    public final void saveJsonValue(String str, JSONObject jSONObject) {
        // A missing key leaves preferences unchanged. A present value is stored as its optString
        // form, so a number 1 becomes the string "1".
        if (jSONObject.has(str)) {
            String optString = jSONObject.optString(str);
            PreferencesHolder holder = this.prefsHolder;
            ListStringUtil.saveString(holder.preferences, str, optString);
        }
    }
}
