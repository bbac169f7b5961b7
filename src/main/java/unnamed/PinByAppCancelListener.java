package unnamed;

import android.content.DialogInterface;

import fr.melvania.android.ui.PinByAppFragment;

/** The PIN timeout dialog's cancel: leaves the workflow, as the screen's close does. */
public final class PinByAppCancelListener implements DialogInterface.OnClickListener {
    public final PinByAppFragment fragment;

    public PinByAppCancelListener(PinByAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new DispatchingClickListener(fragment, 1).onClick(null);
    }
}
