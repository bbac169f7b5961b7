/*
 * Fingerprint backend built on the platform FingerprintManager. Both probe methods need a manager
 * and a granted USE_FINGERPRINT permission before they ask it anything. authenticate wraps the
 * listener in a HyprAuthenticationCallback and keeps it in a field so onDestroy can release it. It
 * then starts a scan with no crypto object, tied to a CancellationSignal held on the shared
 * CancellationGuard session. The constructor stores nothing from its context.
 */
package com.mirinix.hyprandroidfingerprintframework.common.touch.modules;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidfingerprintframework.R;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.AuthenticationFailureReason;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.AuthenticationListener;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.HyprAuthenticationCallback;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.TouchModule;

import unnamed.CancellationGuard;
import unnamed.FingerprintAuthCallbackAdapter;
import unnamed.FingerprintManagerCompat;
import unnamed.ContextPermissions;

@Keep
public final class MarshmallowTouchModule implements TouchModule {

    private final String logTag = "HYPR_FP_" + getClass().getSimpleName();

    private HyprAuthenticationCallback callback;

    public static final int FINGERPRINT_AUTHENTICATION_FAILED = 1001;

    public MarshmallowTouchModule(Context context) {
    }

    @Override
    public final void authenticate(final Context context, final CancellationGuard authSession, final AuthenticationListener externalListener, boolean handleRestartAutomatically) {

        // Each call replaces the stored callback, so onDestroy only reaches the one from the
        // latest authenticate.
        callback = new HyprAuthenticationCallback(authSession, externalListener, handleRestartAutomatically);

        try {
            context.getApplicationContext();

            // lazily create the platform signal, cancelled right away if the session already was
            CancellationSignal signal = null;
            if (authSession != null) {
                // Locking the session makes the check, create and cancel steps one unit, so one
                // session never gets two platform signals.
                synchronized (authSession) {
                    if (authSession.signal == null) {
                        authSession.signal = new CancellationSignal();
                        // A session cancelled before any signal existed gets its new signal
                        // cancelled at once, so the platform scan is aborted rather than started
                        // live.
                        if (authSession.cancelled) {
                            authSession.signal.cancel();
                        }
                    }
                    signal = authSession.signal;
                }
            }

            FingerprintManager fpManager = FingerprintManagerCompat.Api23.getFingerprintManager(context.getApplicationContext());
            // Without a manager the method returns quietly, and the listener gets neither success
            // nor failure.
            if (fpManager == null) return;

            FingerprintManagerCompat.Api23.authenticate(fpManager, FingerprintManagerCompat.Api23.wrapCryptoObject(null), signal, 0, new FingerprintAuthCallbackAdapter(callback),null);

        } catch (NullPointerException npe) {
            // A NullPointerException anywhere in the try block is reported to the listener as an
            // UNKNOWN failure with retry allowed, instead of being thrown to the caller.
            externalListener.onFailure(AuthenticationFailureReason.UNKNOWN, true, context.getString(R.string.hypr_fingerprint_error_unable_to_process), 1, 5);
        }
    }

    @Override
    public final boolean isHardwarePresent(final Context context) {

        try {
            // Any SecurityException or NullPointerException while probing counts as no hardware,
            // so callers simply get false.
            FingerprintManager fpManager = context.getApplicationContext().getSystemService(FingerprintManager.class);
            return fpManager != null
                    && ContextPermissions.checkSelfPermission(context.getApplicationContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                    && fpManager.isHardwareDetected();
        } catch (SecurityException | NullPointerException exc) {
            return false;
        }
    }

    @Override
    public final boolean hasFingerprintRegistered(final Context context) {

        // Same permission and manager checks as isHardwarePresent, but with no try block, so any
        // exception from these calls reaches the caller.
        FingerprintManager fpManager = context.getApplicationContext().getSystemService(FingerprintManager.class);
        return fpManager != null
                && ContextPermissions.checkSelfPermission(context.getApplicationContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                && fpManager.hasEnrolledFingerprints();
    }

    @Override
    public final void onDestroy() {
        if (callback != null) {
            callback.onDestroy();
            callback = null;
        }
    }

    @Override
    public final int tag() {
        return 1;
    }
}
