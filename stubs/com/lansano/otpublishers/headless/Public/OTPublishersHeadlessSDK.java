// Stand-in for the consent SDK (OneTrust headless): no consent server is reached, so starting fails
// and shows no banner; a group's consent is read from the stored consent cookie (-1 until one is stored);
// the choices made on its screens (vendors, SDKs, legitimate interests) are kept in the app's preferences.
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    private final Context context;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context;
    }

    public int getConsentStatusForGroupId(String groupId) {
        return new unnamed.CustomGroupConsent(context).getGroupStatus(groupId);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, OTSdkParams params, OTCallback callback) {
        if (callback != null) {
            callback.onFailure(new OTResponse("OneTrust", 1, "No consent server is reachable from " + storageLocation));
        }
    }

    public void setupUI(Activity activity, int uiType) {
    }

    /** Shows the consent preference center; no consent server is reached, so there is none to show. */
    public void showPreferenceCenterUI(Activity activity) {
    }

    /** The preference center with the screens' configuration. */
    public void showPreferenceCenterUI(Activity activity, com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration configuration) {
        showPreferenceCenterUI(activity);
    }

    /** Saves the consent given on a screen; no consent decision is recorded here. */
    public void saveConsent(String source) {
    }

    /** Sets a purpose's legitimate interest. */
    public void updatePurposeLegitInterest(String purposeId, boolean checked) {
        store().edit().putInt("li:" + purposeId, checked ? 1 : 0).apply();
    }

    /** A purpose's legitimate interest as set here: 1 on, 0 off, -1 none set. */
    public int getPurposeLegitInterestLocal(String purposeId) {
        return store().getInt("li:" + purposeId, -1);
    }

    /** The preference center's data (its "Groups"), as last downloaded: none is, so it is empty. */
    public org.json.JSONObject getPreferenceCenterData() throws org.json.JSONException {
        return new org.json.JSONObject();
    }

    /** The SDK's vendor list helpers. */
    public OTVendorUtils getOtVendorUtils() {
        return new OTVendorUtils();
    }

    /** Sets a vendor's consent in a vendor list ("general", "iab"). */
    public void updateVendorConsent(String vendorList, String vendorId, boolean consent) {
        store().edit().putInt("vendor:" + vendorList + ":" + vendorId, consent ? 1 : 0).apply();
    }

    /** Sets the consent of every vendor of a vendor list that has one stored. */
    public void updateAllVendorsConsentLocal(String vendorList, boolean consent) {
        for (String vendorId : getVendorConsents(vendorList).keySet()) {
            updateVendorConsent(vendorList, vendorId, consent);
        }
    }

    /** The vendors of a vendor list with a stored consent, by id (1 given, 0 not). */
    public java.util.Map<String, Integer> getVendorConsents(String vendorList) {
        java.util.Map<String, Integer> vendors = new java.util.TreeMap<>();
        String prefix = "vendor:" + vendorList + ":";
        for (java.util.Map.Entry<String, ?> entry : store().getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                vendors.put(entry.getKey().substring(prefix.length()), (Integer) entry.getValue());
            }
        }
        return vendors;
    }

    /** Sets an SDK's consent (the list of SDKs' toggles). */
    public void updateSDKConsentStatus(String sdkId, boolean consent) {
        store().edit().putInt("sdk:" + sdkId, consent ? 1 : 0).apply();
    }

    /** Sets the consent of each SDK of the list. */
    public void updateAllSDKConsentStatus(org.json.JSONArray sdkIds, boolean consent) {
        for (int i = 0; i < sdkIds.length(); i++) {
            updateSDKConsentStatus(sdkIds.optString(i), consent);
        }
    }

    /** Sets a purpose's consent as chosen on the preference center. */
    public void updatePurposeConsent(String groupId, boolean consent) {
        store().edit().putInt("purpose:" + groupId, consent ? 1 : 0).apply();
    }

    /** An SDK's consent: 1 given, 0 not, -1 none stored. */
    public int getConsentStatusForSDKId(String sdkId) {
        return store().getInt("sdk:" + sdkId, -1);
    }

    private android.content.SharedPreferences store() {
        return context.getSharedPreferences("ot_consent_choices", Context.MODE_PRIVATE);
    }
}
