package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;

/**
 * Answers the accept screen: OK goes on with the request, cancel backs out of it.
 */
@Keep
public class HyprAcceptAuthenticationPresenter {

    protected final HyprBaseScreenView screenView;

    public HyprAcceptAuthenticationPresenter(HyprBaseScreenView screenView) {
        this.screenView = screenView;
    }

    public void onOk(HyprBaseActivity activity) {
    }

    /**
     * Declining goes back, as the back key does, which ends the request in the host activity.
     */
    public void onCancel(HyprBaseActivity activity) {
        activity.onBackPressed();
    }
}
