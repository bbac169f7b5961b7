package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The consent vendor list's view model: the vendors shown are those whose name holds the search query. */
public final class VendorListViewModel {
    public final List<String> vendors = new ArrayList<>();
    public final MutableLiveData<List<String>> shownVendors = new MutableLiveData<>();
    public String searchQuery = "";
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
