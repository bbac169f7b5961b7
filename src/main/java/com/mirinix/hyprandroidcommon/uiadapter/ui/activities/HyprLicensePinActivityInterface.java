/*
 * Callbacks the license PIN fragment uses to reach its host activity and set that activity's
 * success or failure result.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.activities;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

@Keep
public interface HyprLicensePinActivityInterface
{
    // This is the Fragment Interface Pattern for Android fragments

    HyprBaseActivity getBaseActivity();

    void setResultIntentFailed(HyprStatusResult errorData);

    void setResultIntentSuccess();
}
