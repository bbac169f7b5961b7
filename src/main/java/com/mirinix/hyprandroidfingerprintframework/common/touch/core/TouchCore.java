package com.mirinix.hyprandroidfingerprintframework.common.touch.core;

import android.content.Context;
import android.util.Log;

import com.mirinix.hyprandroidfingerprintframework.App;
import com.mirinix.hyprandroidfingerprintframework.R;
import com.mirinix.hyprandroidfingerprintframework.common.touch.modules.MarshmallowTouchModule;
import com.mirinix.hyprandroidfingerprintframework.common.touch.modules.SpassTouchModule;

import java.io.Serializable;

import unnamed.CancellationGuard;

/**
 * Holds at most one module, chosen at construction; the same module instance is reused for every
 * authentication until onDestroy drops it.
 */
public class TouchCore implements Serializable {

    private static final long serialVersionUID = 42L;

    private final String logTag = "HYPR_FP_" + getClass().getSimpleName();

    private CancellationGuard authSession;
    private TouchModule activeModule;

    public TouchCore(Context context) {

        // try to find a supported fingerprint implementation
        // -> Samsung Pass -> Marshmallow

        // check if we have a samsung spass implementation
        try {
            // A failure to construct or query the Spass module is caught below, so construction
            // never fails on devices without it.
            TouchModule spassImpl = new SpassTouchModule(context);
            if (spassImpl.isHardwarePresent(context)) {
                activeModule = spassImpl;
            }
        } catch (Exception ex) {
            // The exception is only logged when debug output is enabled; otherwise it is swallowed
            // and the Spass module is not used.
            if (App.isShowDebug(context, -1L)) {
                Log.e("TouchInternal", "not samsung - exception", ex);
            }
        }


        // or use the marshmallow implementation
        TouchModule androidImpl = new MarshmallowTouchModule(context);
        // This check runs even when the Spass module was already chosen, so a device reporting
        // both keeps the Marshmallow module.
        if (androidImpl.isHardwarePresent(context)) {
            activeModule = androidImpl;
        }
    }

    /**
     * Authenticate, will check for hardware support and then call the supported
     * implementation
     * @param context the context
     * @param externalListener the callback for authentication success and failure
     * @param allowsLegacyFingerprints whether the authentication is restarted when a timeout occurs
     * @param restartsOnTimeout the number of restarts when a timeout occurs
     */
    public void authenticate(final Context context, final AuthenticationListener externalListener, final boolean allowsLegacyFingerprints, final int restartsOnTimeout) {

        // Hardware is re-checked on every call, and after onDestroy the module is null, so both
        // cases report NO_HARDWARE with help code and count 0.
        if (activeModule == null || !activeModule.isHardwarePresent(context)) {
            externalListener.onFailure(AuthenticationFailureReason.NO_HARDWARE, true, context.getString(R.string.hypr_error_display_hardware_not_supported), 0, 0);
            return;
        }

        // no fingerprint registered
        if(!activeModule.hasFingerprintRegistered(context)) {
            externalListener.onFailure(AuthenticationFailureReason.NO_FINGERPRINTS_REGISTERED, true, context.getString(R.string.hypr_error_display_finger_no_fingerprint_on_device), 0, 0);
            return;
        }

        // authenticate with a fresh cancellationsignal (store and remember it to stop the auth process if needed)
        authSession = new CancellationGuard();

        // This flag only selects whether timeouts are restarted; restartsOnTimeout bounds how many
        // restarts happen.
        if (allowsLegacyFingerprints) {

            // create a key listener which passes all data through, but on timeout restarts the listener
            activeModule.authenticate(context, authSession, new RestartAuthenticationListener(authSession, activeModule, context, externalListener, restartsOnTimeout), true);

        } else {
            activeModule.authenticate(context, authSession, externalListener, false);
        }
    }

    /**
     * Cancel an ongoing fingerprint authentication
     */
    public void cancelAuthentication () {
        // cancel currently running authentication process
        if(authSession != null) {
            // Nulling after cancel makes a second call a no-op; the next authenticate creates a
            // new guard.
            authSession.cancel();
            authSession = null;
        }
    }

    /**
     * @return true if the active fingerprint implementation finds a registered fingerprint
     */
    public boolean hasFingerprintRegistered(Context context) {
        return activeModule != null && activeModule.hasFingerprintRegistered(context);
    }

    /**
     * A quick query if the active module finds hardware support for a fingerprint scanner
     * @param context the context
     * @return true if the current device has hardware support
     */
    public boolean isHardwarePresent(Context context) {
        return activeModule != null && activeModule.isHardwarePresent(context);
    }

    /**
     * Call this on a main- / activity onDestroy to remove the touch implementations and their callbacks
     */
    public void onDestroy() {
        // drop the current authentication session
        authSession = null;

        // destroy the fingerprint implementation
        if (activeModule != null) {

            // After this, isHardwarePresent and hasFingerprintRegistered return false, and
            // authenticate reports NO_HARDWARE.
            activeModule.onDestroy();
            activeModule = null;
        }
    }

    /**
     * Each timeout restart builds a new listener with one retry fewer, so restartsOnTimeout 2
     * gives up to 3 attempts, and the third timeout reaches the wrapped listener. Zero or negative
     * never restarts.
     */
    public static class RestartAuthenticationListener implements AuthenticationListener {
        private final CancellationGuard authSession;
        private final TouchModule module;
        private final Context appContext;
        private final AuthenticationListener listener;
        private final int retriesLeft;

        public RestartAuthenticationListener(final CancellationGuard authSession, final TouchModule module, final Context context, final AuthenticationListener externalListener, final int retries) {
            this.authSession = authSession;
            this.module = module;
            this.appContext = context;
            this.listener = externalListener;
            this.retriesLeft = retries;
        }

        @Override
        public void onFailure(AuthenticationFailureReason reason, boolean retryAllowed, CharSequence failureMessage, int helpCode, int timeoutRetryCount) {

            // restart again on timeout while retries are left
            if (module != null && authSession != null && reason == AuthenticationFailureReason.TIMEOUT && retriesLeft > 0) {

                // The same guard is reused, so one cancelAuthentication also stops any restarted
                // attempt.
                this.module.authenticate(appContext, authSession, new RestartAuthenticationListener(authSession, module, appContext, listener, retriesLeft - 1), true);
                return;
            }

            // no restart wanted / possible (0 retries left) - just pass data to the wrapped listener
            listener.onFailure(reason, retryAllowed, failureMessage, helpCode, timeoutRetryCount);
        }

        @Override
        public void onSuccess(int scannedFinger) {
            // Success is forwarded unchanged and ends the restart chain.
            listener.onSuccess(scannedFinger);
        }
    }
}
