/*
 * Function object that opens the general details view for a selected vendor id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class VendorSelectionHandler extends Lambda implements UnaryFunction {
    public final ConsentFragment2 vendorModel;

    public VendorSelectionHandler(ConsentFragment2 consentFragment2) {
        super(1);
        this.vendorModel = consentFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Throws if the vendor id is null, before any view is shown.
        Intrinsics.checkNotNullParameter(str, "vendorId");
        ConsentFragment2.VendorListKeys vendorListKeys = ConsentFragment2.Companion;
        // Always opens the "general" section, whatever the vendor.
        this.vendorModel.showVendorDetails(str, "general");
        // Returns Unit, as required of a Kotlin function used only for its effect.
        return Unit.INSTANCE;
    }
}
