/*
 * Dismiss listener that closes the dropdown list of the given DropdownAutoCompleteTextView
 * whenever the dialog it is registered on is dismissed; the dialog argument itself is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import fr.melvania.android.ui.components.DropdownAutoCompleteTextView;

public final class DropdownDismissListener2 implements DialogInterface.OnDismissListener {
    public final DropdownAutoCompleteTextView textView;

    public DropdownDismissListener2(DropdownAutoCompleteTextView autoCompleteTextView) {
        this.textView = autoCompleteTextView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DropdownAutoCompleteTextView view = this.textView;
        view.dismissDropDown();
    }
}
