/*
 * A single click listener whose behaviour is chosen by a type code. Type 0 calls r() on the
 * NavController held in argument. Type 1 first stores TRUE under EXIT_WORKFLOW in the
 * SavedStateHandle held in receiver, then makes the same call. Any other type works on the
 * RedirectActivity held in receiver, dismissing its current dialog and, when showDialog is set,
 * showing a new one.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;

import app.ui.RedirectActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * receiver and argument are cast in onClick according to the type. Objects that do not match
     * the type code throw ClassCastException on the click.
     */
    public SwitchClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                NavController navController = (NavController) argument;
                navController.r();
                return;
            }
            case 1: {
                SavedStateHandle savedStateHandle = (SavedStateHandle) receiver;
                NavController navController = (NavController) argument;
                // The flag is written before r() runs, so it is already in the handle when
                // navigation happens.
                savedStateHandle.c(Boolean.TRUE, "EXIT_WORKFLOW");
                navController.r();
                return;
            }
            default: {
                RedirectActivity redirectActivity = (RedirectActivity) receiver;
                int state = RedirectActivity.stateA + 59;
                RedirectActivity.stateB = state % 128;
                if (state % 2 == 0) {
                    throw null;
                }
                // The old dialog is dismissed first so that it is not left showing under the new
                // one.
                Dialog dialog = redirectActivity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (redirectActivity.showDialog) {
                    // The builder sets no title or message. The new dialog replaces the stored
                    // reference.
                    redirectActivity.dialog = new AlertDialog.Builder(redirectActivity).create();
                    redirectActivity.dialog.show();
                }
                return;
            }
        }
    }
}
