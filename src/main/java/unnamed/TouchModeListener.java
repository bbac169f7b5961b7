/*
 * Mirrors the view tree's touch mode into a Compose view's input-mode holder: entering touch mode
 * stores input mode 1, leaving it stores 2, by replacing the holder's observable value.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onTouchModeChanged(boolean z) {
        InputModeHolder inputModeHolder = this.view.k0;
        int i = 2;
        if (z) {
            i = 1;
        }
        // Each change creates a new InputModeValue and sets it, so anything reading mode sees the
        // update.
        InputModeValue inputMode = new InputModeValue(i);
        inputModeHolder.mode.setValue(inputMode);
    }
}
