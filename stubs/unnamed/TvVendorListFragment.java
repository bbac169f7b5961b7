// Stand-in for the consent SDK's TV vendor list screen: what its host hands it (listener, navigator, SDK, vendor
// helpers, filters, list mode, configuration); it shows no list here.
package unnamed;

import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.OTVendorUtils;

import java.util.HashMap;

public class TvVendorListFragment extends Fragment {
    public UiEventListener listener;
    public TvNavigationListener navigator;
    public OTPublishersHeadlessSDK sdk;
    public OTVendorUtils vendorUtils;
    public boolean filterApplied;
    public HashMap selectedFilters;
    /** "iab" or "google". */
    public String vendorListMode;
    public OTConfiguration otConfig;
}
