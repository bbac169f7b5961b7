/*
 * When the dialog is shown, records the PIN-by-app code display timeout event through the
 * fragment's tracking service.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import fr.melvania.android.ui.PinByAppFragment;

public final class PinByAppShowListener implements DialogInterface.OnShowListener {
    public final PinByAppFragment fragment;

    public PinByAppShowListener(PinByAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        KProperty<Object>[] kPropertyArr = PinByAppFragment.pinCodeTimeoutProperties;
        BaseBindingFragment3 baseBindingFragment3 = this.fragment;
        Intrinsics.checkNotNullParameter(baseBindingFragment3, "this$0");
        // The event is sent with null as its second argument, and nothing is read from the dialog
        // itself.
        baseBindingFragment3.getTrackingService().trackEvent(TrackingEvent.PIN_BY_APP_CODE_DISPLAY_TIMEOUT, null);
    }
}
