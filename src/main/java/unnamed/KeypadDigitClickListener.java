package unnamed;

import android.view.View;

/**
 * Click on a digit key of a keypad: hands the key's digit to the keypad's listener.
 */
public final class KeypadDigitClickListener implements View.OnClickListener {
    public final KeypadView keypad;
    public final int kind;

    public KeypadDigitClickListener(KeypadView keypad, int kind) {
        this.keypad = keypad;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        keypad.keyListener.onDigit(((KeypadView.KeyButton) view).digit);
    }
}
