// Stand-in for the consent SDK's vendor detail sheet (a fragment): the vendor with its id, the consent
// switch, the SDK that takes the choice and the app's event listener. onChecked/onUnchecked are the SDK's
// restyling of the switch, which this stand-in leaves as it is.
package unnamed;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

public class SheetFragment extends Fragment {
    public OTPublishersHeadlessSDK consentManager;
    public String vendorId;
    public JSONObject vendor = new JSONObject();
    public SwitchCompat toggle;
    public UiEventListener listener;

    public void onChecked(SwitchCompat toggle) {
    }

    public void onUnchecked(SwitchCompat toggle) {
    }
}
