/*
 * Adapts fingerprint-manager callbacks into AuthenticationListener calls, always passing 2 as the
 * module tag. Hardware errors become fatal failures with a mapped reason. A non-match becomes a
 * non-fatal AUTHENTICATION_FAILED with code 1001. Help messages become SENSOR_FAILED, and whether
 * that failure is fatal depends on retryOnHelp; when it is fatal, the guard is cancelled first.
 * onDestroy drops both references.
 */
package com.mirinix.hyprandroidfingerprintframework.common.touch.core;

import android.annotation.TargetApi;

import unnamed.FingerprintManagerCompat;
import unnamed.CancellationGuard;

public class HyprAuthenticationCallback extends FingerprintManagerCompat.AuthenticationCallback
{
	private CancellationGuard authSession;
	private AuthenticationListener listener;
	private final boolean retryOnHelp;
	private final String tag = "HYPR_FP_" + this.getClass().getSimpleName();

	public HyprAuthenticationCallback(CancellationGuard cancellationGuard, AuthenticationListener authenticationListener,
			boolean retryOnHelp) {
		this.authSession = cancellationGuard;
		this.listener = authenticationListener;
		this.retryOnHelp = retryOnHelp;
	}

	@Override
	@TargetApi(23)
	public void onAuthenticationError(int errorCode, CharSequence errorMessage) {
		// Unlisted codes, such as 6 or 8, stay UNKNOWN but are still reported as fatal. Code 5
		// returns early, so a cancelled session reports nothing.
		AuthenticationFailureReason authenticationFailureReason = AuthenticationFailureReason.UNKNOWN;
		if (errorCode == 1) {
			authenticationFailureReason = AuthenticationFailureReason.HARDWARE_UNAVAILABLE;
		} else if (errorCode == 2) {
			authenticationFailureReason = AuthenticationFailureReason.SENSOR_FAILED;
		} else if (errorCode == 3) {
			authenticationFailureReason = AuthenticationFailureReason.TIMEOUT;
		} else if (errorCode == 4) {
			authenticationFailureReason = AuthenticationFailureReason.SENSOR_FAILED;
		} else if (errorCode == 5) {
			// canceled: nothing to report
			return;
		} else if (errorCode == 7) {
			authenticationFailureReason = AuthenticationFailureReason.LOCKED_OUT;
		} else if (errorCode == 9) {
			authenticationFailureReason = AuthenticationFailureReason.LOCKED_OUT_PERMANENT;
		}

		this.listener.onFailure(authenticationFailureReason, true, errorMessage, 2, errorCode);
	}

	@Override
	public void onAuthenticationFailed() {
		this.listener.onFailure(AuthenticationFailureReason.AUTHENTICATION_FAILED, false, "", 2, 1001);
	}

	@Override
	public void onAuthenticationHelp(int helpCode, CharSequence helpMessage) {
		// Without retry, the session is cancelled before the report, and the same failure is then
		// passed as fatal because !retryOnHelp is true.
		if (!this.retryOnHelp) {
			this.authSession.cancel();
		}

		this.listener.onFailure(AuthenticationFailureReason.SENSOR_FAILED, !this.retryOnHelp, helpMessage, 2, helpCode);
	}

	@Override
	public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
		this.listener.onSuccess(2);
	}

	public void onDestroy() {
		this.listener = null;
		this.authSession = null;
	}
}
