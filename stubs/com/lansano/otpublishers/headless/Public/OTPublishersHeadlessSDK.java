// Stand-in for the consent SDK (OneTrust headless): no consent server is reached, so starting fails
// and shows no banner; a group's consent is read from the stored consent cookie (-1 until one is stored).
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

    /** Sets a purpose's legitimate interest; no consent decision is recorded here. */
    public void updatePurposeLegitInterest(String purposeId, boolean checked) {
    }

    /** The SDK's vendor list helpers. */
    public OTVendorUtils getOtVendorUtils() {
        return new OTVendorUtils();
    }

    /** Sets a vendor's consent in a vendor list ("general", "iab"); no consent decision is recorded here. */
    public void updateVendorConsent(String vendorList, String vendorId, boolean consent) {
    }
}
