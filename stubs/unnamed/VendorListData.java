// Stand-in for the consent SDK's data of one vendor list: which list it is ("iab", "google", "general") and its
// vendors' ids.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VendorListData {
    public final String vendorListMode;
    public final List<String> vendorIds = new ArrayList<>();
    /** The list's header text and its style, when the list has one. */
    public JsonThemeParser headerTheme;

    public VendorListData(String vendorListMode, List<String> vendorIds) {
        this.vendorListMode = vendorListMode;
        this.vendorIds.addAll(vendorIds);
    }
}
