/*
 * Shows the confirmation screen for a push-notification transaction request by reusing the
 * accept-authentication fragment with a transaction presenter. Arguments and saved state are
 * handled the same way as on the authentication screen. onResume records the same
 * SHOW_UI_PUSH_AUTH_CONF timestamp, so both screens are timed under one type. A back press clears
 * the current session's OOB push authorization flag, matching what the presenter does on cancel.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pushnotification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication.HyprAcceptAuthenticationFragment;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

@Keep
public class HyprPushNotificationAcceptTransactionFragment extends HyprAcceptAuthenticationFragment {

	private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

    /**
     * The screen data is stored as a Serializable under "FragmentDataState", and readers of these
     * arguments rely on that exact key.
     */
    public static HyprPushNotificationAcceptTransactionFragment newInstance(final BaseFragmentData data) {
		final Bundle args = new Bundle();
		args.putSerializable("FragmentDataState", data);
		final HyprPushNotificationAcceptTransactionFragment fragment = new HyprPushNotificationAcceptTransactionFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public String getTagName() {
		return getClass().getSimpleName();
	}

	@Override
	public void onBackPressed() {
		final HyprBaseActivity activity = getBaseActivity();

		if (activity != null) {
			App.isShowDebug(activity, -1L );
		}
        // This is cleared even when getBaseActivity() returns null, so the flag never stays set
        // after a back press.
        HyprSetup.getDataModel().getUserData().getRemoteDeviceDatas().getCurSessionData().setOobPushAuthorizationStarted(false);
	}

	@Override
	public void onResume() {
        // Setting the presenter before super.onResume() means the base resume already works with
        // the transaction presenter, which is rebuilt on every resume.
        setPresenter(new HyprPushNotificationAcceptTransactionPresenter(this));

		super.onResume();
		final HyprBaseActivity activity = getBaseActivity();

		if (activity != null) {
			HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.SHOW_UI_PUSH_AUTH_CONF);
            App.isShowDebug(activity, -1L );
		}
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		this.restoreBundle(savedInstanceState);
		super.onViewCreated(view, savedInstanceState);
	}
}
