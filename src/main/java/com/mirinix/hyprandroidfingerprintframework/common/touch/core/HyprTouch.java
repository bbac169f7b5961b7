/*
 * Static entry points that each build a fresh TouchCore for a single call. The authenticate
 * variants start authentication on it and return it to the caller. The two checks query hardware
 * presence and registered fingerprints, then discard it.
 */
package com.mirinix.hyprandroidfingerprintframework.common.touch.core;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class HyprTouch
{
	public static TouchCore authenticate(final Context context, final AuthenticationListener authenticationListener) {
		// Defaults the count passed on to TouchCore.authenticate to 5.
		return authenticate(context, authenticationListener, 5);
	}

	public static TouchCore authenticate(final Context context, final AuthenticationListener authenticationListener, final int n) {
		final TouchCore core = new TouchCore(context);
		core.authenticate(context, authenticationListener, true, n);
		return core;
	}

	public static TouchCore authenticateWithoutRestart(final Context context, final AuthenticationListener authenticationListener) {
		final TouchCore core = new TouchCore(context);
		// Passes false instead of true, with a count of 0.
		core.authenticate(context, authenticationListener, false, 0);
		return core;
	}

	public static boolean hasFingerprintRegistered(final Context context) {
		return new TouchCore(context).hasFingerprintRegistered(context);
	}

	public static boolean isHardwarePresent(final Context context) {
		return new TouchCore(context).isHardwarePresent(context);
	}
}
