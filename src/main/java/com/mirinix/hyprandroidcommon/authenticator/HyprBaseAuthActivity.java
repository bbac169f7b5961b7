/*
 * Drives a FIDO authenticator TLV request through an activity. When it is the launch activity, it
 * restores the database and parses the TLV bytes from its intent into the data model. It then
 * either launches the authenticator's own UI activity for the command or reports a result. When it
 * is not the launch activity, it shows a spinner and hands the work to a runnable on a new thread.
 * A child UI activity ends through finishSuccess or finishFail, which put an HyprAuthUiResult in
 * the result intent. onActivityResult stores that result, and the following onActivityResume
 * reports it through startFailureRunnable.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.asm.ClassLookup;
import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmAuthenticators;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

/**
 * Base class for HYPR Authentication activities
 */
@Keep
public abstract class HyprBaseAuthActivity extends HyprBaseActivity {
    private static int predicateSeed = 1;
    private static int predicateState = 0;
    /**
     * Tag built from the runtime class, so a subclass named ExampleActivity logs as
     * "HYPR_CM_ExampleActivity".
     */
    private final String logTag = "HYPR_CM_".concat(this.getClass().getSimpleName());
    /**
     * Filled from the child UI's INTENT_KEY_AUTH_UI_RESULT extra in onActivityResult and reported
     * by the next onActivityResume; it can still be null there, which takes the failure branch.
     */
    private HyprAuthUiResult hyprAuthUiResult;
    /**
     * Tells onActivityResume to report the stored child result instead of dispatching the TLV
     * command again.
     */
    private boolean hasUiResult = false;
    /**
     * While true, onActivityResume returns right after the superclass call and does no TLV work.
     */
    private boolean permissionsFailed = false;
    private boolean permissionsCheck = false;

    /**
     * AAID used to look up this activity's HyprAuthenticator and recorded as the failed AAID on
     * every status result sent through startFailureRunnable.
     */
    public abstract String getAaid();

    public abstract void restoreBundle(Bundle bundle);

    public abstract void onResumeSteadyState();

    public abstract void restoreDb();

    /**
     * Chooses between the TLV dispatch path and the spinner plus background-runnable path in
     * onActivityResume, and gates result capture in onActivityResult.
     */
    public abstract boolean isLaunchActivity();

    public abstract HyprBaseAuthDataModel getAuthDataModel();

    public abstract HyprBaseAsmAuthenticators getAsmAuthenticators();

