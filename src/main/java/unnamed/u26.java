package unnamed;

import android.view.View;

/**
 * Click on a keypad's left icon key: clears the entry.
 */
public final class u26 implements View.OnClickListener {
    public final KeypadView keypad;
    public final int kind;

    public u26(KeypadView keypad, int kind) {
        this.keypad = keypad;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        keypad.keyListener.onClear();
    }
}
