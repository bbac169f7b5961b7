package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/** The consent vendor list: its confirm control saves the consent and closes the list. */
public class ConsentViewModel extends BottomSheetDialogFragment {
    public static final VendorListKeys Companion = new VendorListKeys();
    public static final VendorListKeys companion = Companion;

    public static final class VendorListKeys {
    }

    /** Holds the consent SDK that the list saves to, when the app has one. */
    public static final class SdkHolder {
        public OTPublishersHeadlessSDK otSdk;
    }

    public final SdkHolder sdkHolder = new SdkHolder();
    public final SheetHelper sheetHelper = new SheetHelper();
    public UiEventListener eventListener;
    public int closeCode;

    public final SdkHolder getSdkHolder() {
        return sdkHolder;
    }

    /** Closes the list with the code that tells its caller how it was closed. */
    public final void closeWithCode(int code) {
        closeCode = code;
        dismiss();
    }

    /** The list's all-vendors toggle: every vendor of the list gets the consent. */
    public final void onVendorCheckedChanged(boolean checked, VendorListData vendorListData) {
        if (sdkHolder.otSdk == null) {
            return;
        }
        for (String vendorId : vendorListData.vendorIds) {
            sdkHolder.otSdk.updateVendorConsent(vendorListData.vendorListMode, vendorId, checked);
        }
    }

    /** The list's vendors, by id, once loaded. */
    public final java.util.Map<Object, Object> vendorMap = new java.util.LinkedHashMap<>();

    public final void applyVendorMap(java.util.Map<?, ?> map) {
        vendorMap.clear();
        vendorMap.putAll(map);
    }

    /** The consent SDK that this sheet's toggles write to, when the app has one. */
    public OTPublishersHeadlessSDK otPublishersHeadlessSDK;
    /** The vendor list shown ("iab", "google", "general"). */
    public final androidx.lifecycle.MutableLiveData<String> vendorListMode = new androidx.lifecycle.MutableLiveData<>("iab");
    /** The vendors of the shown list, with their consent (1 given, 0 not), once loaded. */
    public final androidx.lifecycle.MutableLiveData<java.util.Map<String, Integer>> shownVendorConsents = new androidx.lifecycle.MutableLiveData<>();
    /** The ids whose consent was changed on this sheet, and the same list under each group that a changed id belongs to. */
    public final java.util.ArrayList<String> pendingIds = new java.util.ArrayList<>();
    public final java.util.LinkedHashMap<String, java.util.List<String>> pendingMap = new java.util.LinkedHashMap<>();
    /** The sheet's items (the SDKs of the list), once loaded. */
    public final java.util.List<ConsentItem> consentItems = new java.util.ArrayList<>();
    /** Gives an id's group (the key that pendingMap files it under), or null. */
    public final IdMapper idMapper = new IdMapper();
    /** Whether every item of the sheet has its consent given. */
    public final androidx.lifecycle.MutableLiveData<Boolean> updatedFlag = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    /** The consent of each item of the sheet (true given). */
    public final java.util.Map<String, Boolean> consents = new java.util.LinkedHashMap<>();

    /** An id's group: ids are filed as "group:id"; a plain id has none. */
    public static final class IdMapper {
        public String lookup(String id) {
            int colon = id.indexOf(':');
            return colon > 0 ? id.substring(0, colon) : null;
        }
    }

    /** Reads the shown list's vendors and their consent from the SDK again. */
    public final void refreshVendors() {
        if (otPublishersHeadlessSDK == null) {
            return;
        }
        String mode = vendorListMode.getValue();
        shownVendorConsents.setValue(otPublishersHeadlessSDK.getVendorConsents(mode));
    }

    /** Reads each pending item's consent from the SDK, so that updatedFlag can follow them. */
    public final void recalculate() {
        for (String id : pendingIds) {
            consents.put(id, otPublishersHeadlessSDK != null && otPublishersHeadlessSDK.getConsentStatusForSDKId(id) == 1);
        }
    }

    /** A consent was given: the flag is set once every item of the sheet has it. */
    public final void onConsentGranted() {
        updatedFlag.setValue(!consents.containsValue(Boolean.FALSE));
    }
}
