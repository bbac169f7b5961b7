package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Closes the dropdown's dialog once a choice is tapped.
 */
public final class DropdownDialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownDialogFragment dialog;

    public DropdownDialogItemClickListener(DropdownDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
    }
}
