/*
 * Single-argument callback that takes a vendor id string, rejects null, and passes it to the
 * consent fragment's handleVendor with the fixed source tag "iab", returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class VendorIdConsumer extends Lambda implements UnaryFunction {
    public final ConsentFragment2 consentManager;

    public VendorIdConsumer(ConsentFragment2 consentManager) {
        super(1);
        this.consentManager = consentManager;
    }

    @Override
    public final Object invoke(Object o) {
        String vendorId = (String) o;
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        ConsentFragment2.VendorListKeys consentFragment = ConsentFragment2.Companion;
        // The "iab" tag is sent with every vendor id handled through this callback.
        this.consentManager.handleVendor(vendorId, "iab");
        return Unit.INSTANCE;
    }
}
