/*
 * Contract for a fingerprint backend: probe for hardware and enrolled fingerprints, start an
 * authentication bound to a cancellation session and listener, release resources on destroy, and
 * expose an integer tag.
 */
package com.mirinix.hyprandroidfingerprintframework.common.touch.core;

import android.content.Context;

import java.io.Serializable;

import unnamed.CancellationGuard;

public interface TouchModule extends Serializable {

    void authenticate(final Context context, final CancellationGuard authSession, final AuthenticationListener externalListener, final boolean handleRestartAutomatically);

    boolean isHardwarePresent(final Context context);

    boolean hasFingerprintRegistered(final Context context);

    void onDestroy();

    int tag();
}
