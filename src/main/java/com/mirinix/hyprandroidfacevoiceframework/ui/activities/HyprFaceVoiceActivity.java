/*
 * Hosts the face and voice authenticator screens: it reads the launch intent into a DataModel,
 * decides between registration and verification, checks camera and microphone permissions, and
 * puts the matching fragment in place. restoreDb fills dataModel from the persona, AAID, mode and
 * TLV extras, and the later steps (getAaid, showAuthFragment, the fragment factories, the result
 * callbacks) all read that model, so it has to run first. The static check*Permission helpers
 * either call showAuthFragment at once or request what is missing with code 1001, which
 * onRequestPermissionsResult turns into a failure when denied. Fragment classes come from
 * string-resource overrides loaded by name, with built-in fragments as the fallback.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmAuthenticators;
import com.mirinix.hyprandroidcommon.authenticator.BaseTlv;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthenticator;
import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthActivity;
import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthDataModel;
import com.mirinix.hyprandroidcommon.authenticator.TlvProcessor;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.TransactionConfirmation;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction.HyprAcceptTransactionBaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprUiType;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidfacevoiceframework.App;
import com.mirinix.hyprandroidfacevoiceframework.R;
import com.mirinix.hyprandroidfacevoiceframework.model.DataModel;
import com.mirinix.hyprandroidfacevoiceframework.model.data.HyprAsmAuthenticators;
import com.mirinix.hyprandroidfacevoiceframework.model.data.ReflectiveLoader;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.acceptauthentication.AcceptAuthenticationFragment;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.accepttransaction.AcceptTransactionFragment;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.enroll.HyprEnrollFragment;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.verify.HyprVerifyFragment;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.voiceenroll.HyprVoiceEnrollFragment;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.voiceverify.HyprVoiceVerifyFragment;

import java.io.Serializable;

/**
 * Keep tells the AndroidX shrinking rules to retain this class and its name, so shrinking does not
 * remove or rename it.
 */
@Keep
public class HyprFaceVoiceActivity extends HyprBaseAuthActivity implements HyprFaceVoiceActivityInterface {
    private static int stateIndex = 1;
    /**
     * Set when the result for HYPR_FACE_VOICE_ACT_REQ_CODE is anything but RESULT_OK;
     * showAuthFragment consumes it by clearing it and failing the session, and restoreDb resets it
     * to false.
     */
    private boolean resultCancelled;
    /**
     * Tag for the error logs, built from the runtime class, so a subclass logs as HYPR_FV_
     * followed by its own simple name.
     */
    private final String logTag37 = "HYPR_FV_".concat(this.getClass().getSimpleName());

    private static int lastStateIndex = 0;

    /**
     * Request code matched in onActivityResult; only results carrying this code change enrollment
     * state or resultCancelled.
     */
    public static final int HYPR_FACE_VOICE_ACT_REQ_CODE = 21020;

    /**
     * Session state built by restoreDb from the launch intent; it is null until then, so getAaid,
     * getDataModel and the fragment factories depend on restoreDb having run.
     */
    private DataModel dataModel;

    /**
     * Passes the same no-animation resource for both enter and exit so the activity appears
     * without a transition, then inflates hypr_activity_face_voice and hands the saved state to
     * restoreBundle.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        int i2 = stateIndex + 7;
        lastStateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            super.onCreate(savedInstanceState);
            overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
            setContentView(R.layout.hypr_activity_face_voice);
            restoreBundle(savedInstanceState);
            int i3 = stateIndex + 75;
            lastStateIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 70 / 0;
            }
            return;
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
        setContentView(R.layout.hypr_activity_face_voice);
        restoreBundle(savedInstanceState);
        throw null;
    }

    /**
     * Stores dataModel under DATA_MODEL_KEY as a Serializable (putSerializable requires DataModel
     * to implement Serializable) before the base class saves its own state.
     */
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        int i2 = stateIndex + 5;
        lastStateIndex = i2 % 128;
        int i3 = i2 % 2;
        bundle.putSerializable("DATA_MODEL_KEY", this.dataModel);
        super.onSaveInstanceState(bundle);
        int i4 = stateIndex + 119;
        lastStateIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The base class restores its state first, then the same bundle is forwarded to restoreBundle.
     */
    @Override
    public void onRestoreInstanceState(final Bundle bundle) {
        int i2 = lastStateIndex;
        int i3 = (i2 & 13) + (i2 | 13);
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            super.onRestoreInstanceState(bundle);
            restoreBundle(bundle);
            throw null;
        }
        super.onRestoreInstanceState(bundle);
        restoreBundle(bundle);
        int i4 = stateIndex;
        int i5 = ((i4 ^ 1) + ((i4 & 1) << 1));
        lastStateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns this activity itself; the permission helpers use the result as the host for
     * checkSelfPermission and requestPermissions.
     */
    @Override
    public HyprBaseActivity getBaseActivity() {
        int i2 = lastStateIndex;
        int i3 = (((i2 ^ 77) + ((i2 & 77) << 1)));
        int i4 = i3 % 128;
        stateIndex = i4;
        if (i3 % 2 == 0) {
            int i5 = 61 / 0;
        }
        int i6 = ((((i4 | 17) << 1) - (i4 ^ 17)));
        lastStateIndex = i6 % 128;
        int i7 = i6 % 2;
        return this;
    }

    /**
     * Exposes dataModel through its base-class type; it is the same object getDataModel returns,
     * so it is null before restoreDb.
     */
    @Override
    public HyprBaseAuthDataModel getAuthDataModel() {
        int i2 = lastStateIndex + 57;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        DataModel dataModel = this.dataModel;
        if (i3 == 0) {
            int i4 = 92 / 0;
        }
        return dataModel;
    }

    /**
     * Builds a new HyprAsmAuthenticators on each call; nothing is cached, so callers that need one
     * shared instance must keep their own reference.
     */
    @Override
    public HyprBaseAsmAuthenticators getAsmAuthenticators() {
        HyprAsmAuthenticators authenticators = new HyprAsmAuthenticators();
        int i2 = lastStateIndex;
        int i3 = ((i2 | 3) << 1) - (i2 ^ 3);
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return authenticators;
    }

