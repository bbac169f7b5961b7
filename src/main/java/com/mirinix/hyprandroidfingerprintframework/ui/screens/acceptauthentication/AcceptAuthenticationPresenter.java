package com.mirinix.hyprandroidfingerprintframework.ui.screens.acceptauthentication;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication.HyprAcceptAuthenticationPresenter;
import com.mirinix.hyprandroidfingerprintframework.ui.activities.HyprFingerprintActivityInterface;

/**
 * Accepting opens the fingerprint check in the host activity.
 */
@Keep
class AcceptAuthenticationPresenter extends HyprAcceptAuthenticationPresenter {

    AcceptAuthenticationPresenter(HyprBaseScreenView view) {
        super(view);
    }

    @Override
    public void onOk(HyprBaseActivity activity) {
        if (activity instanceof HyprFingerprintActivityInterface) {
            ((HyprFingerprintActivityInterface) activity).createVerifyFragment();
        }
    }
}
