// Stand-in for the consent SDK's TV preference center screen: what its host hands it; it shows no purposes here.
package unnamed;

import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public class TvPreferenceCenterFragment extends Fragment {
    public UiEventListener listener;
    public TvNavigationListener navigator;
    public OTPublishersHeadlessSDK sdk;
    public OTConfiguration otConfig;
}
