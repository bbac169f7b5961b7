// Stand-in for the consent SDK's purpose group screen (OneTrust's preference center, a fragment): its legitimate
// interest switch, the SDK that takes the choice, the app's event listener and the switch's update.
package unnamed;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public class OtConsentGroupFragment extends Fragment {
    public SwitchCompat legitInterestSwitch;
    public OTPublishersHeadlessSDK consentManager;
    public final SheetHelper sheetHelper = new SheetHelper();
    public UiEventListener listener;

    /** Shows the purpose's legitimate interest as given. */
    public void updateLegitInterest(boolean checked, SwitchCompat toggle) {
        toggle.setChecked(checked);
    }
}
