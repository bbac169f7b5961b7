/*
 * Runs fingerprint verification for an activity: isPrereqsMeet checks that fingerprint
 * verification can start, onAuthenticate starts a TouchCore session with a listener built for this
 * presenter, and onCancel or onCleanup tear that session down. Attempt counters and a result-ready
 * flag live in the presenter and are read and written through static accessors that take the
 * presenter as an argument. Callers should check prerequisites before authenticating and call
 * onCleanup when done so the session is cancelled and released.
 */
package com.mirinix.hyprandroidfingerprintframework.ui.screens.verify;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidfingerprintframework.App;
import com.mirinix.hyprandroidfingerprintframework.R;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.AuthenticationListener;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.HyprTouch;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.TouchCore;
import com.mirinix.hyprandroidfingerprintframework.common.touch.modules.ClassLookup;
import com.mirinix.hyprandroidfingerprintframework.ui.activities.HyprFingerprintActivityInterface;

@Keep
public class HyprFingerVerifyPresenter {
    /**
     * Holds the active session; null before onAuthenticate, when onAuthenticate found no activity,
     * and after onCleanup.
     */
    private TouchCore touchCore;
    private final String logTag = "HYPR_FP_".concat(getClass().getSimpleName());
    private int attemptsLeft;
    private int attemptLimit;
    private boolean resultReady;

    public HyprFingerVerifyPresenter(int attemptsLeft, int attemptLimit) {
        this.attemptsLeft = attemptsLeft;
        this.attemptLimit = attemptLimit;
        this.resultReady = false;
    }

    /**
     * Returns the current number of attempts left and then decrements it.
     */
    public static int consumeAttempt(HyprFingerVerifyPresenter presenter) {
        // Post-decrement, so with attemptsLeft at 3 the caller gets 3 and the field becomes 2.
        return presenter.attemptsLeft--;
    }

    public static boolean isResultReady(HyprFingerVerifyPresenter presenter) {
        return presenter.resultReady;
    }

    public static int getAttemptLimit(HyprFingerVerifyPresenter presenter) {
        return presenter.attemptLimit;
    }

    public static int getAttemptsLeft(HyprFingerVerifyPresenter presenter) {
        return presenter.attemptsLeft;
    }

    public static String getLogTag(HyprFingerVerifyPresenter presenter) {
        return presenter.logTag;
    }

    public AuthenticationListener getAuthenticationListener(HyprFingerprintActivityInterface baseActivityInterface) {
        // The listener implementation is resolved at runtime and built through reflection.
        try {
            // The resolved class must declare a constructor taking exactly a presenter and the
            // activity interface, and each call builds a new listener bound to this presenter.
            return (AuthenticationListener) ((Class) ClassLookup.resolveClass('\u2172', 86, 565))
                    .getDeclaredConstructor(HyprFingerVerifyPresenter.class, HyprFingerprintActivityInterface.class)
                    .newInstance(this, baseActivityInterface);
        } catch (Throwable th) {
            // Reflective construction wraps a constructor's own exception, so the cause is
            // rethrown to surface the real failure; with no cause the throwable itself is rethrown
            // unchecked.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public boolean isPrereqsMeet(HyprFingerprintActivityInterface baseActivityInterface) {
        HyprBaseActivity baseActivity = baseActivityInterface.getBaseActivity();
        if (baseActivity == null) {
            return false;
        }
        // With no fingerprint hardware the flow falls back to confirming the device credential,
        // whose result returns to the activity under request code 15011; false is returned either
        // way so fingerprint authentication does not start.
        if (!HyprTouch.isHardwarePresent(baseActivity)) {
            KeyguardManager keyguardManager = (KeyguardManager) baseActivity.getSystemService("keyguard");
            String title = baseActivity.getString(R.string.hypr_fingerprint_native_device_id_title);
            String description = baseActivity.getString(R.string.hypr_fingerprint_native_device_id_description);
            if (keyguardManager != null) {
                baseActivity.startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(title,
                        description), 15011);
            } else {
                // Without a KeyguardManager there is no fallback, so the flow fails with code 4020
                // and a contact-support action.
                baseActivityInterface.finishFail((short) 2,
                        new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 2,
                        baseActivityInterface.getBaseActivity().getString(R.string.hypr_fingerprint_error_keymanager), 4020,
                        baseActivity.getString(R.string.hypr_error_display_hardware_not_supported),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT), HyprAuthUiResult.TlvRunnableAction.NONE);
            }
            return false;
        }
        // Hardware is present but nothing is enrolled, so the flow fails with code 11020 and the
        // native-touch-not-registered action.
        if (!HyprTouch.hasFingerprintRegistered(baseActivity)) {
            baseActivityInterface.finishFail((short) 2,
                    new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 2,
                    baseActivity.getString(R.string.hypr_error_display_finger_no_fingerprint_on_device), 11020,
                    baseActivity.getString(R.string.hypr_error_display_finger_no_fingerprint_on_device),
                    HyprStatusResult.ResolveAction.NATIVE_TOUCH_NOT_REGISTERED),
                    HyprAuthUiResult.TlvRunnableAction.NONE);
            return false;
        }
        return true;
    }

    public void onAuthenticate(HyprFingerprintActivityInterface baseActivityInterface) {
        HyprBaseActivity baseActivity = baseActivityInterface.getBaseActivity();
        // With no activity nothing is started and touchCore keeps its previous value.
        if (baseActivity != null) {
            this.touchCore = HyprTouch.authenticate(baseActivity, getAuthenticationListener(baseActivityInterface));
        }
    }

    public void onCancel(Activity activity) {
        // Cleanup runs before finishing so the session is cancelled and released before the
        // activity goes away.
        onCleanup();
        activity.finish();
    }

    public void onCleanup() {
        // Cancel, then destroy, then clear the field, so a second call is a no-op; any exception
        // is swallowed and only logged in debug, and if one is thrown midway touchCore is left
        // set.
        try {
            if (this.touchCore != null) {
                this.touchCore.cancelAuthentication();
                this.touchCore.onDestroy();
                this.touchCore = null;
            }
        } catch (Exception e) {
            if (App.isDebug()) {
                Log.e(this.logTag, "onCleanup exception:" + e);
            }
        }
    }

    /**
     * Returns the assigned value so the call can be used inline as a condition.
     */
    public static boolean setResultReady(HyprFingerVerifyPresenter presenter, boolean z) {
        presenter.resultReady = z;
        return z;
    }

    /**
     * Rethrows any throwable without requiring it to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
