package com.mirinix.hyprandroidfacevoiceframework.ui.activities;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprUiType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidfacevoiceframework.model.DataModel;

/**
 * What the face and voice screens ask of their host activity.
 */
@Keep
public interface HyprFaceVoiceActivityInterface {
    void createVerifyFragment();

    HyprBaseActivity getBaseActivity();

    String getAaid();

    DataModel getDataModel();

    HyprUiType getUiType();

    void finishSuccess(HyprAuthUiResult.TlvRunnableAction tlvRunnableAction);

    void finishSuccess(HyprStatusResult hyprStatusResult, HyprAuthUiResult.TlvRunnableAction tlvRunnableAction);

    void finishFail(short status, HyprStatusResult statusResult, HyprAuthUiResult.TlvRunnableAction tlvRunnableAction);
}
