/*
 * Serializable callback whose single method receives a byte array together with a
 * HyprStatusResult.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.io.Serializable;

@Keep
public interface HyprAuthenticatorListener extends Serializable {
    void onSuccess(final byte[] p0, final HyprStatusResult p1);
}
