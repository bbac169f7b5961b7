/*
 * Handles the user's answer on the push-notification transaction confirmation screen. Cancel
 * clears the current session's OOB push authorization flag and then closes the activity. OK stamps
 * FINISH_UI_PUSH_AUTH_CONF and opens the same push-notification progress screen that the
 * authentication flow uses.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pushnotification;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication.HyprAcceptAuthenticationPresenter;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

public class HyprPushNotificationAcceptTransactionPresenter extends HyprAcceptAuthenticationPresenter {

    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

    public HyprPushNotificationAcceptTransactionPresenter(final HyprBaseScreenView screenView) {
        super(screenView);
    }

	@Override
	public void onCancel(final HyprBaseActivity activity) {
        // The session flag is reset first, so closing the activity leaves no push authorization
        // marked as started. The activity must be non-null.
        HyprSetup.getDataModel().getUserData().getRemoteDeviceDatas().getCurSessionData().setOobPushAuthorizationStarted(false);
        activity.finish();
	}

	@Override
	public void onOk(final HyprBaseActivity activity)  {
        HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.FINISH_UI_PUSH_AUTH_CONF);
        App.isShowDebug(activity, -1L );

        // The progress fragment is placed in the fragment_login_activity container with a small
        // spinner, three empty strings, and the flags true and false.
        HyprSetup.getHyprUiAdapter().addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                HyprPushNotificationProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.SPINNER_SMALL, "", "" ,"", true, false)));
    }

}
