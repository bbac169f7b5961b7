package unnamed;

import android.view.View;

/**
 * Click on a keypad's right icon key: deletes the last digit.
 */
public final class DeleteKeyClickListener implements View.OnClickListener {
    public final KeypadView keypad;
    public final int kind;

    public DeleteKeyClickListener(KeypadView keypad, int kind) {
        this.keypad = keypad;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        keypad.keyListener.onDelete();
    }
}
