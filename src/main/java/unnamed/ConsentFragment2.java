package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/** The consent SDK's vendor list screen (a bottom sheet): its search is filtered by its view model. */
public class ConsentFragment2 extends BottomSheetDialogFragment {
    public final SheetHelper sheetHelper = new SheetHelper();
    public static final VendorListKeys vendorListKeys = new VendorListKeys();
    public static final VendorListKeys Companion = vendorListKeys;

    public static final class VendorListKeys {
    }

    public final VendorListViewModel viewModel = new VendorListViewModel();
    /** The Google vendors' list, as FragmentResultConsumer submits it. */
    public androidx.recyclerview.widget.ListAdapter googleVendorAdapter;

    public final VendorListViewModel getViewModel() {
        return viewModel;
    }

    /** Records a vendor's consent toggle in the given vendor list ("google", "iab") through the consent SDK. */
    public static void updateConsent(ConsentFragment2 fragment, String vendorId, boolean consent, String vendorList) {
        new OTPublishersHeadlessSDK(fragment.requireContext()).updateVendorConsent(vendorList, vendorId, consent);
    }

    /** Shows a vendor list's vendors (the search still applies). */
    public void showVendorList(VendorListData vendorListData) {
        viewModel.vendors.clear();
        viewModel.vendors.addAll(vendorListData.vendorIds);
        viewModel.applyFilter();
    }

    /** Opens a vendor's details from the given vendor list ("iab", "general"). */
    public void showVendorDetails(String vendorId, String vendorList) {
        viewModel.selectedVendor.setValue(vendorList + ":" + vendorId);
    }

    public void handleVendor(String vendorId, String vendorList) {
        showVendorDetails(vendorId, vendorList);
    }
}