    @Override
    public void restoreBundle(final Bundle bundle) {
        int i2 = lastStateIndex + 89;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 14 / 0;
        }
    }

    /**
     * Builds dataModel from the launch intent in a fixed order: persona, AAID, modes, then TLV.
     * The TLV step reads the AAID back through getAaid and passes the persona from the model, so
     * both must already be stored. Any throwable, checked or not, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public void restoreDb() {
        try {
            App.isShowDebug(this, -1L);
            Intent intent = getIntent();
            // Default persona, kept when the intent has no persona extra, or when the supplied one
            // is null or fails isValid.
            HyprPersona hyprPersona = new HyprPersona();
            // hasExtra only proves the key exists; the value can still be null, which is why it is
            // read and tested again before the cast.
            if (intent.hasExtra("INTENT_KEY_PERSONA_DATA")) {
                int i2 = lastStateIndex;
                int i3 = (i2 & 79) + (i2 | 79);
                stateIndex = i3 % 128;
                boolean hasPersonaExtra;
                if (i3 % 2 == 0) {
                    Serializable serializableExtra = intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
                    int i4 = 87 / 0;
                    hasPersonaExtra = serializableExtra != null;
                } else {
                    hasPersonaExtra = intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA") != null;
                }
                // A persona that is present but fails isValid is ignored, and the default stays in
                // place.
                if (hasPersonaExtra) {
                    HyprPersona intentPersona = (HyprPersona) intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
                    if (intentPersona.isValid()) {
                        hyprPersona = intentPersona;
                    }
                }
            }
            // Fallback AAID, kept when INTENT_KEY_AAID is missing or empty; any non-empty extra
            // replaces it.
            String removeDashAAID = "0045#0030";
            if (intent.hasExtra("INTENT_KEY_AAID")) {
                int i4 = stateIndex + 43;
                lastStateIndex = i4 % 128;
                int i5 = i4 % 2;
                // TextUtils.isEmpty treats null and the empty string alike, so an extra of either
                // kind keeps the fallback.
                if (!TextUtils.isEmpty(intent.getStringExtra("INTENT_KEY_AAID"))) {
                    removeDashAAID = intent.getStringExtra("INTENT_KEY_AAID");
                }
            }

            App.isShowDebug(this, -1L);
            // The model is created with the chosen persona and AAID; every later step in this
            // method writes into it.
            this.dataModel = new DataModel(this, hyprPersona, removeDashAAID);
            if (App.isShowDebug(this, -1L)) {
                int i6 = stateIndex;
                int i7 = (i6 & 27) + (i6 | 27);
                lastStateIndex = i7 % 128;
                int i8 = i7 % 2;
                this.dataModel.getHyprPersona();
                int i9 = stateIndex;
                int i10 = (i9 ^ 55) + ((i9 & 55) << 1);
                lastStateIndex = i10 % 128;
                int i11 = i10 % 2;
            }
            // Persists the AAID into the face/voice data; getAaid reads it back from there, so
            // this must come before the TLV lookup below.
            this.dataModel.getFaceVoiceData().setFaceVoiceAaid(this, removeDashAAID);
            if (App.isShowDebug(this, -1L)) {
                getAaid();
            }
            // Mode 2 selects the face fragments and mode 1 the voice ones; the factories map no
            // other value to a fragment. A missing extra and the getIntExtra default both give 3.
            if (intent.hasExtra("INTENT_KEY_MODES")) {
                int i6 = stateIndex;
                int i7 = (((i6 | 3) << 1) - (i6 ^ 3));
                lastStateIndex = i7 % 128;
                int i8 = i7 % 2;
                int modes = intent.getIntExtra("INTENT_KEY_MODES", 3);
                this.dataModel.getFaceVoiceData().setFaceVoiceModes(this, modes);
                int i9 = stateIndex + 109;
                lastStateIndex = i9 % 128;
                int i10 = i9 % 2;
            } else {
                // With no modes extra, 3 is stored, so the fragment factories later take their
                // combined-mode path, which only logs and posts the reflective Runnable.
                this.dataModel.getFaceVoiceData().setFaceVoiceModes(this, 3);
                if (App.isShowDebug(this, -1L)) {
                    int i11 = stateIndex + 101;
                    lastStateIndex = i11 % 128;
                    if (i11 % 2 != 0) {
                        Log.e(this.logTag37, "restoreBundle aaid not supplied, using DEFAULT_MODES");
                        throw null;
                    }
                    Log.e(this.logTag37, "restoreBundle aaid not supplied, using DEFAULT_MODES");
                }
            }
            // The TLV bytes decide whether this session registers or verifies; without the extra,
            // no BaseTlv or registration flag is set by this method.
            if (intent.hasExtra("INTENT_KEY_TLV")) {
                byte[] tlvBytes = intent.getByteArrayExtra("INTENT_KEY_TLV");
                TlvProcessor tlvProcessor = new TlvProcessor();
                // Resolves the authenticator for the AAID stored above; a null result skips TLV
                // processing and takes the logging and Runnable path further down.
                HyprAuthenticator authenticator = new HyprAsmAuthenticators().getHyprAuthenticatorFromAaid(getAaid());
                if (authenticator != null) {
                    int i12 = stateIndex;
                    int i13 = (((i12 | 23) << 1) - (i12 ^ 23));
                    lastStateIndex = i13 % 128;
                    // Parses the command with the AAID, the stored username and the persona; the
                    // resulting BaseTlv is saved on the user data, where hasTransactionText and
                    // showAuthFragment read it later.
                    BaseTlv baseTlv = tlvProcessor.processTlvCommand(this, tlvBytes, getAaid(),
                            this.dataModel.getHyprAuthUserData().getUserName(), authenticator,
                            this.dataModel.getHyprPersona());
                    if (i13 % 2 != 0) {
                        int i14 = 59 / 0;
                    }
                    if (baseTlv != null) {
                        int i15 = stateIndex;
                        int i16 = (((i15 & 61) + (i15 | 61)));
                        lastStateIndex = i16 % 128;
                        if (i16 % 2 != 0) {
                            this.dataModel.getHyprAuthUserData().setBaseTlv(baseTlv);
                            baseTlv.getOperation();
                            throw null;
                        }
                        this.dataModel.getHyprAuthUserData().setBaseTlv(baseTlv);
                        // A registration TLV turns the session into enrollment: the username
                        // carried in the TLV replaces the stored one and regAttempt becomes true,
                        // which makes showAuthFragment open the enroll fragment. Any other
                        // operation sets regAttempt to false.
                        if (baseTlv.getOperation() == Operation.Reg) {
                            this.dataModel.getHyprAuthUserData().setUserName(this, baseTlv.getUsername());
                            this.dataModel.getHyprAuthUserData().setRegAttempt(true);
                            int i18 = stateIndex + 63;
                            lastStateIndex = i18 % 128;
                            int i19 = i18 % 2;
                        } else {
                            this.dataModel.getHyprAuthUserData().setRegAttempt(false);
                        }
                    } else {
                        // A null parse result is only logged; no BaseTlv is stored by this call.
                        if (App.isShowRelease(this, 65553L)) {
                            Log.e(this.logTag37, "baseTlv was null");
                        }
                        int i20 = stateIndex + 5;
                        lastStateIndex = i20 % 128;
                        int i21 = i20 % 2;
                    }
                } else {
                    if (App.isShowRelease(this, 65553L)) {
                        int i22 = stateIndex + 103;
                        lastStateIndex = i22 % 128;
                        int i23 = i22 % 2;
                        Log.e(this.logTag37, "authenticator was null");
                    }
                    Runnable runnable;
                    try {
                        // Builds a Runnable from a class resolved by ReflectiveLoader, passing
                        // this activity to its one-argument constructor, then posts it with
                        // runOnUiThread. The same construction is used on each path here that
                        // cannot show a fragment.
                        Object[] args = {this};
                        runnable = (Runnable) ((Class) ReflectiveLoader.loadClass(149, 76, '\ub503'))
                                .getDeclaredConstructor(HyprFaceVoiceActivity.class).newInstance(args);
                    } catch (Throwable e) {
                        // Reflective construction wraps errors thrown inside the constructor; the
                        // cause is rethrown when there is one so the underlying error surfaces,
                        // and the wrapper itself is rethrown otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    runOnUiThread(runnable);
                }
            }
            // The session starts with no pending cancellation and no recorded permission failure.
            this.resultCancelled = false;
            setPermissionsFailed(false);
            if (App.isShowDebug(this, -1L)) {
                int i24 = lastStateIndex + 75;
                stateIndex = i24 % 128;
                if (i24 % 2 == 0) {
                    this.dataModel.getHyprAuthUserData().isRegAttempt();
                    this.dataModel.getHyprAuthUserData().isEnrolled();
                    this.dataModel.getHyprAuthUserData().getUserName();
                    int i25 = 63 / 0;
                } else {
                    this.dataModel.getHyprAuthUserData().isRegAttempt();
                    this.dataModel.getHyprAuthUserData().isEnrolled();
                    this.dataModel.getHyprAuthUserData().getUserName();
                }
            }
            int i26 = lastStateIndex;
            int i27 = (((i26 ^ 5) + ((i26 & 5) << 1)));
            stateIndex = i27 % 128;
            if (i27 % 2 == 0) {
                int i28 = 34 / 0;
            }
        } catch (Throwable th) {
            // sneakyThrow always throws; the throw keyword only tells the compiler this path ends
            // here.
            throw sneakyThrow(th);
        }
    }

    /**
     * Chooses the first screen once permissions are in place, in a fixed order: a registration
     * attempt goes straight to enrollment; a pending cancellation fails the session; an
     * authentication or transaction prompt comes next when enabled and the persona's
     * isFirstAuthVerify flag is set; otherwise the verify fragment is shown.
     */
    private void showAuthFragment() {
        // regAttempt is checked before resultCancelled, so during registration a pending
        // cancellation is left set and is not reported here.
        if (this.dataModel.getHyprAuthUserData().isRegAttempt()) {
            App.isShowDebug(this, -1L);
            createEnrollFragment();
            int i2 = lastStateIndex;
            int i3 = ((i2 | 53) << 1) - (i2 ^ 53);
            stateIndex = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return;
        }
        // Consumes the flag set by onActivityResult so the failure is reported once, then finishes
        // with status 2, code 12010, the fv_auth message and no follow-up TLV action.
        if (this.resultCancelled) {
            this.resultCancelled = false;
            finishFail((short) 2, new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 2, getString(R.string.hypr_error_display_fv_auth), 12010, getString(R.string.hypr_error_display_fv_auth), HyprStatusResult.ResolveAction.TRY_AGAIN), HyprAuthUiResult.TlvRunnableAction.NONE);
            return;
        }
        if (App.isShowDebug(this, -1L)) {
            int i5 = lastStateIndex;
            int i6 = (((i5 ^ 113) + ((i5 & 113) << 1)));
            stateIndex = i6 % 128;
            int i7 = i6 % 2;
            hasTransactionText();
            isAcceptAuthenticationEnabled();
            getDataModel().getHyprPersona().getExtraData().isFirstAuthVerify();
            int i8 = stateIndex;
            int i9 = ((i8 | 71) << 1) - (i8 ^ 71);
            lastStateIndex = i9 % 128;
            int i10 = i9 % 2;
        }
        // Without transaction text, the accept-authentication prompt appears only when it is
        // enabled and isFirstAuthVerify is true; if either is false, control drops past the
        // transaction check to createVerifyFragment.
        if (!hasTransactionText() && isAcceptAuthenticationEnabled()) {
            int i11 = lastStateIndex;
            int i12 = (((i11 & 11) + (i11 | 11)));
            stateIndex = i12 % 128;
            if (i12 % 2 == 0) {
                getDataModel().getHyprPersona().getExtraData().isFirstAuthVerify();
                throw null;
            }
            // When isFirstAuthVerify is false the prompt is skipped and verification starts
            // directly.
            if (getDataModel().getHyprPersona().getExtraData().isFirstAuthVerify()) {
                AcceptAuthenticationFragment authFragment = AcceptAuthenticationFragment.newInstance(new BaseFragmentData());
                addFragmentUniqueByResId(R.id.fragment_face_voice_activity, authFragment);
                return;
            }
        }
        // Transaction flow: the accept-transaction prompt needs transaction text, the prompt
        // enabled and isFirstAuthVerify true; if any of these fails, control reaches
        // createVerifyFragment.
        if (hasTransactionText()) {
            int i13 = lastStateIndex;
            int i14 = (i13 ^ 97) + ((i13 & 97) << 1);
            stateIndex = i14 % 128;
            if (i14 % 2 == 0) {
                isAcceptTransactionEnabled();
                throw null;
            }
            if (isAcceptTransactionEnabled()) {
                int i15 = lastStateIndex;
                int i16 = (i15 ^ 13) + ((i15 & 13) << 1);
                stateIndex = i16 % 128;
                boolean isFirstAuthVerify = getDataModel().getHyprPersona().getExtraData().isFirstAuthVerify();
                if (i16 % 2 == 0) {
                    int i17 = 74 / 0;
                }
                if (isFirstAuthVerify) {
                    // The BaseTlv is read again here; if it is null, the branch below logs it and
                    // calls finish() without choosing a fragment.
                    BaseTlv baseTlv = getDataModel().getHyprAuthUserData().getBaseTlv();
                    if (baseTlv != null) {
                        String transContentText = baseTlv.getTransContentText(this);
                        String amount = "";
                        String type = "";
                        try {
                            // Tries to read the transaction text as JSON into
                            // TransactionConfirmation; on success the prompt gets its amount and
                            // type, and the displayed text becomes the parsed text field instead
                            // of the raw JSON.
                            TransactionConfirmation transactionConfirmation = (TransactionConfirmation) new Gson().fromJson(transContentText, TransactionConfirmation.class);
                            amount = transactionConfirmation.getAmount();
                            String text = transactionConfirmation.getText();
                            type = transactionConfirmation.getType();
                            int i18 = stateIndex;
                            int i19 = (i18 ^ 53) + ((i18 & 53) << 1);
                            lastStateIndex = i19 % 128;
                            int i20 = i19 % 2;
                            transContentText = text;
                        } catch (Exception unused) {
                            App.isShowDebug(this, -1L);
                        }
                        AcceptTransactionFragment transactionFragment = AcceptTransactionFragment.newInstance(new HyprAcceptTransactionBaseFragmentData(amount, type, transContentText));
                        addFragmentUniqueByResId(R.id.fragment_face_voice_activity, transactionFragment);
                        int i21 = stateIndex;
                        int i22 = ((i21 | 111) << 1) - (i21 ^ 111);
                        lastStateIndex = i22 % 128;
                        if (i22 % 2 != 0) {
                            throw null;
                        }
                        return;
                    }
                    if (App.isShowRelease(this, 65553L)) {
                        int i23 = stateIndex + 123;
                        lastStateIndex = i23 % 128;
                        if (i23 % 2 != 0) {
                            Log.e(this.logTag37, "cAAF baseTlv null");
                            throw null;
                        }
                        Log.e(this.logTag37, "cAAF baseTlv null");
                    }
                    finish();
                    return;
                }
            }
        }
        App.isShowDebug(this, -1L);
        // Default path: no prompt applies, so verification starts directly.
        createVerifyFragment();
        int i24 = lastStateIndex + 105;
        stateIndex = i24 % 128;
        if (i24 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Puts the enrollment screen for the current mode into the fragment container. Modes 2 and 1
     * each load a fragment class named in a string resource and create it with its no-argument
     * constructor; other modes log and post the reflective Runnable. If the named class cannot be
     * found, accessed or instantiated, the catch falls back to a built-in fragment.
     */
    public void createEnrollFragment() {
        try {
            try {
                // The mode is read from the face/voice data saved by restoreDb, not from the
                // intent.
                if (this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 2) {
                    String className = getResources().getString(R.string.hypr_face_voice_enroll_fragment_class_override);
                    App.isShowDebug(this, -1L);
                    // The override class must extend HyprEnrollFragment; a class that loads but
                    // has another type throws ClassCastException, which the fallback catch does
                    // not handle, so it escapes through the outer sneakyThrow.
                    HyprEnrollFragment enrollFragment = (HyprEnrollFragment) Class.forName(className).newInstance();
                    addFragmentUniqueByResId(R.id.fragment_face_voice_activity, enrollFragment);
                    return;
                }
                // Voice enrollment follows the same rule: the named class must be a
                // HyprVoiceEnrollFragment.
                if (this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 1) {
                    int i3 = lastStateIndex;
                    int i4 = (((i3 | 29) << 1) - (i3 ^ 29));
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                    String className = getResources().getString(R.string.hypr_voice_enroll_fragment_class_override);
                    App.isShowDebug(this, -1L);
                    HyprVoiceEnrollFragment voiceEnrollFragment = (HyprVoiceEnrollFragment) Class.forName(className).newInstance();
                    addFragmentUniqueByResId(R.id.fragment_face_voice_activity, voiceEnrollFragment);
                    return;
                }
                // For any mode other than 1 or 2, for example the default 3, there is no
                // enrollment UI, so only the log and the Runnable below run.
                if (App.isShowRelease(this, 65553L)) {
                    int i6 = stateIndex + 23;
                    lastStateIndex = i6 % 128;
                    int i7 = i6 % 2;
                    Log.e(this.logTag37, "createEnrollFragment Combined Face/Voice UI doesn't exist yet");
                    if (i7 != 0) {
                        int i8 = 80 / 0;
                    }
                }
                Runnable runnable;
                try {
                    Object[] args = {this};
                    runnable = (Runnable) ((Class) ReflectiveLoader.loadClass(149, 76, '\ub503'))
                            .getDeclaredConstructor(HyprFaceVoiceActivity.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                runOnUiThread(runnable);
                int i9 = stateIndex;
                int i10 = (i9 ^ 115) + ((i9 & 115) << 1);
                lastStateIndex = i10 % 128;
                if (i10 % 2 != 0) {
                    throw null;
                }
                return;
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException unused) {
                if (App.isShowDebug(this, -1L)) {
                    getString(R.string.hypr_face_voice_enroll_fragment_class_override);
                }
                // Reads a static int array, found by field name, from a class resolved by
                // ReflectiveLoader, and indexes it by the ordinal of getUiType, which returns
                // Default. Any value other than 1 selects the built-in fragments by mode; a value
                // of 1 only logs that the legacy UI is unsupported.
                if (((int[]) ((Class) ReflectiveLoader.loadClass(225, 76, '\0')).getDeclaredField("\u02ca").get(null))[getUiType().ordinal()] != 1) {
                    // Built-in fallback by mode: 2 gives HyprEnrollFragment and 1 gives
                    // HyprVoiceEnrollFragment, each created from an empty BaseFragmentData; other
                    // modes post the Runnable.
                    if (this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 2) {
                        addFragmentUniqueByResId(R.id.fragment_face_voice_activity, HyprEnrollFragment.newInstance(new BaseFragmentData()));
                        return;
                    }
                    if (this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 1) {
                        addFragmentUniqueByResId(R.id.fragment_face_voice_activity, HyprVoiceEnrollFragment.newInstance(new BaseFragmentData()));
                        int i11 = stateIndex;
                        int i12 = (i11 ^ 61) + ((i11 & 61) << 1);
                        lastStateIndex = i12 % 128;
                        if (i12 % 2 != 0) {
                            throw null;
                        }
                        return;
                    }
                    if (App.isShowRelease(this, 65553L)) {
                        int i13 = stateIndex;
                        int i14 = ((i13 | 73) << 1) - (i13 ^ 73);
                        lastStateIndex = i14 % 128;
                        int i15 = i14 % 2;
                        Log.e(this.logTag37, "createEnrollFragment Combined Face/Voice UI doesn't exist yet");
                    }
                    Runnable runnable;
                    try {
                        Object[] args = {this};
                        runnable = (Runnable) ((Class) ReflectiveLoader.loadClass(149, 76, '\ub503'))
                                .getDeclaredConstructor(HyprFaceVoiceActivity.class).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    runOnUiThread(runnable);
                } else if (getBaseActivity() != null && App.isShowRelease(this, 65553L)) {
                    int i16 = lastStateIndex + 87;
                    stateIndex = i16 % 128;
                    int i17 = i16 % 2;
                    Log.e(this.logTag37, "createEnrollFragment Legacy UI mode not supported anymore.");
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads the show-transaction-confirmation override string. Only a value equal to false, in any
     * letter case, counts as an override, and then the value held in enabled is returned. Empty,
     * missing or other values leave the prompt enabled and return true.
     */
    public boolean isAcceptTransactionEnabled() {
        int i2 = stateIndex + 65;
        lastStateIndex = i2 % 128;
        int i3 = i2 % 2;
        boolean overrideFound = false;
        boolean enabled = true;
        try {
            if (i3 != 0) {
                TextUtils.isEmpty(getString(R.string.hypr_face_voice_show_trans_conf_override));
                throw null;
            }
            String override = getString(R.string.hypr_face_voice_show_trans_conf_override);
            // toLowerCase lets FALSE and False match too; true or any other text is not treated as
            // an override.
            if (!TextUtils.isEmpty(override) && override.toLowerCase().equals("false")) {
                int i4 = lastStateIndex;
                int i5 = (i4 & 9) + (i4 | 9);
                stateIndex = i5 % 128;
                App.isShowDebug(this, -1L);
                if (i5 % 2 != 0) {
                    enabled = false;
                }
                overrideFound = true;
            } else {
                App.isShowDebug(this, -1L);
                int i6 = lastStateIndex + 89;
                stateIndex = i6 % 128;
                int i7 = i6 % 2;
            }
        } catch (Exception unused) {
            if (App.isShowRelease(this, 65553L)) {
                Log.e(this.logTag37, "Invalid override value for hypr_face_voice_show_trans_conf_override in overrides.xml");
            }
        }
        if (overrideFound) {
            int i8 = lastStateIndex + 109;
            stateIndex = i8 % 128;
            if (i8 % 2 == 0) {
                throw null;
            }
            return enabled;
        }
        int i9 = lastStateIndex;
        int i10 = (i9 & 89) + (i9 | 89);
        stateIndex = i10 % 128;
        if (i10 % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Same rule for the authentication prompt: an override of false, in any case, returns false;
     * empty or other text returns true, and a failed lookup is logged and also returns true.
     */
    public boolean isAcceptAuthenticationEnabled() {
        int i2 = lastStateIndex;
        int i3 = (((i2 | 51) << 1) - (i2 ^ 51));
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        try {
            if (i4 == 0) {
                TextUtils.isEmpty(getString(R.string.hypr_face_voice_show_auth_conf_override));
                throw null;
            }
            String override = getString(R.string.hypr_face_voice_show_auth_conf_override);
            if (!TextUtils.isEmpty(override)) {
                int i5 = stateIndex;
                int i6 = (i5 & 95) + (i5 | 95);
                lastStateIndex = i6 % 128;
                int i7 = i6 % 2;
                if (override.toLowerCase().equals("false")) {
                    int i8 = stateIndex + 27;
                    lastStateIndex = i8 % 128;
                    int i9 = i8 % 2;
                    App.isShowDebug(this, -1L);
                    return false;
                }
            }
            App.isShowDebug(this, -1L);
            int i10 = stateIndex;
            int i11 = (i10 & 67) + (i10 | 67);
            lastStateIndex = i11 % 128;
            int i12 = i11 % 2;
            return true;
        } catch (Exception unused) {
            if (App.isShowRelease(this, 65553L)) {
                Log.e(this.logTag37, "Invalid override value for hypr_face_voice_show_auth_conf_override in overrides.xml");
                int i13 = lastStateIndex + 117;
                stateIndex = i13 % 128;
                int i14 = i13 % 2;
            }
            return true;
        }
    }

    /**
     * Reports whether the stored BaseTlv carries transaction text. With no BaseTlv, or with text
     * that is null or empty, the result is false.
     */
    private boolean hasTransactionText() {
        int i2 = lastStateIndex + 73;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        boolean hasText = false;
        BaseTlv baseTlv = getDataModel().getHyprAuthUserData().getBaseTlv();
        if (i3 == 0) {
            int i4 = 72 / 0;
        }
        if (baseTlv != null) {
            String transContentText = baseTlv.getTransContentText(this);
            App.isShowDebug(this, -1L);
            // TextUtils.isEmpty covers both a null and an empty transaction text.
            if (TextUtils.isEmpty(transContentText)) {
                int i5 = lastStateIndex;
                int i6 = ((i5 ^ 89) + ((i5 & 89) << 1));
                stateIndex = i6 % 128;
                if (i6 % 2 == 0) {
                    throw null;
                }
                return false;
            }
            int i7 = stateIndex + 97;
            int i8 = i7 % 128;
            lastStateIndex = i8;
            if (i7 % 2 == 0) {
                hasText = true;
            }
            int i9 = (i8 ^ 111) + ((i8 & 111) << 1);
            stateIndex = i9 % 128;
            int i10 = i9 % 2;
            return hasText;
        }
        int i11 = lastStateIndex;
        int i12 = (i11 ^ 7) + ((i11 & 7) << 1);
        stateIndex = i12 % 128;
        int i13 = i12 % 2;
        return false;
    }

    /**
     * Shows the verify screen for the current mode with clearThenAddFragmentUniqueByResId rather
     * than the plain add used for enrollment. With transaction text the transaction override
     * classes are loaded, and without it the plain verify overrides. Mode 1 maps to voice and mode
     * 2 to face; other modes log and post the reflective Runnable. Load failures fall back to
     * built-in verify fragments.
     */
    @Override
    public void createVerifyFragment() {
        try {
            int i2 = stateIndex + 105;
            lastStateIndex = i2 % 128;
            int i3 = i2 % 2;
            try {
                // Transaction text decides which pair of override resources is read; the mode then
                // picks the face or voice entry within that pair.
                if (hasTransactionText()) {
                    int i4 = lastStateIndex;
                    int i5 = (((i4 & 47) + (i4 | 47)));
                    stateIndex = i5 % 128;
                    int i6 = i5 % 2;
                    if (i6 == 0 ? this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 4
                            : this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 2) {
                        int i7 = stateIndex;
                        int i8 = (i7 & 51) + (i7 | 51);
                        lastStateIndex = i8 % 128;
                        int i9 = i8 % 2;
                        String className = getResources().getString(R.string.hypr_face_voice_transaction_verify_fragment_class_override);
                        App.isShowDebug(this, -1L);
                        // Transaction overrides only need to be HyprBaseFragment subclasses,
                        // unlike the plain verify overrides below, which must be
                        // HyprVerifyFragment or HyprVoiceVerifyFragment.
                        HyprBaseFragment hyprBaseFragment = (HyprBaseFragment) Class.forName(className).newInstance();
                        clearThenAddFragmentUniqueByResId(R.id.fragment_face_voice_activity, hyprBaseFragment);
                        if (i9 != 0) {
                            int i10 = 66 / 0;
                        }
                        return;
                    }
                    // Voice transaction verification uses its own override resource name.
                    if (this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 1) {
                        int i11 = lastStateIndex + 37;
                        stateIndex = i11 % 128;
                        int i12 = i11 % 2;
                        String className = getResources().getString(R.string.hypr_voice_transaction_verify_fragment_class_override);
                        App.isShowDebug(this, -1L);
                        HyprBaseFragment hyprBaseFragment = (HyprBaseFragment) Class.forName(className).newInstance();
                        clearThenAddFragmentUniqueByResId(R.id.fragment_face_voice_activity, hyprBaseFragment);
                        return;
                    }
                    if (App.isShowRelease(this, 65553L)) {
                        int i13 = stateIndex;
                        int i14 = (i13 ^ 63) + ((i13 & 63) << 1);
                        lastStateIndex = i14 % 128;
                        int i15 = i14 % 2;
                        Log.e(this.logTag37, "createCustomTransactionVerifyFragment Combined Face/Voice UI doesn't exist yet");
                        if (i15 != 0) {
                            int i16 = 81 / 0;
                        }
                    }
                    Runnable runnable;
                    try {
                        Object[] args = {this};
                        runnable = (Runnable) ((Class) ReflectiveLoader.loadClass(149, 76, '\ub503'))
                                .getDeclaredConstructor(HyprFaceVoiceActivity.class).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    runOnUiThread(runnable);
                    return;
                }
                // Without transaction text, mode 2 loads the face verify override class.
                if (this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 2) {
                    int i17 = stateIndex;
                    int i18 = (i17 & 19) + (i17 | 19);
                    lastStateIndex = i18 % 128;
                    int i19 = i18 % 2;
                    String className = getResources().getString(R.string.hypr_face_voice_verify_fragment_class_override);
                    App.isShowDebug(this, -1L);
                    HyprVerifyFragment verifyFragment = (HyprVerifyFragment) Class.forName(className).newInstance();
                    clearThenAddFragmentUniqueByResId(R.id.fragment_face_voice_activity, verifyFragment);
                    if (i19 != 0) {
                        throw null;
                    }
                    return;
                }
                // Mode 1 loads the voice verify override; a loaded class of the wrong type raises
                // ClassCastException, which escapes through sneakyThrow instead of reaching the
                // fallback.
                if (this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 1) {
                    int i20 = lastStateIndex;
                    int i21 = ((i20 | 51) << 1) - (i20 ^ 51);
                    stateIndex = i21 % 128;
                    int i22 = i21 % 2;
                    String className = getResources().getString(R.string.hypr_voice_verify_fragment_class_override);
                    App.isShowDebug(this, -1L);
                    HyprVoiceVerifyFragment voiceVerifyFragment = (HyprVoiceVerifyFragment) Class.forName(className).newInstance();
                    clearThenAddFragmentUniqueByResId(R.id.fragment_face_voice_activity, voiceVerifyFragment);
                    if (i22 == 0) {
                        int i23 = 3 / 0;
                    }
                    return;
                }
                // Other modes have no verify UI; after the log, only the Runnable is posted.
                if (App.isShowRelease(this, 65553L)) {
                    int i24 = lastStateIndex + 51;
                    stateIndex = i24 % 128;
                    int i25 = i24 % 2;
                    Log.e(this.logTag37, "createCustomVerifyFragment Combined Face/Voice UI doesn't exist yet");
                }
                Runnable runnable;
                try {
                    Object[] args = {this};
                    runnable = (Runnable) ((Class) ReflectiveLoader.loadClass(149, 76, '\ub503'))
                            .getDeclaredConstructor(HyprFaceVoiceActivity.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                runOnUiThread(runnable);
                return;
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException unused) {
                if (App.isShowDebug(this, -1L)) {
                    getString(R.string.hypr_face_voice_verify_fragment_class_override);
                }
                // Same table check as in createEnrollFragment: a value other than 1 at the UI
                // type's ordinal selects the built-in fragments.
                if (((int[]) ((Class) ReflectiveLoader.loadClass(225, 76, '\0')).getField("\u02ca").get(null))[getUiType().ordinal()] != 1) {
                    // Mode 2 gets HyprVerifyFragment and mode 1 HyprVoiceVerifyFragment, each from
                    // an empty BaseFragmentData; other modes post the Runnable.
                    if (this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 2) {
                        clearThenAddFragmentUniqueByResId(R.id.fragment_face_voice_activity, HyprVerifyFragment.newInstance(new BaseFragmentData()));
                        return;
                    }
                    if (this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 1) {
                        clearThenAddFragmentUniqueByResId(R.id.fragment_face_voice_activity, HyprVoiceVerifyFragment.newInstance(new BaseFragmentData()));
                        return;
                    }
                    if (App.isShowRelease(this, 65553L)) {
                        Log.e(this.logTag37, "createVerifyFragment Combined Face/Voice UI doesn't exist yet");
                    }
                    Runnable runnable;
                    try {
                        Object[] args = {this};
                        runnable = (Runnable) ((Class) ReflectiveLoader.loadClass(149, 76, '\ub503'))
                                .getDeclaredConstructor(HyprFaceVoiceActivity.class).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    runOnUiThread(runnable);
                } else if (getBaseActivity() != null && App.isShowRelease(this, 65553L)) {
                    int i26 = lastStateIndex;
                    int i27 = (i26 ^ 27) + ((i26 & 27) << 1);
                    stateIndex = i27 % 128;
                    if (i27 % 2 == 0) {
                        Log.e(this.logTag37, "createEnrollFragment Legacy UI mode not supported anymore.");
                        throw null;
                    }
                    Log.e(this.logTag37, "createEnrollFragment Legacy UI mode not supported anymore.");
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * A pause counts as the app going to the background unless the activity is finishing or a
     * permission request is open, and errorOnBackgroundApp then ends the session with an error.
     */
    @Override
    public void onPause() {
        int i2 = lastStateIndex + 81;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            super.onPause();
            App.isShowDebug(this, -1L);
            throw null;
        }
        super.onPause();
        if (App.isShowDebug(this, -1L)) {
            int i3 = stateIndex;
            int i4 = (((i3 & 83) + (i3 | 83)));
            lastStateIndex = i4 % 128;
            if (i4 % 2 != 0) {
                isFinishing();
                isPermissionsCheck();
                int i5 = 35 / 0;
            } else {
                isFinishing();
                isPermissionsCheck();
            }
        }
        // Runs after super.onPause, so the base class has handled the pause before the background
        // check decides whether to fail.
        errorOnBackgroundApp();
        int i6 = lastStateIndex + 87;
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
    }

    /**
     * Handles the result of the activity started with HYPR_FACE_VOICE_ACT_REQ_CODE; results with
     * other request codes only reach the base class.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        int i2 = lastStateIndex;
        int i3 = ((i2 | 83) << 1) - (i2 ^ 83);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        App.isShowDebug(this, -1L);
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == HYPR_FACE_VOICE_ACT_REQ_CODE) {
            int i5 = stateIndex;
            int i6 = (i5 & 57) + (i5 | 57);
            lastStateIndex = i6 % 128;
            int i7 = i6 % 2;
            // -1 is Activity.RESULT_OK: the AAID is marked enrolled and the session ends
            // successfully with the ENROLL action.
            if (resultCode == -1) {
                int i8 = (i5 ^ 85) + ((i5 & 85) << 1);
                lastStateIndex = i8 % 128;
                int i9 = i8 % 2;
                this.dataModel.getFaceVoiceData().setIsAaidEnrolled(this, true);
                finishSuccess(HyprAuthUiResult.TlvRunnableAction.ENROLL);
                int i10 = lastStateIndex;
                int i11 = (i10 ^ 87) + ((i10 & 87) << 1);
                stateIndex = i11 % 128;
                int i12 = i11 % 2;
                return;
            }
            App.isShowDebug(this, -1L);
            // Any other result, including a cancel, only sets resultCancelled; the failure is
            // reported when showAuthFragment next runs.
            this.resultCancelled = true;
            int i13 = lastStateIndex;
            int i14 = (i13 ^ 33) + ((i13 & 33) << 1);
            stateIndex = i14 % 128;
            int i15 = i14 % 2;
        }
    }

    /**
     * Calls showAuthFragment when CAMERA is already granted (0 is
     * PackageManager.PERMISSION_GRANTED). Otherwise it sets the permission-check flag before
     * asking, so the pause caused by the system dialog is not reported as backgrounding, records a
     * performance timestamp and requests CAMERA with code 1001.
     */
    public static void checkCameraPermission(HyprFaceVoiceActivity hyprFaceVoiceAct) {
        boolean wasPermissionGranted;
        int i2 = stateIndex;
        int i3 = ((i2 | 63) << 1) - (i2 ^ 63);
        lastStateIndex = i3 % 128;
        int i4 = i3 % 2;
        int i5 = lastStateIndex + 81;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        if (hyprFaceVoiceAct.checkSelfPermission("android.permission.CAMERA") == 0) {
            int i7 = lastStateIndex + 117;
            stateIndex = i7 % 128;
            int i8 = i7 % 2;
            wasPermissionGranted = true;
        } else {
            int i9 = lastStateIndex;
            int i10 = ((i9 | 29) << 1) - (i9 ^ 29);
            stateIndex = i10 % 128;
            int i11 = i10 % 2;
            wasPermissionGranted = false;
        }
        if (wasPermissionGranted) {
            hyprFaceVoiceAct.showAuthFragment();
            return;
        }
        int i12 = lastStateIndex;
        int i13 = ((i12 | 43) << 1) - (i12 ^ 43);
        stateIndex = i13 % 128;
        int i14 = i13 % 2;
        hyprFaceVoiceAct.setPermissionsCheck(true);
        HyprPerf.getInstance().addTimestamp(hyprFaceVoiceAct, HyprTimestampType.SHOW_UI_FACE_VOICE_PERM);
        App.isShowDebug(hyprFaceVoiceAct, -1L);
        // onRequestPermissionsResult handles code 1001; when the permission is granted it only
        // clears the check flag and shows no fragment itself.
        ActivityCompat.requestPermissions(hyprFaceVoiceAct, new String[]{"android.permission.CAMERA"}, 1001);
    }

    /**
     * Audio counterpart of checkCameraPermission: a granted RECORD_AUDIO goes straight to
     * showAuthFragment; otherwise the flag is set, a timestamp recorded and RECORD_AUDIO requested
     * with code 1001.
     */
    public static void checkAudioPermission(HyprFaceVoiceActivity hyprFaceVoiceActivity) {
        int i2 = stateIndex;
        int i3 = ((i2 | 47) << 1) - (i2 ^ 47);
        lastStateIndex = i3 % 128;
        int i4 = i3 % 2;
        int i5 = lastStateIndex + 71;
        stateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            hyprFaceVoiceActivity.checkSelfPermission("android.permission.RECORD_AUDIO");
            throw null;
        }
        if (hyprFaceVoiceActivity.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
            int i6 = stateIndex;
            int i7 = (i6 & 3) + (i6 | 3);
            lastStateIndex = i7 % 128;
            int i8 = i7 % 2;
            hyprFaceVoiceActivity.showAuthFragment();
            int i9 = lastStateIndex;
            int i10 = ((i9 | 117) << 1) - (i9 ^ 117);
            stateIndex = i10 % 128;
            if (i10 % 2 == 0) {
                int i11 = 30 / 0;
            }
            return;
        }
        int i12 = stateIndex + 49;
        lastStateIndex = i12 % 128;
        int i13 = i12 % 2;
        // The flag must be set before requestPermissions, because the dialog pauses the activity
        // and onPause reads it.
        hyprFaceVoiceActivity.setPermissionsCheck(true);
        HyprPerf.getInstance().addTimestamp(hyprFaceVoiceActivity, HyprTimestampType.SHOW_UI_FACE_VOICE_PERM);
        App.isShowDebug(hyprFaceVoiceActivity, -1L);
        ActivityCompat.requestPermissions(hyprFaceVoiceActivity, new String[]{"android.permission.RECORD_AUDIO"}, 1001);
        int i14 = stateIndex + 57;
        lastStateIndex = i14 % 128;
        int i15 = i14 % 2;
    }

    /**
     * Requests only what is missing, through the base activity. Camera denied with audio granted
     * asks for CAMERA; camera granted with audio denied asks for RECORD_AUDIO; both denied asks
     * for both in one dialog; both granted calls showAuthFragment. Each request sets the
     * permission-check flag and records a timestamp first.
     */
    public static void checkCameraAndAudioPermissions(HyprFaceVoiceActivity faceVoiceActivity) {
        boolean cameraGranted;
        boolean audioGranted;
        int i2 = stateIndex;
        int i3 = (i2 ^ 125) + ((i2 & 125) << 1);
        lastStateIndex = i3 % 128;
        int i4 = i3 % 2;
        // getBaseActivity returns this activity, so the null guard does not skip the checks.
        HyprBaseActivity baseActivity = faceVoiceActivity.getBaseActivity();
        if (baseActivity != null) {
            int i5 = stateIndex;
            int i6 = (i5 ^ 103) + ((i5 & 103) << 1);
            lastStateIndex = i6 % 128;
            if (i6 % 2 != 0) {
                baseActivity.checkSelfPermission("android.permission.CAMERA");
                throw null;
            }
            if (baseActivity.checkSelfPermission("android.permission.CAMERA") == 0) {
                int i7 = lastStateIndex;
                int i8 = (i7 ^ 49) + ((i7 & 49) << 1);
                stateIndex = i8 % 128;
                int i9 = i8 % 2;
                cameraGranted = true;
            } else {
                int i10 = stateIndex;
                int i11 = (i10 & 113) + (i10 | 113);
                lastStateIndex = i11 % 128;
                int i12 = i11 % 2;
                cameraGranted = false;
            }
            if (baseActivity.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
                audioGranted = true;
            } else {
                int i13 = lastStateIndex;
                int i14 = ((i13 | 17) << 1) - (i13 ^ 17);
                stateIndex = i14 % 128;
                int i15 = i14 % 2;
                audioGranted = false;
            }
            if (!cameraGranted && audioGranted) {
                int i16 = lastStateIndex;
                int i17 = ((i16 | 47) << 1) - (i16 ^ 47);
                stateIndex = i17 % 128;
                int i18 = i17 % 2;
                faceVoiceActivity.setPermissionsCheck(true);
                HyprPerf.getInstance().addTimestamp(faceVoiceActivity, HyprTimestampType.SHOW_UI_FACE_VOICE_PERM);
                App.isShowDebug(faceVoiceActivity, -1L);
                ActivityCompat.requestPermissions(baseActivity, new String[]{"android.permission.CAMERA"}, 1001);
                int i19 = lastStateIndex + 1;
                stateIndex = i19 % 128;
                if (i19 % 2 == 0) {
                    throw null;
                }
                return;
            }
            if (cameraGranted && !audioGranted) {
                int i20 = stateIndex + 91;
                lastStateIndex = i20 % 128;
                if (i20 % 2 != 0) {
                    faceVoiceActivity.setPermissionsCheck(true);
                    HyprPerf.getInstance().addTimestamp(faceVoiceActivity, HyprTimestampType.SHOW_UI_FACE_VOICE_PERM);
                    App.isShowDebug(faceVoiceActivity, -1L);
                    String[] permissions = new String[1];
                    permissions[0] = "android.permission.RECORD_AUDIO";
                    ActivityCompat.requestPermissions(baseActivity, permissions, 1001);
                    return;
                }
                faceVoiceActivity.setPermissionsCheck(true);
                HyprPerf.getInstance().addTimestamp(faceVoiceActivity, HyprTimestampType.SHOW_UI_FACE_VOICE_PERM);
                App.isShowDebug(faceVoiceActivity, -1L);
                ActivityCompat.requestPermissions(baseActivity, new String[]{"android.permission.RECORD_AUDIO"}, 1001);
                return;
            }
            // Reached only when both permissions are denied, since the cases with one permission
            // missing returned above.
            if (!cameraGranted) {
                faceVoiceActivity.setPermissionsCheck(true);
                HyprPerf.getInstance().addTimestamp(faceVoiceActivity, HyprTimestampType.SHOW_UI_FACE_VOICE_PERM);
                App.isShowDebug(faceVoiceActivity, -1L);
                // Both names go into one request, so grantResults comes back with two entries in
                // this order.
                ActivityCompat.requestPermissions(baseActivity, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 1001);
                int i21 = lastStateIndex + 95;
                stateIndex = i21 % 128;
                if (i21 % 2 == 0) {
                    throw null;
                }
                return;
            }
            // Both permissions are granted, so the screen is chosen at once.
            faceVoiceActivity.showAuthFragment();
            int i22 = stateIndex + 87;
            lastStateIndex = i22 % 128;
            int i23 = i22 % 2;
        }
    }

    /**
     * Clears the permission-check flag first so that later pauses count as backgrounding again.
     * Only request code 1001 is handled. Only the first entry of grantResults is checked, so for
     * the combined request the outcome follows the camera answer; an empty array, as from an
     * interrupted request, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int i2 = lastStateIndex;
        int i3 = (i2 ^ 13) + ((i2 & 13) << 1);
        stateIndex = i3 % 128;
        setPermissionsCheck(false);
        if (requestCode != 1001) {
            int i4 = stateIndex + 21;
            lastStateIndex = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        HyprPerf.getInstance().addTimestamp(this, HyprTimestampType.FINISH_UI_FACE_VOICE_PERM);
        App.isShowDebug(this, -1L);
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            if (App.isShowRelease(this, 65553L)) {
                int i6 = stateIndex + 71;
                lastStateIndex = i6 % 128;
                if (i6 % 2 != 0) {
                    Log.e(this.logTag37, "onRequestPermissionsResult permissions failed");
                    throw null;
                }
                Log.e(this.logTag37, "onRequestPermissionsResult permissions failed");
            }
            // On denial the spinner is shown, the failure recorded, and message and code picked by
            // mode: mode 1 uses the voice message with 13040, any other mode the face message with
            // 12040.
            displaySpinner(R.layout.hypr_common_view_progress_spinner);
            setPermissionsFailed(true);
            String message = getString(R.string.hypr_error_display_fv_face_permissions);
            int errorCode;
            if (this.dataModel.getFaceVoiceData().getFaceVoiceModes(this) == 1) {
                int i7 = stateIndex;
                int i8 = ((i7 | 29) << 1) - (i7 ^ 29);
                lastStateIndex = i8 % 128;
                int i9 = i8 % 2;
                message = getString(R.string.hypr_error_display_fv_voice_permissions);
                int i10 = lastStateIndex + 123;
                stateIndex = i10 % 128;
                int i11 = i10 % 2;
                errorCode = 13040;
            } else {
                errorCode = 12040;
            }
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 2, message, errorCode, message, HyprStatusResult.ResolveAction.TRY_AGAIN);
            // A user not yet enrolled gets the DEREG action with the failure; an enrolled user
            // gets NONE.
            if (!getDataModel().getHyprAuthUserData().isEnrolled()) {
                finishFail((short) 2, hyprStatusResult, HyprAuthUiResult.TlvRunnableAction.DEREG);
                return;
            }
            finishFail((short) 2, hyprStatusResult, HyprAuthUiResult.TlvRunnableAction.NONE);
            int i12 = stateIndex + 85;
            lastStateIndex = i12 % 128;
            int i13 = i12 % 2;
        }
        int i14 = stateIndex + 21;
        lastStateIndex = i14 % 128;
        int i15 = i14 % 2;
    }

    /**
     * Returns HyprUiType.Default; its ordinal indexes the table read in the fragment fallbacks.
     */
    @Override
    public HyprUiType getUiType() {
        int i2 = lastStateIndex;
        int i3 = (i2 ^ 119) + ((i2 & 119) << 1);
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            HyprUiType hyprUiType = HyprUiType.Default;
            throw null;
        }
        HyprUiType hyprUiType = HyprUiType.Default;
        int i4 = stateIndex + 95;
        lastStateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return hyprUiType;
    }

    /**
     * Reads the AAID that restoreDb saved into the face/voice data, so dataModel must already
     * exist.
     */
    @Override
    public String getAaid() {
        int i2 = lastStateIndex;
        int i3 = (i2 & 81) + (i2 | 81);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        String faceVoiceAaid = this.dataModel.getFaceVoiceData().getFaceVoiceAaid(this);
        if (i4 == 0) {
            int i5 = 52 / 0;
        }
        int i6 = stateIndex;
        int i7 = ((i6 | 55) << 1) - (i6 ^ 55);
        lastStateIndex = i7 % 128;
        int i8 = i7 % 2;
        return faceVoiceAaid;
    }

    @Override
    public DataModel getDataModel() {
        int i2 = lastStateIndex;
        int i3 = ((i2 | 43) << 1) - (i2 ^ 43);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        DataModel dataModel = this.dataModel;
        int i5 = (i2 ^ 47) + ((i2 & 47) << 1);
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        return dataModel;
    }

    @Override
    public boolean isLaunchActivity() {
        int i2 = stateIndex;
        boolean launchActivity = true;
        int i3 = ((((i2 | 69) << 1) - (i2 ^ 69)));
        int i4 = i3 % 128;
        lastStateIndex = i4;
        if (i3 % 2 == 0) {
            launchActivity = false;
        }
        int i5 = i4 + 9;
        stateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return launchActivity;
    }

    /**
     * Builds a Runnable from another class resolved by ReflectiveLoader, passing this activity
     * twice (as itself and as an Activity), and posts it on the UI thread; a construction failure
     * rethrows its cause, like the other reflective calls.
     */
    @Override
    public void onResumeSteadyState() {
        try {
            Runnable runnable;
            try {
                Object[] args = {this, this};
                runnable = (Runnable) ((Class) ReflectiveLoader.loadClass(73, 76, '\0'))
                        .getDeclaredConstructor(HyprFaceVoiceActivity.class, Activity.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            runOnUiThread(runnable);
            int i2 = lastStateIndex;
            int i3 = (i2 & 59) + (i2 | 59);
            stateIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 66 / 0;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Ends the session with a HYPR_BACKGROUNDED status and the app-backgrounded message through
     * handleHyprException, unless the activity is already finishing or a permission request is in
     * progress.
     */
    @Override
    public void errorOnBackgroundApp() {
        int i2 = lastStateIndex;
        int i3 = ((i2 | 19) << 1) - (i2 ^ 19);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        if (!isFinishing()) {
            int i5 = stateIndex + 15;
            lastStateIndex = i5 % 128;
            if (i5 % 2 != 0) {
                isPermissionsCheck();
                throw null;
            }
            // isPermissionsCheck is true between a permission request and
            // onRequestPermissionsResult, which is when the system dialog has paused the activity.
            if (!isPermissionsCheck()) {
                HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_BACKGROUNDED, 1000, getString(R.string.hypr_error_display_app_backgrounded), 4090, getString(R.string.hypr_error_display_app_backgrounded), HyprStatusResult.ResolveAction.TRY_AGAIN);
                handleHyprException(new HyprException(hyprStatusResult));
            }
        }
        int i6 = lastStateIndex + 43;
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
    }

    /**
     * Static accessor that returns the given activity's private dataModel, so code outside the
     * instance can read it; the value is null before restoreDb.
     */
    public static DataModel getDataModelFrom(HyprFaceVoiceActivity faceVoiceActivity) {
        int i2 = lastStateIndex;
        int i3 = (i2 ^ 3) + ((i2 & 3) << 1);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        DataModel dataModel = faceVoiceActivity.dataModel;
        int i5 = (i2 & 77) + (i2 | 77);
        stateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return dataModel;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the unchecked cast lets a
        // checked exception pass without a throws clause; the cast is erased, and the original
        // object is thrown unchanged.
        throw (T) thrown;
    }
}