    /**
     * If this is the launch activity, restore the DB and handle the TLV from the intent,
     * either reporting the result from the TLV UI or launching the authenticator UI.
     * Otherwise show a spinner and start the looked-up runnable on a new thread.
     */
    @Override
    public void onActivityResume() {
        try {
            super.onActivityResume();
            // Stops here without processing the intent or starting any runnable.
            if (permissionsFailed) {
                int i = predicateState;
                int i1 = (i ^ 0x73) + ((i & 0x73) << 1);
                predicateSeed = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            setDefaultIntentStatus(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 5);
            try {
                // Nothing further runs if the app is in the background; the exception goes to
                // handleHyprException instead of propagating.
                HyprException.throwIfBackgrounded(this);
            } catch (HyprException e) {
                handleHyprException(e);
                return;
            }
            int i = predicateState;
            int i1 = (i & 0x21) + (i | 0x21);
            predicateSeed = i1 % 128;
            int i2 = i1 % 2;
            int i3 = i + 9;
            predicateSeed = i3 % 128;
            int i4 = i3 % 2;
            if (this.isLaunchActivity()) {
                int i5 = predicateState;
                int i6 = (i5 & 0x39) + (i5 | 0x39);
                predicateSeed = i6 % 128;
                int i7 = i6 % 2;
                // Runs before setBaseTlv, which reads the user name and persona from the data
                // model.
                restoreDb();
                Intent activityIntent = this.getIntent();
                if (activityIntent.hasExtra("INTENT_KEY_TLV")) {
                    TlvProcessor tlvProcessor = new TlvProcessor();
                    byte[] tlv = activityIntent.getByteArrayExtra("INTENT_KEY_TLV");
                    // Parses the TLV on every resume that carries it, including the resume that
                    // follows a returned child result.
                    setBaseTlv(tlvProcessor, tlv);
                    App.isShowDebug(this, -1L);
                    // After a child UI returns, its stored result is reported instead of launching
                    // the UI again.
                    if (hasUiResult) {
                        App.isShowDebug(this, -1L);
                        if (hyprAuthUiResult != null) {
                            int i8 = predicateSeed + 27;
                            predicateState = i8 % 128;
                            int i9 = i8 % 2;
                            App.isShowDebug(this, -1L);
                            // Forwards the child's result code, TLV status, status result and
                            // action unchanged to the result runnable.
                            this.startFailureRunnable(hyprAuthUiResult.getResultCode(), hyprAuthUiResult.getTlvStatus(), hyprAuthUiResult.getHyprStatusResult(), hyprAuthUiResult.getTlvRunnableAction());
                            int i10 = predicateSeed + 11;
                            predicateState = i10 % 128;
                            int i11 = i10 % 2;
                        } else {
                            // Child returned without a usable HyprAuthUiResult, so a failure with
                            // code 10012 and TLV status 1 is reported.
                            startFailureRunnable(10012,
                                    (short) 1,
                                    new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV,
                                        1,
                                        "onResumeCreateTlvAuthUiActivityResult mHyprAuthUiResult was null",
                                        4010,
                                        getString(R.string.hypr_error_display_operation_failed),
                                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT), null);
                        }
                    } else {
                        // Only tags 13313, 13314, 13315 and 13318 open the authenticator UI. Tag
                        // 13316 reports code 10011 with status 0 and the DEREG action without any
                        // UI. Any other tag fails with code 10012 and status 6.
                        switch (tlvProcessor.getTagCommand(tlv)) {
                            case 13313:
                            case 13314:
                            case 13315:
                            case 13318:
                                HyprPersona hyprPersona = this.getAuthDataModel().getHyprPersona();
                                HyprAuthenticator authenticator = this.getAsmAuthenticators().getHyprAuthenticatorFromAaid(this.getAaid());
                                // With no authenticator nothing is launched here; setBaseTlv has
                                // already queued a failure for that case.
                                if (authenticator != null) {
                                    Intent tlvActivityIntent = new Intent(authenticator.getActivityUiIntent(this));
                                    tlvActivityIntent.putExtra("INTENT_KEY_TLV", tlv);
                                    // Persona data is attached only when the persona reports
                                    // itself valid.
                                    if (hyprPersona.isValid()) {
                                        tlvActivityIntent.putExtra("INTENT_KEY_PERSONA_DATA", hyprPersona);
                                    }
                                    try {
                                        // Checked again just before starting the child, so a move
                                        // to the background during the lookups still aborts.
                                        HyprException.throwIfBackgrounded(this);
                                    } catch (HyprException e) {
                                        handleHyprException(e);
                                        return;
                                    }
                                    int i12 = predicateState + 85;
                                    predicateSeed = i12 % 128;
                                    startActivityForResult(tlvActivityIntent, i12 % 2 == 0 ? 28581 : 11010);
                                }
                                int i13 = predicateSeed;
                                int i14 = ((i13 | 0x55) << 1) - (i13 ^ 0x55);
                                predicateState = i14 % 128;
                                int i15 = i14 % 2;
                                break;
                            case 13316:
                                startFailureRunnable(10011, (short) 0,
                                        new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV),
                                        HyprAuthUiResult.TlvRunnableAction.DEREG);
                                break;
                            default:
                                startFailureRunnable(10012, (short) 6,
                                        new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV,
                                            6,
                                            "Invalid tlv cmd",
                                            4010,
                                            getString(R.string.hypr_error_display_operation_failed),
                                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT), null);
                                break;
                        }
                    }
                }
            } else {
                displaySpinner(R.layout.hypr_common_view_progress_spinner);
                Runnable runnable;
                try {
                    // The runnable class is resolved at runtime and constructed with this activity
                    Object[] args = {this};
                    // Looks up the runnable class at runtime and builds it through its
                    // one-argument constructor taking this activity.
                    runnable = (Runnable) ((Class) ClassLookup.resolveClass(63, 486, '\0'))
                            .getDeclaredConstructor(HyprBaseAuthActivity.class).newInstance(args);
                } catch (Throwable e) {
                    // Reflective construction wraps a constructor's own exception, so its cause is
                    // rethrown in preference to the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The runnable runs on a new thread rather than the UI thread.
                new Thread(runnable).start();
            }
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective calls leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Finds the authenticator for getAaid() and has the processor turn the TLV bytes into a
     * BaseTlv, using the stored user name and persona. The BaseTlv is stored in the user data. If
     * the authenticator or the BaseTlv is null, a failure with code 10012 and status 1 is queued
     * instead.
     */
    public void setBaseTlv(TlvProcessor tlvProcessor, byte[] tlv) {
        int i = predicateSeed;
        int i1 = (i & 0x35) + (i | 0x35);
        predicateState = i1 % 128;
        HyprAuthenticator authenticator = this.getAsmAuthenticators().getHyprAuthenticatorFromAaid(this.getAaid());
        if (i1 % 2 != 0) {
            int i2 = 52 / 0;
        }
        if (authenticator == null) {
            startFailureRunnable(10012,
                    (short) 1,
                    new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV,
                        1,
                            "setBaseTlv authenticator was null",
                            4010,
                            this.getString(R.string.hypr_error_display_operation_failed),
                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT), null);
            int i3 = predicateSeed + 43;
            predicateState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return;
        }
        BaseTlv baseTlv = tlvProcessor.processTlvCommand(this, tlv, this.getAaid(),
                this.getAuthDataModel().getHyprAuthUserData().getUserName(), authenticator,
                this.getAuthDataModel().getHyprPersona());
        if (baseTlv != null) {
            int i4 = predicateSeed;
            int i5 = (i4 ^ 5) + ((i4 & 5) << 1);
            predicateState = i5 % 128;
            // Stored in the user data so later steps can read the parsed command.
            this.getAuthDataModel().getHyprAuthUserData().setBaseTlv(baseTlv);
            if (i5 % 2 != 0) {
                throw null;
            }
            return;
        }
        startFailureRunnable(
                10012,
                (short) 1,
                new HyprStatusResult(
                        HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV,
                        1,
                        "setBaseTlv baseTlv was null",
                        4010,
                        getString(R.string.hypr_error_display_operation_failed),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT
                ),
                null
        );
    }

