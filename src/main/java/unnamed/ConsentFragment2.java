package unnamed;

import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/** The consent SDK's vendor list screen: its search is filtered by its view model. */
public class ConsentFragment2 extends Fragment {
    public static final VendorListKeys vendorListKeys = new VendorListKeys();

    public static final class VendorListKeys {
    }

    public final VendorListViewModel viewModel = new VendorListViewModel();

    public final VendorListViewModel getViewModel() {
        return viewModel;
    }

    /** Records a vendor's consent toggle in the given vendor list ("google", "iab") through the consent SDK. */
    public static void updateConsent(ConsentFragment2 fragment, String vendorId, boolean consent, String vendorList) {
        new OTPublishersHeadlessSDK(fragment.requireContext()).updateVendorConsent(vendorList, vendorId, consent);
    }
}
