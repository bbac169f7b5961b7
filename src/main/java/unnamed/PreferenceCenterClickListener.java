/*
 * Click handler that opens the consent SDK's preference center in the held activity with the held
 * configuration, then dismisses the held snackbar.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class PreferenceCenterClickListener implements View.OnClickListener {

	public final OTPublishersHeadlessSDK sdk;

	public final FragmentActivity activity;

	public final OTConfiguration config;

	public final Snackbar snackbar;

	public PreferenceCenterClickListener(OTPublishersHeadlessSDK oTPublishersHeadlessSDK, FragmentActivity fragmentActivity, OTConfiguration oTConfiguration, Snackbar snackbar) {
		sdk = oTPublishersHeadlessSDK;
		activity = fragmentActivity;
		config = oTConfiguration;
		this.snackbar = snackbar;
	}

	@Override
	public final void onClick(View view) {
		sdk.showPreferenceCenterUI(activity, config);
		// Because dismissal comes after the call, the snackbar stays on screen if
		// showPreferenceCenterUI throws.
		snackbar.dismiss();
	}
}
