/*
 * Decides what a back-key release does while the consent banner dialog is shown. The banner's
 * configuration chooses among sending a UI event, dismissing the UI or closing the banner. The
 * return value tells the dialog whether the key was consumed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

public final class BannerBackKeyListener implements DialogInterface.OnKeyListener {
    public final BannerFragment banner;


    public BannerBackKeyListener(BannerFragment bannerFragment) {
        this.banner = bannerFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        BannerFragment bannerFragment = this.banner;
        // Throws if the banner reference is null, before any key is inspected.
        Intrinsics.checkNotNullParameter(bannerFragment, "");
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean handled = false;
        // Only the release of the back key (KEYCODE_BACK, ACTION_UP) is handled; presses and other
        // keys return false and pass through.
        if (!(keyCode == 4 && keyEvent.getAction() == 1)) {
            return false;
        }
        OTConfiguration otConfiguration = bannerFragment.otConfiguration;
        // A missing configuration is treated like a disabled back button: an event labelled
        // "Banner - Back" is sent to the listener, and false is still returned.
        if (otConfiguration == null || otConfiguration.isBannerBackButtonDisabled()) {
            UiEvent task = new UiEvent(18);
            task.label = "Banner - Back";
            SheetHelper.send(task, bannerFragment.eventListener);
        } else {
            // The dismiss-UI setting is checked before the close-banner setting, so dismiss wins
            // when both are on.
            if (bannerFragment.otConfiguration.isBannerBackButtonDisMissUI()) {
                bannerFragment.closeBanner(false, "Banner - Back");
            } else if (!bannerFragment.otConfiguration.isBannerBackButtonCloseBanner()) {
                return false;
            } else {
                bannerFragment.closeBanner(true, "Banner - Close");
            }
            handled = true;
        }
        return handled;
    }
}
