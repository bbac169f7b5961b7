/*
 * Receives the outcome of an adapter request: a JSON object on success, or a status result on
 * failure.
 */
package com.mirinix.hyprandroidcommon.relyingpartyadapter;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

@Keep
public interface  BaseJsonObjectCallback {
    void onSuccess(BaseJsonObject baseJsonObject);
    void onFail(HyprStatusResult hyprStatusResult);
}
