/*
 * Shows the confirmation screen for a push-notification authentication request by reusing the
 * accept-authentication fragment with a push-specific presenter. newInstance packs the screen data
 * into the arguments, and onViewCreated restores saved state before the base setup runs. onResume
 * installs HyprPushNotificationAcceptAuthenticationPresenter and records the
 * SHOW_UI_PUSH_AUTH_CONF timestamp. A back press clears the current session's OOB push
 * authorization flag, the same flag the presenter clears on cancel.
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
public class HyprPushNotificationAcceptAuthenticationFragment extends HyprAcceptAuthenticationFragment {

	private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

	/**
	 * The data is stored as a Serializable under the "FragmentDataState" key, so any code that
	 * reads these arguments back must use the same key.
	 */
	public static HyprPushNotificationAcceptAuthenticationFragment newInstance(final BaseFragmentData data) {
		final Bundle args = new Bundle();
		args.putSerializable("FragmentDataState", data);
		final HyprPushNotificationAcceptAuthenticationFragment fragment = new HyprPushNotificationAcceptAuthenticationFragment();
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
		// This runs even when no activity is attached, so every back press resets the session
		// flag.
		HyprSetup.getDataModel().getUserData().getRemoteDeviceDatas().getCurSessionData().setOobPushAuthorizationStarted(false);
	}

	@Override
	public void onResume() {
		// A new presenter is built on each resume and set before super.onResume(), so it is
		// already in place when the base resume runs.
		setPresenter(new HyprPushNotificationAcceptAuthenticationPresenter(this));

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
