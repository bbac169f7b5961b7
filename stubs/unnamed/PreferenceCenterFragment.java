// Stand-in for the consent SDK's preference center screen (OTPreferenceCenter): the SDK's screens
// and their consent data are not carried, so this dialog shows no content; it keeps the listener
// and the configuration that it is opened with.
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

public class PreferenceCenterFragment extends DialogFragment {
    public UiEventListener listener;
    public OTConfiguration configuration;

    public static PreferenceCenterFragment newInstance(UiEventListener listener, OTConfiguration configuration) {
        PreferenceCenterFragment fragment = new PreferenceCenterFragment();
        fragment.listener = listener;
        fragment.configuration = configuration;
        return fragment;
    }
}
