package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** The exposed dropdown's field touch: a finished tap opens or closes the dropdown, and the touch goes on. */
public final class DropdownTouchListener implements View.OnTouchListener {
    public final ExposedDropdownDelegate owner;

    public DropdownTouchListener(ExposedDropdownDelegate owner, int kind) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            owner.toggleDropdown();
            owner.dropdownClicked = true;
            owner.lastTouchTime = System.currentTimeMillis();
        }
        return false;
    }
}
