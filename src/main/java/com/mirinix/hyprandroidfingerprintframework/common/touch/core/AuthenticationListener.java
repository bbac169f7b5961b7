/*
 * Callback contract reporting a fingerprint attempt's success, or its failure with reason,
 * fatality, message, module tag and code.
 */
package com.mirinix.hyprandroidfingerprintframework.common.touch.core;

import androidx.annotation.Keep;

@Keep
public interface AuthenticationListener {
	void onSuccess(final int moduleTag);
	void onFailure(final AuthenticationFailureReason failureReason,
			final boolean fatal, final CharSequence errorMsg, final int moduleTag, final int errorCode);
}
