/*
 * A serializable callback interface: implementers get the activity on success, optionally with a
 * result object, or the activity and a status result on failure.
 */
package com.mirinix.hyprandroidcommon.useragent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.io.Serializable;

// App callback to notify app when certain flow is complete
@Keep
public interface HyprUserAgentCallback extends Serializable {

    public void onSuccess(HyprBaseActivity activity);

    public void onSuccess(HyprBaseActivity activity, Object obj);

    public void onFail(HyprBaseActivity activity, HyprStatusResult hyprStatusResult);
}
