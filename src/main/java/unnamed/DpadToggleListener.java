/*
 * Toggles the held checkbox when KeyMapper maps the key to D-pad left. The method returns false in
 * every case, so the key event is never consumed and still reaches other handlers.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

public final class DpadToggleListener implements View.OnKeyListener {
    public final CheckboxScreen.CheckboxHolder holder;

    public DpadToggleListener(CheckboxScreen.CheckboxHolder checkboxHolder) {
        this.holder = checkboxHolder;
    }

    @Override 
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (KeyMapper.map(i, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
            CompoundButton checkBox = this.holder.checkBox;
            checkBox.setChecked(!checkBox.isChecked());
        }
        return false;
    }
}
