/*
 * Two-argument Kotlin lambda that receives a consent id and a flag and records them on the consent
 * fragment under the "google" source.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GoogleConsentCallback extends Lambda implements TwoArgFunction {
    public final ConsentFragment2 mViewModel;

    public GoogleConsentCallback(final ConsentFragment2 viewModel) {
        super(2);
        this.mViewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final String idc = (String) p1;
        final boolean b = (Boolean) p2;

        // A null id throws immediately, naming the parameter "id".
        Intrinsics.checkNotNullParameter((Object) idc, "id");
        ConsentFragment2.updateConsent(this.mViewModel, idc, b, "google");
        return Unit.INSTANCE;
    }
}
