/*
 * Brings a consent banner in line with its settings when run. Below level 12 it only dismisses the
 * snackbar; otherwise it may show the snackbar, applies the banner style to the given cards,
 * texts, button and icons, and then sets the right icon image. Every view and setting is captured
 * at construction, so the runnable can be posted and run later.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

public final class ConsentBannerUpdater implements Runnable {

	public final BannerHelper helper;
	public final BannerSettings settings;
	public final Snackbar snackbar;
	public final CardView outerCard;
	public final CardView innerCard;
	public final TextView titleTextView;
	public final TextView subTextView;
	public final Button actionButton;
	public final ImageView leftIconImageView;
	public final ImageView rightIconImageView;
	public final OTConfiguration otConfiguration;

	public ConsentBannerUpdater(
		final BannerHelper helper,
		final BannerSettings settings,
		final Snackbar snackbar,
		final CardView outerCard,
		final CardView innerCard,
		final TextView titleTextView,
		final TextView subTextView,
		final Button actionButton,
		final ImageView leftIconImageView,
		final ImageView rightIconImageView,
		final OTConfiguration otConfiguration
	) {
		this.helper = helper;
		this.settings = settings;
		this.snackbar = snackbar;
		this.outerCard = outerCard;
		this.innerCard = innerCard;
		this.titleTextView = titleTextView;
		this.subTextView = subTextView;
		this.actionButton = actionButton;
		this.leftIconImageView = leftIconImageView;
		this.rightIconImageView = rightIconImageView;
		this.otConfiguration = otConfiguration;
	}

	@Override
	public final void run() {
		final BannerSettings settings = this.settings;
		// Levels up to 11 only dismiss; from 12 upward the banner is styled.
		if (settings.level < 12) {
			this.snackbar.dismiss();
		} else {
			// The snackbar is shown only when the helper allows it, but styling still happens
			// either way.
			if (this.helper.snackbarEnabled) {
				this.snackbar.show();
			}
			BannerHelper.applyStyle(
				this.outerCard,
				this.innerCard,
				this.titleTextView,
				this.subTextView,
				this.actionButton,
				this.leftIconImageView,
				this.rightIconImageView,
				settings.bannerData,
				this.otConfiguration
			);
			// Runs after applyStyle, so any image that call puts on the right icon is replaced by
			// this resource.
			this.rightIconImageView.setImageResource(2131231346);
		}
	}
}
