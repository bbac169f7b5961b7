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
}
