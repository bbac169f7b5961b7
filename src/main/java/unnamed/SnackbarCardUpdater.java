/*
 * A Runnable that applies one BannerSettings to a snackbar and its two cards when run. It captures
 * the controller, the settings, the snackbar and every view at construction. On run it either
 * dismisses the snackbar or shows it and rebinds text, button and icons through SnackbarState's
 * static helpers.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarCardUpdater implements Runnable {
    public final CardView cardPrimary;
    public final CardView cardSecondary;
    public final SnackbarState controller;
    public final Button finalActionButton;
    public final ImageView finalCardIconPrimary;
    public final ImageView finalCardIconSecondary;
    public final BannerSettings finalInfo;
    public final Snackbar finalSnackBar;
    public final TextView finalSnackBarSubtitleTextView;
    public final TextView finalSnackBarTextView;

    /**
     * Arguments are assigned by position: cardView is the primary card, cardView2 the secondary,
     * textView the title, textView2 the subtitle, imageView the primary icon and imageView2 the
     * secondary icon.
     */
    public SnackbarCardUpdater(SnackbarState snackbarState, BannerSettings bannerSettings, Snackbar snackbar, CardView cardView, CardView cardView2, TextView textView, TextView textView2, Button button, ImageView imageView, ImageView imageView2) {
        this.controller = snackbarState;
        this.finalInfo = bannerSettings;
        this.finalSnackBar = snackbar;
        this.cardPrimary = cardView;
        this.cardSecondary = cardView2;
        this.finalSnackBarTextView = textView;
        this.finalSnackBarSubtitleTextView = textView2;
        this.finalActionButton = button;
        this.finalCardIconPrimary = imageView;
        this.finalCardIconSecondary = imageView2;
    }

    @Override
    public final void run() {
        SnackbarState controller = this.controller;
        // getClass acts as a null check, so a null controller fails here before the snackbar is
        // touched.
        controller.getClass();
        BannerSettings finalInfo = this.finalInfo;
        // Priorities below 12 only call dispatchDismiss(3) and leave the cards untouched.
        if (finalInfo.priority < 12) {
            this.finalSnackBar.dispatchDismiss(3);
        } else {
            // A non-dismissible controller skips show(), but the cards are still rebound below.
            if (controller.isDismissible) {
                this.finalSnackBar.show();
            }
            // The card texts, button and both icons are filled from finalInfo.message alone.
            SnackbarState.bindCards(this.cardPrimary, this.cardSecondary, this.finalSnackBarTextView, this.finalSnackBarSubtitleTextView, this.finalActionButton, this.finalCardIconPrimary, this.finalCardIconSecondary, finalInfo.message);
            // Setting the secondary icon after bindCards means this fixed resource replaces
            // whatever bindCards left on that view.
            this.finalCardIconSecondary.setImageResource(2131231346);
            // Runs last and receives the whole settings, but only the primary icon view.
            SnackbarState.bindIcons(finalInfo, this.finalCardIconPrimary);
        }
    }
}
