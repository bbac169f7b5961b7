/*
 * One click listener serves three unrelated screens and picks its action by kind. Kind 0 dismisses
 * a snackbar and marks its state dismissed. Kind 1 passes a vendor's id to a holder's callback.
 * Any other value applies a consent toggle for a group in a fragment. target and argument are cast
 * differently for each kind, so a mismatched pair throws ClassCastException on click.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ClickDispatcher2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SnackbarState state = (SnackbarState) target;
                BaseTransientBottomBar snackbar = (Snackbar) argument;
                state.getClass();
                snackbar.dismiss();
                // The check limits the write to the first click; later clicks only dismiss again.
                if (!state.dismissed) {
                    state.dismissed = true;
                }
                break;
            }
            case 1: {
                VendorAdapter.CallbackHolder holder = (VendorAdapter.CallbackHolder) target;
                VendorItem item = (VendorItem) argument;
                int viewType = VendorAdapter.CallbackHolder.VIEW_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.callback.invoke(item.id);
                break;
            }
            default: {
                OtConsentGroupFragment fragment = (OtConsentGroupFragment) target;
                String groupId = (String) argument;
                // The switch state is read again after handleToggle, so if that call flips the
                // switch, the status update sees the new value.
                fragment.handleToggle(groupId, fragment.consentSwitch.isChecked(), fragment.consentSwitch);
                fragment.updateConsentStatus(fragment.consentSwitch.isChecked(), groupId);
            }
        }
    }
}
