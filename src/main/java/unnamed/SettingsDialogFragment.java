package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that offers to open the app's settings page; its buttons answer through handleChoice.
 */
public class SettingsDialogFragment extends DialogFragment {
    /** The request code under which the settings page is opened. */
    public static final int requestCode = 1;

    /** Opens the app's details page in the system settings when the user accepts; closes the dialog either way. */
    public void handleChoice(boolean accepted) {
        if (accepted) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null));
            startActivityForResult(intent, requestCode);
        }
        dismiss();
    }
}
