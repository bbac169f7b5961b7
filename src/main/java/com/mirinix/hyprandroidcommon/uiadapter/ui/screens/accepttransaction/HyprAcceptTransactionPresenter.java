package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication.HyprAcceptAuthenticationPresenter;

/**
 * Answers the transaction screen as the accept screen does.
 */
@Keep
public class HyprAcceptTransactionPresenter extends HyprAcceptAuthenticationPresenter {

    public HyprAcceptTransactionPresenter(HyprBaseScreenView screenView) {
        super(screenView);
    }
}
