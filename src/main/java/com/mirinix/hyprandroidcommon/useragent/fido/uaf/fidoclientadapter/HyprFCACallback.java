/*
 * Receives a HyprFCA operation's outcome: processActionResult calls onSuccess or onFail with the
 * child's result.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

@Keep
public interface HyprFCACallback {
    void onSuccess(HyprStatusResult result);
    void onFail(HyprStatusResult result);
}
