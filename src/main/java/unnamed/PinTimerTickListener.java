/*
 * Runs once per Chronometer tick to drive the PIN countdown of a PinByAppFragment. Every tick
 * shows the current timeout as two digits, then stores it minus one in the fragment's
 * pinCodeTimeout delegate. Below 2 it sets viewDestroyed. At 0 it clears the pin state, shows the
 * resend view in place of the waiting view, stops countdownText and opens a dialog with retry and
 * cancel buttons.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import fr.melvania.android.ui.PinByAppFragment;

public final class PinTimerTickListener implements Chronometer.OnChronometerTickListener {
    public final PinByAppFragment this$0;

    public PinTimerTickListener(PinByAppFragment $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        PinByAppFragment pinByAppFragment = this.this$0;
        KProperty<Object>[] kPropertyAccessorArr = PinByAppFragment.pinCodeTimeoutProperties;
        Intrinsics.checkNotNullParameter(pinByAppFragment, "this$0");
        // Integer.parseInt("2") is just 2, so viewDestroyed is set on ticks where the remaining
        // value is 1 or less.
        if (pinByAppFragment.getPinCodeTimeout2() < Integer.parseInt("2")) {
            pinByAppFragment.viewDestroyed = true;
        }
        // This check runs before the text update and decrement below. The tick that sees 0 still
        // renders "00" and then stores -1.
        if (pinByAppFragment.getPinCodeTimeout2() == 0) {
            pinByAppFragment.getViewModel().getPinState().k(null);
            ViewDataBinding binding2 = pinByAppFragment.binding;
            // Every binding read asserts non-null, so a tick arriving after the binding is cleared
            // throws.
            Intrinsics.checkNotNull(binding2);
            PinByAppFragmentBinding viewBinding2 = (PinByAppFragmentBinding) binding2;
            viewBinding2.resendView.setVisibility(View.VISIBLE);
            ViewDataBinding binding3 = pinByAppFragment.binding;
            Intrinsics.checkNotNull(binding3);
            PinByAppFragmentBinding viewBinding3 = (PinByAppFragmentBinding) binding3;
            viewBinding3.waitingView.setVisibility(View.GONE);
            ViewDataBinding binding4 = pinByAppFragment.binding;
            Intrinsics.checkNotNull(binding4);
            PinByAppFragmentBinding viewBinding4 = (PinByAppFragmentBinding) binding4;
            viewBinding4.countdownText.stop();
            // 40 is passed as the format argument of the message string. Retry and cancel clicks
            // go to separate listener objects that hold the fragment.
            Dialog alertDialog = new AlertDialog.Builder(pinByAppFragment.requireActivity()).setMessage(pinByAppFragment.getString(2132084542, 40)).setPositiveButton(2132084543, new PinByAppRetryListener(pinByAppFragment)).setNegativeButton(2132083735, new PinByAppCancelListener(pinByAppFragment)).create();
            // Attached before show() so that it runs for this showing.
            alertDialog.setOnShowListener(new PinByAppShowListener(pinByAppFragment));
            alertDialog.show();
        }
        ViewDataBinding binding5 = pinByAppFragment.binding;
        Intrinsics.checkNotNull(binding5);
        PinByAppFragmentBinding viewBinding5 = (PinByAppFragmentBinding) binding5;
        // Example: a timeout of 7 is rendered as "07" through this string resource, and then 6 is
        // stored below.
        viewBinding5.countdownText.setText(pinByAppFragment.getString(2132084541, String.format("%02d", new Object[]{Integer.valueOf(pinByAppFragment.getPinCodeTimeout2())})));
        int pinCodeTimeout2 = pinByAppFragment.getPinCodeTimeout2() - 1;
        KProperty<Object> kPropertyAccessor = PinByAppFragment.pinCodeTimeoutProperties[0];
        Integer valueOf = Integer.valueOf(pinCodeTimeout2);
        PinCodeTimeoutDelegate pinCodeTimeoutDelegate = pinByAppFragment.pinCodeTimeout;
        // getClass() works only as a null check on the delegate before its value is written.
        pinCodeTimeoutDelegate.getClass();
        Intrinsics.checkNotNullParameter(kPropertyAccessor, "property");
        Intrinsics.checkNotNullParameter(valueOf, "value");
        // The property and value are only null-checked; the decremented value is what
        // getPinCodeTimeout2() sees on the next tick.
        pinCodeTimeoutDelegate.value = valueOf;
    }
}
