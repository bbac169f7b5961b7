package unnamed;

import androidx.fragment.app.Fragment;

/** The consent SDK's vendor list screen: its search is filtered by its view model. */
public class ConsentFragment2 extends Fragment {
    public static final VendorListKeys vendorListKeys = new VendorListKeys();

    public static final class VendorListKeys {
    }

    public final VendorListViewModel viewModel = new VendorListViewModel();

    public final VendorListViewModel getViewModel() {
        return viewModel;
    }
}
