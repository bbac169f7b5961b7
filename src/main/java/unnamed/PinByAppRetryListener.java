package unnamed;

import android.content.DialogInterface;

import fr.melvania.android.ui.PinByAppFragment;

/** The PIN timeout dialog's retry: asks the PIN again. */
public final class PinByAppRetryListener implements DialogInterface.OnClickListener {
    public final PinByAppFragment fragment;

    public PinByAppRetryListener(PinByAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.requestPin();
    }
}
