/*
 * Declares the calls that a PIN-flow screen or presenter makes on its hosting activity: building
 * the verify screen, reading the AAID, PIN, data model and UI type, and ending the flow with
 * success, failure or cancellation.
 */
package com.mirinix.hyprandroidpinframework.ui.activities;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprUiType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidpinframework.model.DataModel;

@Keep
public interface HyprPinActivityInterface {
    /**
     * AcceptAuthenticationPresenter.onOk reaches this by casting the screen's base activity to
     * this interface.
     */
    void createVerifyFragment();

    HyprBaseActivity getBaseActivity();

    String getAaid();

    DataModel getDataModel();

    HyprUiType getUiType();

    String getPin();

    void finishSuccess(HyprAuthUiResult.TlvRunnableAction authActionResult);

    void finishFail(short status, HyprStatusResult statusResult, HyprAuthUiResult.TlvRunnableAction tlvRunnableAction);

    void cancelAuthentication(boolean showError);
}
