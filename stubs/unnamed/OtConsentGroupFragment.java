// Stand-in for the consent SDK's purpose group screen (OneTrust's preference center, a bottom sheet): its legitimate
// interest and consent switches, the SDK that takes the choice, the app's event listener and the switches' update.
package unnamed;

import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public class OtConsentGroupFragment extends BottomSheetDialogFragment {
    public static final int defaultFlags = 0;
    /** The sheet's dialog once shown, and the purpose group's header data (its title), once loaded. */
    public BottomSheetDialog bottomSheetDialog;
    public org.json.JSONObject headerJson;

    /** The activity that shows the sheet. */
    public androidx.fragment.app.f getHostActivity() {
        return requireActivity();
    }

    public SwitchCompat legitInterestSwitch;
    public OTPublishersHeadlessSDK consentManager;
    public final SheetHelper sheetHelper = new SheetHelper();
    public UiEventListener listener;

    /** Shows the purpose's legitimate interest as given. */
    public void updateLegitInterest(boolean checked, SwitchCompat toggle) {
        toggle.setChecked(checked);
    }

    /** The purpose's consent switch. */
    public SwitchCompat consentSwitch;

    /** Records the purpose's consent with the SDK and shows it on the switch. */
    public void handleToggle(String groupId, boolean checked, SwitchCompat toggle) {
        if (consentManager != null) {
            consentManager.updatePurposeConsent(groupId, checked);
        }
        toggle.setChecked(checked);
    }

    /** Tells the app's listener of the purpose's new consent (1 given, 0 not). */
    public void updateConsentStatus(boolean checked, String groupId) {
        UiEvent event = new UiEvent(PURPOSE_CONSENT_CHANGED);
        event.purposeId = groupId;
        event.checked = checked ? 1 : 0;
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    /** The group's parent consent toggle, and the group's data (its first-party cookies among them), once loaded. */
    public SwitchCompat parentGroupConsentToggle;
    public org.json.JSONObject groupData;

    /** Records the group's consent with the SDK and shows it on the toggle. */
    public void updateGroupConsent(String groupId, boolean checked, android.widget.CompoundButton toggle) throws org.json.JSONException {
        if (consentManager != null) {
            consentManager.updatePurposeConsent(groupId, checked);
        }
        toggle.setChecked(checked);
        updateConsentStatus(checked, groupId);
    }

    /** Gives or withdraws the consent of the group's first-party cookies, with the group's. */
    public void updateFirstPartyCookieConsent(boolean checked, String groupId) throws org.json.JSONException {
        org.json.JSONArray cookies = groupData == null ? null : groupData.optJSONArray("FirstPartyCookies");
        if (cookies == null || consentManager == null) {
            return;
        }
        for (int i = 0; i < cookies.length(); i++) {
            org.json.JSONObject cookie = cookies.optJSONObject(i);
            String id = cookie == null ? null : cookie.optString("id", null);
            if (id != null) {
                consentManager.updatePurposeConsent(id, checked);
            }
        }
    }

    /** Shows on the toggle the SDK's consent for the sheet's group (its data's CustomGroupId); animate changes nothing here. */
    public void updateToggle(android.widget.CompoundButton toggle, boolean animate) {
        String groupId = groupData == null ? null : groupData.optString("CustomGroupId", null);
        if (consentManager != null && groupId != null) {
            toggle.setChecked(consentManager.getConsentStatusForGroupId(groupId) == 1);
        }
    }

    /** The UI event type of a purpose's consent toggle. */
    public static final int PURPOSE_CONSENT_CHANGED = 7;
}
