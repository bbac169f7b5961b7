package com.mirinix.hyprandroidfingerprintframework.ui.activities;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprUiType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidfingerprintframework.model.DataModel;

/**
 * What the fingerprint screens and sensor listeners ask of their host activity.
 */
@Keep
public interface HyprFingerprintActivityInterface {
    void createVerifyFragment();

    HyprBaseActivity getBaseActivity();

    String getAaid();

    DataModel getDataModel();

    HyprUiType getUiType();

    int getNumberRegRetries();

    int getNumberSensorRetries();

    String getSensorRetriesMessage();

    boolean isDialogRetriesInlineDisplayEnabled();

    boolean isErrorToastEnabled();

    boolean isLockedOutReturnsCancelled();

    boolean isLockedOutToastEnabled();

    boolean showDialogAlt1();

    void finishSuccess(HyprAuthUiResult.TlvRunnableAction tlvRunnableAction);

    void finishFail(short status, HyprStatusResult statusResult, HyprAuthUiResult.TlvRunnableAction tlvRunnableAction);
}
