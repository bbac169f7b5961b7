package unnamed;

import android.widget.AutoCompleteTextView;

/** The exposed dropdown's popup dismissal: the dropdown is closed and the dismissal counts as the last click. */
public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownDelegate owner;

    public DropdownDismissListener(ExposedDropdownDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.dropdownClicked = true;
        owner.lastTouchTime = System.currentTimeMillis();
        owner.setDropdownOpen(false);
    }
}
