package unnamed;

import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivityInterface;
import com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pindouble.HyprPinDoubleEnrollPresenter;

/**
 * The PIN creation's presenter for the app's own PIN screen: a PIN that the SDK's presenter does
 * not accept (the two entries differ or have the wrong size) shows the screen's message.
 */
public final class PinEnrollPresenter extends HyprPinDoubleEnrollPresenter {
    public final ScreenRenderer screen;

    public PinEnrollPresenter(ScreenRenderer screen) {
        super(screen);
        this.screen = screen;
    }

    @Override
    public void onPinEntryComplete(HyprPinActivityInterface activity, String pin, String pinConfirm) {
        super.onPinEntryComplete(activity, pin, pinConfirm);
        if (!mIsContinueClicked) {
            screen.render();
        }
    }
}
