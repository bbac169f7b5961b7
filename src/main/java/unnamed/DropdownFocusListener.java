package unnamed;

import android.view.View;

/** The exposed dropdown's field focus: losing it closes the dropdown and forgets the last click. */
public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final ExposedDropdownDelegate owner;

    public DropdownFocusListener(ExposedDropdownDelegate owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            owner.setDropdownOpen(false);
            owner.dropdownClicked = false;
        }
    }
}
