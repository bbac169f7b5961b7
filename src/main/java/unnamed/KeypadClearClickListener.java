package unnamed;

import android.view.View;

/**
 * Click on a keypad's left icon key: clears the entry.
 */
public final class KeypadClearClickListener implements View.OnClickListener {
    public final KeypadView keypad;
    public final int kind;

    public KeypadClearClickListener(KeypadView keypad, int kind) {
        this.keypad = keypad;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        keypad.keyListener.onClear();
    }
}
