package com.mirinix.hyprandroidfingerprintframework.common.touch.modules;

import android.content.Context;

import com.mirinix.hyprandroidfingerprintframework.common.touch.core.AuthenticationFailureReason;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.AuthenticationListener;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.TouchModule;

import unnamed.CancellationGuard;

/**
 * The module for a vendor fingerprint sensor (a device that this build has not): it reports no
 * hardware, so TouchCore keeps the platform module.
 */
public class SpassTouchModule implements TouchModule {
    private static final long serialVersionUID = 42L;

    public SpassTouchModule(Context context) {
    }

    @Override
    public void authenticate(Context context, CancellationGuard authSession,
                             AuthenticationListener externalListener, boolean handleRestartAutomatically) {
        externalListener.onFailure(AuthenticationFailureReason.NO_HARDWARE, true, null, 0, 0);
    }

    @Override
    public boolean isHardwarePresent(Context context) {
        return false;
    }

    @Override
    public boolean hasFingerprintRegistered(Context context) {
        return false;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int tag() {
        return 2;
    }
}
