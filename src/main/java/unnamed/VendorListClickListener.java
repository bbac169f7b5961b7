/*
 * Click listener that opens the vendor list on the given consent fragment, passing the vendor list
 * data captured at construction; the clicked view is not used.
 */
package unnamed;

import android.view.View;

public final class VendorListClickListener implements View.OnClickListener {
    public final ConsentFragment2 $fragment;
    public final VendorListData $vendorListData;

    public VendorListClickListener(ConsentFragment2 consentFragment2, VendorListData vendorListData) {
        this.$fragment = consentFragment2;
        this.$vendorListData = vendorListData;
    }

    @Override
    public final void onClick(View view) {
        this.$fragment.showVendorList(this.$vendorListData);
    }
}
