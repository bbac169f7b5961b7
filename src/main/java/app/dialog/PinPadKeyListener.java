/*
 * Routes keypad events to a PinPadView: digits go into the pad's buffer and light its dots,
 * deletes go to the pad, and clears go straight to the listener that setup gave.
 */
package app.dialog;

import unnamed.KeypadView;

public final class PinPadKeyListener implements KeypadView.KeyListener {
    public PinPadView.PinPadListener listener;
    public PinPadView pinPad;

    @Override
    public final void onDigit(char key) {
        PinPadView pp = pinPad;
        if (pp.digitCount < pp.config.dotCount) {
            pp.buffer.put((byte) key);
            pp.dotRow.setSelected(pp.buffer.position() - 1);
            pp.digitCount++;
            pp.pinSubmitted = false;
        }
        // This check runs even when the pad was already full, so a full pad reports onComplete
        // once, guarded by pinSubmitted, and otherwise reports nothing.
        if (pp.buffer.position() == pp.config.dotCount) {
            if (pp.listener != null) {
                if (!pp.pinSubmitted) {
                    pp.listener.onComplete(pp.buffer.array().clone());
                    pp.pinSubmitted = true;
                }
            }
        } else if (pp.listener != null) {
            pp.listener.onChanged();
        }
    }

    @Override
    public final void onClear() {
        if (listener != null) {
            listener.onCleared();
        }
    }

    @Override
    public final void onDelete() {
        pinPad.deleteLast();
    }
}
