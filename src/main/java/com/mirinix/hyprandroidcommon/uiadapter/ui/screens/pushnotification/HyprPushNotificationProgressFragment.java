/*
 * Shows a progress spinner while a push-notification request proceeds, after the user accepts on
 * one of the confirmation screens. The fragment keeps one HyprPushNotificationProgressPresenter
 * for its lifetime. On each resume it registers that presenter with the base fragment and passes
 * it the activity and the HyprUserAgentOperation singleton. A back press clears the current
 * session's OOB push authorization flag.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pushnotification;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;

@Keep
public class HyprPushNotificationProgressFragment extends HyprProgressFragment implements HyprProgressView {

	private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

	/**
	 * The presenter is created lazily on the first onResume and reused afterwards, so later
	 * resumes continue with the same presenter instead of a fresh one.
	 */
	private HyprPushNotificationProgressPresenter progressPresenter;

	public static HyprPushNotificationProgressFragment newInstance(HyprProgressFragmentData data) {
		final Bundle args = new Bundle();
		args.putSerializable("FragmentDataState", data);
		final HyprPushNotificationProgressFragment fragment = new HyprPushNotificationProgressFragment();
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
        // This is cleared whether or not an activity is attached.
        HyprSetup.getDataModel().getUserData().getRemoteDeviceDatas().getCurSessionData().setOobPushAuthorizationStarted(false);
    }

	@Override
	public void onResume() {
		if ( progressPresenter == null ) {
            progressPresenter = new HyprPushNotificationProgressPresenter( this );
		}

		// The presenter is registered before super.onResume(), so the base resume sees it on every
		// resume.
		super.setPresenter( progressPresenter );

		super.onResume();
		final HyprBaseActivity activity = getBaseActivity();

		if ( activity != null ) {
			// This call is skipped when no activity is attached, so the presenter is only driven
			// with a live activity.
			progressPresenter.onResume( activity, HyprUserAgentOperation.getInstance() );
		}
	}

}
