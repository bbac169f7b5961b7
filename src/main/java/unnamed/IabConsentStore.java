package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.Iterator;

import org.json.JSONObject;

public final class IabConsentStore implements CookieDataSource {

    public final SharedPreferences prefs;

    public IabConsentStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public final String getScript() {
        return "javascript:Optanon.getVendorConsentsRequest(function(e) {return  e});";
    }

    @Override
    public final String getName() {
        return "IAB1.0SPV";
    }

    @Override
    public final void onDataReceived(String consentString) {
        if (OtUtils.isNullOrUndefined(consentString)) {
            return;
        }

        String gdprApplies = null;
        String metadata = null;
        String purposeConsents = null;
        String vendorConsents = null;
        if (!OtUtils.isNullOrUndefined(consentString)) {
            try {
                JSONObject parse = new JSONObject(consentString);
                if (parse.has("gdprApplies")) {
                    gdprApplies = parse.getBoolean("gdprApplies") ? "1" : "0";
                }
                if (parse.has("metadata")) {
                    metadata = parse.getString("metadata");
                }
                if (parse.has("purposeConsents")) {
                    char[] chars = new String(new char[16]).replace("\u0000", "0").toCharArray();
                    JSONObject purposes = parse.getJSONObject("purposeConsents");
                    Iterator<String> keys = purposes.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        char c = purposes.getBoolean(key) ? '1' : '0';
                        chars[Integer.parseInt(key) - 1] = c;
                    }
                    purposeConsents = new String(chars);
                }
                if (parse.has("vendorConsents")) {
                    JSONObject vendors = parse.getJSONObject("vendorConsents");
                    int int1 = parse.getInt("maxVendorId");
                    char[] chars2 = new String(new char[int1]).replace("\u0000", "0").toCharArray();
                    Iterator<String> keys = vendors.keys();
                    while (keys.hasNext()) {
                        String s3 = keys.next();
                        char c;
                        if (vendors.getBoolean(s3)) {
                            c = '1';
                        } else {
                            c = '0';
                        }
                        if (Integer.parseInt(s3) <= int1) {
                            chars2[Integer.parseInt(s3) - 1] = c;
                        } else {
                            OTLogger.a(3, "IABConsentParser", "vendor id out of range - " + Integer.parseInt(s3) + " : " + c);
                        }
                    }
                    vendorConsents = new String(chars2);
                }
            } catch (Exception ex) {
                OTLogger.e("IABConsentParser", "consent string = " + consentString + " parsing error = " + ex.toString());
            }
        }

        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("IABConsent_CMPPresent", true);
        edit.putString("IABConsent_SubjectToGDPR", gdprApplies);
        edit.putString("IABConsent_ConsentString", metadata);
        edit.putString("IABConsent_ParsedPurposeConsents", purposeConsents);
        edit.putString("IABConsent_ParsedVendorConsents", vendorConsents);
        edit.apply();
    }
}
