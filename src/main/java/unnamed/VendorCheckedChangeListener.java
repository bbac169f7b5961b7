/*
 * Passes each toggle of a vendor switch to the consent view model together with the vendor data
 * captured at construction, logging the new checked state at level 3 first.
 */
package unnamed;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class VendorCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentViewModel adapter;
    public final VendorListData vendorListData;

    public VendorCheckedChangeListener(ConsentViewModel adapter, VendorListData vendorListData) {
        this.adapter = adapter;
        this.vendorListData = vendorListData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ConsentViewModel.VendorListKeys keys = ConsentViewModel.companion;
        ConsentViewModel model = this.adapter;
        VendorListData data = this.vendorListData;
        String prefix = "onCreateViewSetOnCheckedChangeListener ";
        StringBuilder message = new StringBuilder();
        message.append(prefix);
        message.append(checked);
        OTLogger.a(3, "OneTrust", message.toString());
        // The log line is written before the model is told, so it appears even if
        // onVendorCheckedChanged throws.
        model.onVendorCheckedChanged(checked, data);
    }
}
