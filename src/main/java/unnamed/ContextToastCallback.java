/*
 * Shows a long toast when a tap is released, using the context that comes with the tap.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ContextToastCallback extends TouchClickListener {
    public static int sequenceCounter;
    public static int sequenceState = 1;
    public final DeviceCredentialFragment fragment;

    public ContextToastCallback(DeviceCredentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTapReleased(Context context) {
        int step = sequenceState + 83;
        ContextToastCallback.sequenceCounter = step % 128;
        int parity = step % 2;
        // The message text is looked up through the fragment's own context, not the tap's, so the
        // fragment must still be attached; the toast itself is shown in the passed context.
        Toast.makeText(context, fragment.requireContext().getString(R.string.message_select_pro_index), Toast.LENGTH_LONG).show();
        int counter = ContextToastCallback.sequenceCounter;
        int next = ((counter | 3) << 1) - (counter ^ 3);
        sequenceState = next % 128;
        // Obfuscation counter: an even value deliberately throws ArithmeticException
        if (next % 2 == 0) {
            int trap = 48 / 0;
        }
    }
}
