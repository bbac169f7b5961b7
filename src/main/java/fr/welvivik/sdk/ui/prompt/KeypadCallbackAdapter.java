/*
 * Maps pad events one to one: a clear becomes onCancel, a change becomes onConfirm, and a
 * completed entry passes its encoded bytes to onPinEntered. Each forward is skipped when the
 * listener is null, so a null callback makes every event a no-op.
 */
package fr.welvivik.sdk.ui.prompt;

import app.dialog.PinPadView;

import fr.melvania.android.ui.wallet.PasscodeCallback;

/**
 * Forwards the {@link app.dialog.PinPadView.PinPadListener} events to a
 * {@link fr.welvivik.sdk.ui.prompt.WelvivikKeypadView.KeypadCallback}.
 */
public final class KeypadCallbackAdapter implements PinPadView.PinPadListener {

    public final WelvivikKeypadView.KeypadCallback listener;

    public KeypadCallbackAdapter(PasscodeCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onCleared() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public final void onChanged() {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public final void onComplete(byte[] codeEnc) {
        if (listener != null) {
            listener.onPinEntered(codeEnc);
        }
    }
}
