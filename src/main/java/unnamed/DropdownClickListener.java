package unnamed;

import android.view.View;

/** The exposed dropdown's end icon click: opens or closes the dropdown. */
public final class DropdownClickListener implements View.OnClickListener {
    public final ExposedDropdownDelegate owner;

    public DropdownClickListener(ExposedDropdownDelegate owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.toggleDropdown();
    }
}
