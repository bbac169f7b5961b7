package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The consent vendor list's view model (ConsentFragment2's, which the list's toggles also read as a ConsentViewModel): the vendors shown are those whose name holds the search query. */
public final class VendorListViewModel extends ConsentViewModel {
    public final List<String> vendors = new ArrayList<>();
    public final MutableLiveData<List<String>> shownVendors = new MutableLiveData<>();
    public String searchQuery = "";
    /** The vendor list shown, with its header, once loaded. */
    public final MutableLiveData<VendorListData> vendorListState = new MutableLiveData<>();
    /** The vendor whose details are open, as "list:id". */
    public final MutableLiveData<String> selectedVendor = new MutableLiveData<>();

    public void applyFilter() {
        String query = searchQuery.toLowerCase(Locale.ROOT);
        List<String> shown = new ArrayList<>();
        for (String vendor : vendors) {
            if (vendor.toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(vendor);
            }
        }
        shownVendors.setValue(shown);
    }
}