    /**
     * Despite the name, also carries the success case: onActivityResume passes code 10011 with the
     * DEREG action. The runnable is built by reflection and started on a new thread.
     */
    private void startFailureRunnable(
            final int resultCode,
            final short tlvStatus,
            final HyprStatusResult hyprStatusResult,
            final HyprAuthUiResult.TlvRunnableAction tlvRunnableAction) {
        try {
            // Stamps the AAID onto the caller's status result object before it reaches the
            // runnable.
            hyprStatusResult.setFailedAaid(getAaid());
            Runnable runnable;
            try {
                // The runnable class is resolved at runtime and constructed with the result data
                Object[] args = new Object[5];
                // Array slots follow the constructor's parameter order: activity, status result,
                // short TLV status, int result code, then action.
                args[4] = tlvRunnableAction;
                args[3] = resultCode;
                args[2] = tlvStatus;
                args[1] = hyprStatusResult;
                args[0] = this;
                // Resolution errors and constructor exceptions are unwrapped the same way as in
                // onActivityResume and rethrown.
                runnable = (Runnable) ((Class) RunnableClassLookup.resolveClass(0, '\uc3c2', 63))
                        .getDeclaredConstructor(HyprBaseAuthActivity.class, HyprStatusResult.class, short.class,
                        int.class, HyprAuthUiResult.TlvRunnableAction.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            new Thread(runnable).start();
            int i = predicateSeed + 9;
            predicateState = i % 128;
            if (i % 2 != 0) {
                int i1 = 68 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps code 10011 with TLV status 0 and a fresh status result in the result intent. The
     * activity result code is 10012 in both overloads, so the caller tells outcomes apart by the
     * HyprAuthUiResult contents.
     */
    public void finishSuccess(HyprAuthUiResult.TlvRunnableAction tlvRunnableAction) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_AUTH_UI_RESULT", new HyprAuthUiResult(10011, (short) 0,
                new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV), tlvRunnableAction));
        setResult(10012, intent);
        finish();
        int i = predicateState + 27;
        predicateSeed = i % 128;
        int i1 = i % 2;
    }

    /**
     * Same as the one-argument overload, but carries the caller's status result instead of a
     * default one.
     */
    public void finishSuccess(HyprStatusResult hyprStatusResult, HyprAuthUiResult.TlvRunnableAction tlvRunnableAction) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_AUTH_UI_RESULT", new HyprAuthUiResult(10011, (short) 0, hyprStatusResult, tlvRunnableAction));
        setResult(10012, intent);
        finish();
        int i = predicateState;
        int i1 = (i & 0x2d) + (i | 0x2d);
        predicateSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Android delivers this before onResume when the child activity returns, so a result stored
     * here is the one the next onActivityResume reports.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        int i = predicateSeed + 105;
        predicateState = i % 128;
        int i1 = i % 2;
        super.onActivityResult(requestCode, resultCode, data);
        handled: {
            if (this.isLaunchActivity()) {
                int i2 = predicateState;
                int i3 = (i2 ^ 0x21) + ((i2 & 0x21) << 1);
                predicateSeed = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                // A null intent or one without the auth UI result skips capture and falls through
                // to finishing.
                if (data != null) {
                    int i4 = (i2 ^ 0x5d) + ((i2 & 0x5d) << 1);
                    predicateSeed = i4 % 128;
                    int i5 = i4 % 2;
                    if (data.hasExtra("INTENT_KEY_AUTH_UI_RESULT")) {
                        int i6 = predicateSeed;
                        int i7 = ((i6 | 0x61) << 1) - (i6 ^ 0x61);
                        predicateState = i7 % 128;
                        if (i7 % 2 != 0) {
                            hasUiResult = false;
                        } else {
                            hasUiResult = true;
                        }
                        // Captured here but reported only on resume.
                        hyprAuthUiResult = (HyprAuthUiResult) data.getSerializableExtra("INTENT_KEY_AUTH_UI_RESULT");
                        // Either way the activity stays open; the finish below is skipped so
                        // onActivityResume can report the result.
                        if (App.isShowDebug(this, -1L)) {
                            return;
                        }
                        break handled;
                    }
                }
            }
            // Non-launch activities, or a child without an auth UI result, pass the child's result
            // code straight back, with its status result if one was sent.
            final Intent finishIntent = new Intent();
            if (data != null && data.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")) {
                int i10 = predicateSeed;
                int i11 = ((i10 | 0x4d) << 1) - (i10 ^ 0x4d);
                predicateState = i11 % 128;
                int i12 = i11 % 2;
                HyprStatusResult hyprStatusResult =
                        (HyprStatusResult) data.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
                App.isShowDebug(this, -1L);
                finishIntent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult);
                int i13 = predicateState;
                int i14 = ((i13 | 0xb) << 1) - (i13 ^ 0xb);
                predicateSeed = i14 % 128;
                int i15 = i14 % 2;
            }
            // Reuses the child's own result code, for example 10012 from finishFail.
            setResult(resultCode, finishIntent);
            finish();
        }
        int i16 = predicateState;
        int i17 = ((i16 | 0x13) << 1) - (i16 ^ 0x13);
        predicateSeed = i17 % 128;
        if (i17 % 2 == 0) {
            int i18 = 67 / 0;
        }
    }

    /**
     * Finish the HYPR Tlv Auth UI activity with a failed HyprAuthUiResult.
     */
    public void finishFail(short tlvStatus, HyprStatusResult hyprStatusResult, HyprAuthUiResult.TlvRunnableAction tlvRunnableAction) {
        Intent i = new Intent();
        // Code 10012 inside the result marks failure; the activity result code is the same 10012
        // as in finishSuccess.
        i.putExtra("INTENT_KEY_AUTH_UI_RESULT", new HyprAuthUiResult(10012, tlvStatus, hyprStatusResult, tlvRunnableAction));
        setResult(10012, i);
        finish();
        int n = predicateSeed;
        int n1 = (n ^ 0x37) + ((n & 0x37) << 1);
        predicateState = n1 % 128;
        int n2 = n1 % 2;
    }

    /**
     * Returns this activity typed as its base class.
     */
    public HyprBaseActivity getBaseActivity() {
        int i = predicateSeed;
        int i2 = ((i | 0x57) << 1) - (i ^ 0x57);
        predicateState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i + 95;
        predicateState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 23 / 0;
        }
        return this;
    }

    public boolean isPermissionsFailed() {
        int i = predicateSeed;
        int i2 = ((i | 0x19) << 1) - (i ^ 0x19);
        predicateState = i2 % 128;
        int i3 = i2 % 2;
        boolean z = this.permissionsFailed;
        int i4 = i + 111;
        predicateState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return z;
    }

    /**
     * Setting true makes every later onActivityResume return early.
     */
    public void setPermissionsFailed(boolean permissionsFailed) {
        int i = predicateState + 31;
        int i1 = i % 128;
        predicateSeed = i1;
        int i2 = i % 2;
        this.permissionsFailed = permissionsFailed;
        if (i2 == 0) {
            throw null;
        }
        int i3 = ((i1 | 0x79) << 1) - (i1 ^ 0x79);
        predicateState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns the flag last stored by setPermissionsCheck.
     */
    public boolean isPermissionsCheck() {
        int i = predicateSeed + 115;
        int i1 = i % 128;
        predicateState = i1;
        int i2 = i % 2;
        boolean z = this.permissionsCheck;
        int i3 = ((i1 | 0x61) << 1) - (i1 ^ 0x61);
        predicateSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return z;
    }

    public void setPermissionsCheck(boolean permissionsCheck) {
        int i = predicateState;
        int i2 = ((i | 0x39) << 1) - (i ^ 0x39);
        int i3 = predicateSeed = i2 % 128;
        int i4 = i2 % 2;
        this.permissionsCheck = permissionsCheck;
        int i5 = i3 + 109;
        predicateState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Static accessor that lets code outside an instance read the per-class log tag.
     */
    public static String getLogTag(HyprBaseAuthActivity hyprAuthActivity) {
        int i = predicateState + 113;
        int i2 = predicateSeed = i % 128;
        int i3 = i % 2;
        String logTag = hyprAuthActivity.logTag;
        int i4 = i2 + 59;
        predicateState = i4 % 128;
        int i5 = i4 % 2;
        return logTag;
    }

    /**
     * Writes the activity's mIsRestoreDbNeeded flag and returns the same value passed in.
     */
    public static boolean setRestoreDbNeeded(HyprBaseAuthActivity hyprAuthActivity, boolean z) {
        int i = predicateSeed;
        int i2 = (i & 0x73) + (i | 0x73);
        predicateState = i2 % 128;
        int i3 = i2 % 2;
        hyprAuthActivity.mIsRestoreDbNeeded = z;
        int i4 = i + 51;
        predicateState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return z;
    }

    /**
     * Reads the activity's mIsRestoreDbNeeded flag.
     */
    public static boolean isRestoreDbNeeded(HyprBaseAuthActivity hyprAuthActivity) {
        int i = predicateSeed;
        int i2 = ((i | 0x23) << 1) - (i ^ 0x23);
        int i3 = predicateState = i2 % 128;
        int i4 = i2 % 2;
        boolean z = hyprAuthActivity.mIsRestoreDbNeeded;
        int i5 = i3 + 103;
        predicateSeed = i5 % 128;
        int i6 = i5 % 2;
        return z;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Through erasure the cast does nothing at run time, so the original throwable, checked or
        // not, is thrown. The RuntimeException return type only lets callers write "throw
        // rethrow(...)"; the method never returns normally.
        throw (T) thrown;
    }
}
