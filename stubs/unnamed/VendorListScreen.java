// Stand-in for the consent SDK's TV vendor list screen: its list, the vendor in focus, and whether the shown
// details follow the selected row.
package unnamed;

import org.json.JSONObject;

public class VendorListScreen {
    public VendorListAdapter adapter;
    public boolean positionSynced = true;
    public JSONObject focusedVendor;

    public void onVendorFocused(JSONObject vendor) {
        focusedVendor = vendor;
    }
}
