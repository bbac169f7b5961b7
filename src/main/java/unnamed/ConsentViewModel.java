package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/** The consent vendor list: its confirm control saves the consent and closes the list. */
public class ConsentViewModel extends BottomSheetDialogFragment {
    public static final VendorListKeys Companion = new VendorListKeys();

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
}
