/*
 * Stores IAB TCF 2.0 consent data in the default SharedPreferences under the IABTCF_ keys.
 * onDataReceived parses a JSON payload and writes each field and each publisher restriction. It
 * records the restriction key names as a JSON array in a separate internal preferences file, then
 * removes legacy IABConsent_ keys. clearIabPreferences undoes this, using that recorded array to
 * find restriction keys whose names came from the payload. getScript and getName supply a
 * javascript: snippet that requests vendor consents and the tag that is also used in log lines.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IabTcfPreferences implements CookieDataSource {
    public final Context context;
    /**
     * These are the default preferences for the context; onDataReceived also removes the legacy
     * IAB 1.0 keys from this same store through a second lookup.
     */
    public final SharedPreferences preferences;

    public IabTcfPreferences(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public final String getScript() {
        return "javascript:OneTrust.getVendorConsentsRequestV2(function(result){return result})";
    }

    @Override
    public final String getName() {
        return "IAB2.0SPV";
    }

    public final void clearIabPreferences() {
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        String IABTCF_CMP_SDK_ID = "IABTCF_CmpSdkID";
        // Everything is removed only when the CMP SDK id is present; without it the editor stays
        // empty and apply() writes nothing.
        if (preferences.contains(IABTCF_CMP_SDK_ID)) {
            editor.remove(IABTCF_CMP_SDK_ID);
            editor.remove("IABTCF_CmpSdkVersion");
            editor.remove("IABTCF_gdprApplies");
            editor.remove("IABTCF_PolicyVersion");
            editor.remove("IABTCF_PurposeOneTreatment");
            editor.remove("IABTCF_UseNonStandardStacks");
            editor.remove("IABTCF_SpecialFeaturesOptIns");
            editor.remove("IABTCF_PublisherCC");
            editor.remove("IABTCF_PublisherConsent");
            editor.remove("IABTCF_PublisherLegitimateInterests");
            editor.remove("IABTCF_PublisherCustomPurposesConsents");
            editor.remove("IABTCF_PublisherCustomPurposesLegitimateInterests");
            editor.remove("IABTCF_PurposeConsents");
            editor.remove("IABTCF_PurposeLegitimateInterests");
            editor.remove("IABTCF_TCString");
            editor.remove("IABTCF_VendorConsents");
            editor.remove("IABTCF_VendorLegitimateInterests");
            Context context = this.context;
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences updateIAB1AndIAB2Prefs = context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0);
            String PREF_OT_TCF_PUBLISHER_RESTRICTIONS = "OT_IAB2_RESTRICTIONS_KEYS";
            // Restriction key names come from the payload, so onDataReceived records them in this
            // separate list. A list that fails to parse is logged, and the remaining removals are
            // still applied.
            if (updateIAB1AndIAB2Prefs.contains(PREF_OT_TCF_PUBLISHER_RESTRICTIONS)) {
                StringBuilder stringBuilder;
                try {
                    // The stored value is the JSON array of full preference keys written by
                    // onDataReceived.
                    JSONArray jsonArray = new JSONArray(updateIAB1AndIAB2Prefs.getString(PREF_OT_TCF_PUBLISHER_RESTRICTIONS, ""));
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each stored name is a full key such as
                            // IABTCF_PublisherRestrictions1, removed only if it is still present.
                            if (preferences.contains(jsonArray.get(i).toString())) {
                                editor.remove(jsonArray.get(i).toString());
                            }
                        }
                    }
                } catch (JSONException e) {
                    stringBuilder = LogUtils2.INSTANCE.newStringBuilder("failed to delete IAB2 restrictions error =");
                    stringBuilder.append(e.getMessage());
                    OTLogger.e("IAB2.0SPV", stringBuilder.toString());
                }
            }
        }
        // Runs even when the restriction list failed to parse, so the fixed IABTCF_ removals still
        // take effect.
        editor.apply();
        // The message is logged even when the CMP id was absent and nothing was removed.
        OTLogger.a(3, "IAB2.0SPV", "IAB 2.0 preferences deleted");
    }

    @Override
    public final void onDataReceived(String tcfData) {
        Context context = this.context;
        // A null or undefined payload returns before anything is written, leaving earlier values
        // in place.
        if (OtUtils.isNullOrUndefined(tcfData)) {
            return;
        }
        MapPair vendor = new MapPair(0);
        PurposeData purpose = new PurposeData();
        PublisherData publisher = new PublisherData();
        CustomPurposeData customPurpose = new CustomPurposeData();
        RestrictionsData restrictions = new RestrictionsData();
        restrictions.restrictions = new HashMap<>();
        Integer cmpId = null;
        Integer cmpVersion = null;
        Integer gdprApplies = null;
        Integer policyVersion = null;
        String publisherCC = null;
        String tcString = null;
        Integer useNonStandardStacks = null;
        String specialFeatureOptIns = null;
        Integer purposeOneTreatment = null;
        // Each section is set only once it was parsed completely, so it stays null after a failure
        MapPair vendorConsentsLegitimateInterests = null;
        PurposeData purposeData = null;
        PublisherData publisherData = null;
        if (!OtUtils.isNullOrUndefined(tcfData)) {
            try {
                JSONObject jsonObject = new JSONObject(tcfData);
                // optInt yields 0 for a missing number and optString yields an empty string for a
                // missing text; the booleans below are stored as 1 or 0.
                cmpId = jsonObject.optInt("cmpId");
                cmpVersion = jsonObject.optInt("cmpVersion");
                gdprApplies = jsonObject.optBoolean("gdprApplies") ? 1 : 0;
                jsonObject.optString("eventStatus");
                jsonObject.optBoolean("isServiceSpecific");
                policyVersion = jsonObject.optInt("tcfPolicyVersion");
                publisherCC = jsonObject.optString("publisherCC");
                tcString = jsonObject.optString("tcString");
                useNonStandardStacks = jsonObject.optBoolean("useNonStandardStacks") ? 1 : 0;
                specialFeatureOptIns = jsonObject.optString("specialFeatureOptins");
                purposeOneTreatment = jsonObject.optBoolean("purposeOneTreatment") ? 1 : 0;
                if (jsonObject.has("vendor")) {
                    // first holds the consent string and second the legitimate-interest string.
                    vendor.first = jsonObject.getJSONObject("vendor").optString("consents");
                    vendor.second = jsonObject.getJSONObject("vendor").optString("legitimateInterests");
                    vendorConsentsLegitimateInterests = vendor;
                }
                if (jsonObject.has("purpose")) {
                    purpose.consents = jsonObject.getJSONObject("purpose").optString("consents");
                    purpose.legitimateInterests = jsonObject.getJSONObject("purpose").optString("legitimateInterests");
                    purposeData = purpose;
                }
                if (jsonObject.has("publisher")) {
                    publisher.consents = jsonObject.getJSONObject("publisher").optString("consents");
                    publisher.legitimateInterests = jsonObject.getJSONObject("publisher").optString("legitimateInterests");
                    if (jsonObject.getJSONObject("publisher").has("customPurpose")) {
                        customPurpose.consents = jsonObject.getJSONObject("publisher").getJSONObject("customPurpose").optString("consents");
                        customPurpose.legitimateInterests = jsonObject.getJSONObject("publisher").getJSONObject("customPurpose").optString("legitimateInterests");
                    }
                    // Attached even when customPurpose is absent, in which case its two strings
                    // stay unset.
                    publisher.customPurposeData = customPurpose;
                    publisherData = publisher;
                }
                // Read outside the has("publisher") branch, so a payload without publisher throws
                // JSONException here and leaves restrictionsData unset.
                if (jsonObject.getJSONObject("publisher").has("restrictions")
                        && jsonObject.getJSONObject("publisher").getJSONObject("restrictions").length() > 0) {
                    // Copies each restriction name and value into the map; for example, a
                    // restriction named "1" is later saved as IABTCF_PublisherRestrictions1.
                    for (int i = 0; i < jsonObject.getJSONObject("publisher").getJSONObject("restrictions").names().length(); i++) {
                        String restrictionKey = jsonObject.getJSONObject("publisher").getJSONObject("restrictions").names().get(i).toString();
                        Object restrictionValue = jsonObject.getJSONObject("publisher").getJSONObject("restrictions").get(restrictionKey);
                        ((Map) restrictions.restrictions).put(restrictionKey, restrictionValue);
                    }
                }
                publisher.restrictionsData = restrictions;
            } catch (JSONException e) {
                // A parse failure is only logged; execution continues into the write step with
                // whatever was parsed so far.
                OTLogger.e("IABTCFParser", LogUtils2.INSTANCE.newStringBuilder("failed to parse IAB TCF Data with Exception = ").append(e.getMessage()).toString());
            } catch (NullPointerException e) {
                OTLogger.e("IABTCFParser", LogUtils2.INSTANCE.newStringBuilder("failed to parse incomplete IAB TCF data with Exception = ").append(e.getMessage()).toString());
            }
        }
        SharedPreferences.Editor editor = this.preferences.edit();
        try {
            // putInt unboxes each Integer, so any value left null by a parse failure throws here;
            // the catch below logs it and apply() is skipped, so none of these writes are saved.
            editor.putInt("IABTCF_CmpSdkID", cmpId);
            editor.putInt("IABTCF_CmpSdkVersion", cmpVersion);
            editor.putInt("IABTCF_gdprApplies", gdprApplies);
            editor.putInt("IABTCF_PolicyVersion", policyVersion);
            editor.putInt("IABTCF_PurposeOneTreatment", purposeOneTreatment);
            editor.putInt("IABTCF_UseNonStandardStacks", useNonStandardStacks);
            editor.putString("IABTCF_SpecialFeaturesOptIns", specialFeatureOptIns);
            editor.putString("IABTCF_PublisherCC", publisherCC);
            // A missing publisher, purpose or vendor section leaves its holder null, so these
            // dereferences throw and the same catch skips the whole write.
            editor.putString("IABTCF_PublisherConsent", publisherData.consents);
            editor.putString("IABTCF_PublisherLegitimateInterests", publisherData.legitimateInterests);
            editor.putString("IABTCF_PublisherCustomPurposesConsents", publisherData.customPurposeData.consents);
            editor.putString("IABTCF_PublisherCustomPurposesLegitimateInterests", publisherData.customPurposeData.legitimateInterests);
            editor.putString("IABTCF_PurposeConsents", purposeData.consents);
            editor.putString("IABTCF_PurposeLegitimateInterests", purposeData.legitimateInterests);
            editor.putString("IABTCF_TCString", tcString);
            editor.putString("IABTCF_VendorConsents", (String) vendorConsentsLegitimateInterests.first);
            editor.putString("IABTCF_VendorLegitimateInterests", (String) vendorConsentsLegitimateInterests.second);
            // restrictionsData stays null when parsing stopped before the restrictions were
            // attached, and the keys recorded earlier are then left alone.
            if (publisherData.restrictionsData != null) {
                // Keys recorded by the previous call are removed first, so a restriction missing
                // from the new payload does not stay stored; "[]" means none were recorded.
                JSONArray previousKeys = new JSONArray(context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0).getString("OT_IAB2_RESTRICTIONS_KEYS", "[]"));
                for (int i = 0; i < previousKeys.length(); i++) {
                    editor.remove(previousKeys.get(i).toString());
                }
                JSONArray jsonArray = new JSONArray();
                for (String key : (Set<String>) ((Map) publisherData.restrictionsData.restrictions).keySet()) {
                    String publisherRestrictionKey = key.toString();
                    String restrictionValue = ((Map) publisherData.restrictionsData.restrictions).get(publisherRestrictionKey).toString();
                    String preferenceKey = "IABTCF_PublisherRestrictions" + publisherRestrictionKey;
                    editor.putString(preferenceKey, restrictionValue);
                    jsonArray.put(preferenceKey);
                    OTLogger.a(3, "IAB2.0SPV", "restrictions" + preferenceKey);
                }
                // The new key list replaces the previous one and is saved with its own apply()
                // before the main editor is applied.
                context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0).edit().putString("OT_IAB2_RESTRICTIONS_KEYS", jsonArray.toString()).apply();
            }
            // Reached only when every put succeeded, so these values are saved together.
            editor.apply();
        } catch (Exception e) {
            StringBuilder stringBuilder = LogUtils2.INSTANCE.newStringBuilder("failed to save IAB TCF data with exception = ");
            stringBuilder.append(e.getMessage());
            OTLogger.e("IAB2.0SPV", stringBuilder.toString());
        }
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor iab1Editor = defaultSharedPreferences.edit();
        String iab1CmpPresentKey = "IABConsent_CMPPresent";
        // Legacy IAB 1.0 keys are removed only when IABConsent_CMPPresent exists, and this step
        // runs whether or not the save above succeeded.
        if (defaultSharedPreferences.contains(iab1CmpPresentKey)) {
            iab1Editor.remove(iab1CmpPresentKey);
            iab1Editor.remove("IABConsent_SubjectToGDPR");
            iab1Editor.remove("IABConsent_ConsentString");
            iab1Editor.remove("IABConsent_ParsedPurposeConsents");
            iab1Editor.remove("IABConsent_ParsedVendorConsents");
        }
        iab1Editor.apply();
        OTLogger.a(3, "IAB1.0SPV", "IAB 1.0 preferences deprecated and deleted");
    }
}
