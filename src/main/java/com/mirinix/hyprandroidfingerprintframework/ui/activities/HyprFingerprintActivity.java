/*
 * Runs the fingerprint authentication screen. restoreDb reads a persona, an AAID and an optional
 * TLV command from the launching Intent into a DataModel. Enroll, verify, accept-authentication or
 * accept-transaction fragments are then placed into the container R.id.fragment_finger_activity,
 * and the verify and enroll screens use a class named in a string resource, with a built-in
 * fragment used when reflection fails. The DataModel is the shared state: it is saved to and
 * restored from the instance Bundle, and getters expose it and fixed policy values to the base
 * activity. Two static counters are rewritten on most calls with sums reduced modulo 128.
 */
package com.mirinix.hyprandroidfingerprintframework.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.asm.HyprBaseAsmAuthenticators;
import com.mirinix.hyprandroidcommon.authenticator.BaseTlv;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthenticator;
import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthActivity;
import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthDataModel;
import com.mirinix.hyprandroidcommon.authenticator.TlvProcessor;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.TransactionConfirmation;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction.HyprAcceptTransactionBaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprUiType;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;
import com.mirinix.hyprandroidfingerprintframework.App;
import com.mirinix.hyprandroidfingerprintframework.R;
import com.mirinix.hyprandroidfingerprintframework.common.touch.modules.ClassLookup;
import com.mirinix.hyprandroidfingerprintframework.model.DataModel;
import com.mirinix.hyprandroidfingerprintframework.model.data.HyprAsmAuthenticators;
import com.mirinix.hyprandroidfingerprintframework.ui.screens.acceptauthentication.AcceptAuthenticationFragment;
import com.mirinix.hyprandroidfingerprintframework.ui.screens.accepttransaction.AcceptTransactionFragment;
import com.mirinix.hyprandroidfingerprintframework.ui.screens.enroll.HyprFingerEnrollFragment;
import com.mirinix.hyprandroidfingerprintframework.ui.screens.verify.HyprFingerVerifyFragment;

/**
 * Keeps this class from being removed or renamed when the build shrinks code.
 */
@Keep
public class HyprFingerprintActivity extends HyprBaseAuthActivity implements HyprFingerprintActivityInterface {

    /**
     * The tag ends with the runtime simple class name, so a subclass logs under its own name.
     */
    private final String logTag = "HYPR_FP_".concat(getClass().getSimpleName());

    /**
     * onActivityResult reacts only to this request code. RESULT_OK finishes with success; any
     * other result shows an optional toast and finishes with failure.
     */
    public static final int HYPR_FINGERPRINT_NO_HARDWARE_INTENT_REQ_CODE = 15011;

    // data model can be restored/saved
    private DataModel dataModel;

    /**
     * Both counters are static, so every instance shares them. Each update is a sum reduced modulo
     * 128, which keeps nonnegative values in 0..127. The forms ((a|b)<<1)-(a^b), (a&b)+(a|b) and
     * (a^b)+((a&b)<<1) each equal a+b. For example, with stateIndex 1 and 0x13 (19):
     * ((1|19)<<1)-(1^19) = 38-18 = 20.
     */
    private static int stateIndex = 1;
    private static int stateValue;

    /**
     * Places an accept-authentication fragment, built from empty BaseFragmentData, into the single
     * fragment container.
     */
    public static void createAcceptAuthenticationFragment(HyprFingerprintActivity activity) {
        AcceptAuthenticationFragment fragment = AcceptAuthenticationFragment.newInstance(new BaseFragmentData());
        activity.addFragmentUniqueByResId(R.id.fragment_finger_activity, fragment);
        int computedResult = ((stateIndex | 0x13) << 1) - (stateIndex ^ 0x13);
        stateValue = computedResult % 128;
    }

    /**
     * Reads the private field directly rather than going through getDataModel.
     */
    public static DataModel dataModelOf(HyprFingerprintActivity activity) {
        int sum = (stateIndex & 0x5d) + (stateIndex | 0x5d);
        stateValue = sum % 128;
        DataModel model = activity.dataModel;
        if (sum % 2 != 0) {
            int fault = 65 / 0;
        }
        return model;
    }

    /**
     * Needs the stored BaseTlv. If one is present, its transaction content is parsed as
     * TransactionConfirmation JSON, and the amount, type and text feed an
     * AcceptTransactionFragment. If no TLV is stored, the activity finishes instead.
     */
    public static void handleTransactionConfirmation(HyprFingerprintActivity hyprFingerprintActivity) {
        // Stays empty when parsing fails, so the fragment then shows no type.
        String transactionType = "";
        int mixedValue = (stateIndex & 0x6b) + (stateIndex | 0x6b);
        stateValue = mixedValue % 128;
        BaseTlv baseTlv = hyprFingerprintActivity.getDataModel().getHyprAuthUserData().getBaseTlv();

        if (baseTlv != null) {
            String transContentJson = baseTlv.getTransContentText(hyprFingerprintActivity);
            String transactionDescription = "";
            try {
                // Gson returns null for empty content, so the getter calls below then throw and
                // land in the catch. Description and type stay empty, and the raw content string
                // is shown as it is.
                TransactionConfirmation transactionConfirmation = new Gson().fromJson(transContentJson, TransactionConfirmation.class);

                transactionDescription = transactionConfirmation.getAmount();
                String text = transactionConfirmation.getText();
                transactionType = transactionConfirmation.getType();
                // On a successful parse, the human-readable text replaces the raw JSON passed to
                // the fragment.
                transContentJson = text;

            } catch (Exception ex) {
                App.isShowDebug(hyprFingerprintActivity, -1L);
            }

            AcceptTransactionFragment acceptTransactionFragment = AcceptTransactionFragment.newInstance(
                    new HyprAcceptTransactionBaseFragmentData(transactionDescription,
                            transactionType, transContentJson));
            hyprFingerprintActivity.addFragmentUniqueByResId(R.id.fragment_finger_activity,
                    acceptTransactionFragment);
            return;
        }
        // The log line is written only when App.isShowRelease returns true. The activity finishes
        // either way.
        if (App.isShowRelease(hyprFingerprintActivity, 65553L)) {
            int takenIndex = ((stateIndex | 0x55) << 1) - (stateIndex ^ 0x55);
            stateValue = takenIndex % 128;
            if (takenIndex % 2 != 0) {
                Log.e(hyprFingerprintActivity.logTag, "cAAF baseTlv null");
                int fault = 46 / 0;
            } else {
                Log.e(hyprFingerprintActivity.logTag, "cAAF baseTlv null");
            }
        }
        // Without a TLV there is nothing to confirm, so the screen closes.
        hyprFingerprintActivity.finish();
        int numberUsed = stateIndex + 3;
        stateValue = numberUsed % 128;
    }

    /**
     * Static access to the private hasTransactionContent for callers that hold an activity
     * reference.
     */
    public static boolean checkTransactionContent(HyprFingerprintActivity activity) {
        int sum = stateValue + 113;
        stateIndex = sum % 128;
        boolean hasContent = activity.hasTransactionContent();
        int after = stateValue + 5;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return hasContent;
    }

    /**
     * The class named in the enroll override resource is loaded and built through its no-argument
     * constructor. It must extend HyprFingerEnrollFragment, because the cast is not inside the
     * catch. Load or construction failures fall back to the built-in enroll fragment.
     * NoSuchFieldException and IllegalAccessException raised in that fallback propagate to the
     * caller.
     */
    public void createEnrollFragment() throws IllegalAccessException, NoSuchFieldException {
        int colorCount = (stateIndex & 5) + (stateIndex | 5);
        stateValue = colorCount % 128;
        try {
            String fragmentClassName = getResources().getString(R.string.hypr_fingerprint_enroll_fragment_class_override);
            App.isShowDebug(this, -1L);

            Class<?> fragmentClass = Class.forName(fragmentClassName);
            HyprFingerEnrollFragment fragment = (HyprFingerEnrollFragment) fragmentClass.newInstance();

            addFragmentUniqueByResId(R.id.fragment_finger_activity, fragment);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException cnfe) {
            if (App.isShowDebug(this, -1L)) {
                getString(R.string.hypr_fingerprint_enroll_fragment_class_override);
                getUiType();
                int sumLocal = stateIndex + 41;
                stateValue = sumLocal % 128;
            }
            // Reads a static field of a class resolved at runtime.
            Class<?> fieldOwner = (Class<?>) ClassLookup.lookup('\u7980', 80, 315);
            fieldOwner.getDeclaredField("\u0971").get(null);
            getUiType();
            // The built-in enroll fragment gets persona extra data whose middle flag comes from
            // useUiSkinAlt2.
            HyprFingerEnrollFragment fragment = HyprFingerEnrollFragment.newInstance(
                    new HyprPersonaExtraData(false, useUiSkinAlt2(), false));
            addFragmentUniqueByResId(R.id.fragment_finger_activity, fragment);
        }
    }

    /**
     * Clears the container before adding, unlike the enroll path. Without transaction content, the
     * verify override class is used and must extend HyprFingerVerifyFragment. With content, the
     * transaction override class is used and only has to extend HyprBaseFragment. Any Throwable,
     * checked or not, is rethrown through sneakyThrow, because this override declares no
     * exceptions.
     */
    @Override
    public void createVerifyFragment() {
        try {
            int sumEnd = (stateValue ^ 0x77) + ((stateValue & 0x77) << 1);
            stateIndex = sumEnd % 128;
            try {
                if (!hasTransactionContent()) {
                    String fragmentClassName = getResources().getString(R.string.hypr_fingerprint_verify_fragment_class_override);
                    App.isShowDebug(this, -1L);

                    Class<?> fragmentClass = Class.forName(fragmentClassName);
                    HyprFingerVerifyFragment fragment = (HyprFingerVerifyFragment) fragmentClass.newInstance();
                    clearThenAddFragmentUniqueByResId(R.id.fragment_finger_activity, fragment);
                    int modSum = (stateIndex & 0x7b) + (stateIndex | 0x7b);
                    stateValue = modSum % 128;
                    return;
                }
                int temporaryIndex = stateValue + 91;
                stateIndex = temporaryIndex % 128;
                // The transaction screen uses its own resource, so a transaction-specific class
                // can be swapped in without touching plain verification.
                String fragmentClassName = getResources().getString(R.string.hypr_fingerprint_transaction_verify_fragment_class_override);
                App.isShowDebug(this, -1L);
                Class<?> fragmentClass = Class.forName(fragmentClassName);
                HyprBaseFragment fragment = (HyprBaseFragment) fragmentClass.newInstance();
                clearThenAddFragmentUniqueByResId(R.id.fragment_finger_activity, fragment);
                return;
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException cnfe) {
                if (App.isShowDebug(this, -1L)) {
                    getString(R.string.hypr_fingerprint_verify_fragment_class_override);
                }
                // Reads a static field of a class resolved at runtime.
                Class<?> fieldOwner = (Class<?>) ClassLookup.lookup('\u7980', 80, 315);
                // getField finds public fields, inherited ones included, whereas
                // createEnrollFragment uses getDeclaredField.
                fieldOwner.getField("\u0971").get(null);
                getUiType();
                // Even when transaction content exists, the fallback shows the plain verify
                // fragment, not a transaction one.
                HyprFingerVerifyFragment fragment = HyprFingerVerifyFragment.newInstance(
                        new HyprPersonaExtraData(false, useUiSkinAlt2(), false));
                clearThenAddFragmentUniqueByResId(R.id.fragment_finger_activity, fragment);
                int bitMaskValue = stateIndex + 25;
                stateValue = bitMaskValue % 128;
                if (bitMaskValue % 2 != 0) {
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when a BaseTlv is stored and its transaction content text is non-empty.
     * TextUtils.isEmpty treats both null and "" as empty.
     */
    private boolean hasTransactionContent() {
        int deltaSum = (stateIndex ^ 0x67) + ((stateIndex & 0x67) << 1);
        stateValue = deltaSum % 128;
        // getDataModel must return a model here, so restoreDb or restoreBundle has to have run
        // first.
        BaseTlv baseTlv = getDataModel().getHyprAuthUserData().getBaseTlv();
        if (deltaSum % 2 != 0) {
            int fault = 26 / 0;
        }
        if (baseTlv == null) {
            return false;
        }
        int increment = stateValue + 31;
        stateIndex = increment % 128;
        String transContentText = baseTlv.getTransContentText(this);
        App.isShowDebug(this, -1L);
        if (!TextUtils.isEmpty(transContentText)) {
            int current = stateValue;
            int sum = (current & 0x7d) + (current | 0x7d);
            stateIndex = sum % 128;
            int after = current + 95;
            stateIndex = after % 128;
            if (after % 2 == 0) {
                int fault = 35 / 0;
            }
            return true;
        }
        int xorValue = ((stateValue | 0x1d) << 1) - (stateValue ^ 0x1d);
        stateIndex = xorValue % 128;
        if (xorValue % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public HyprBaseAsmAuthenticators getAsmAuthenticators() {
        // Builds a fresh authenticator list on each call; nothing is cached.
        HyprAsmAuthenticators authenticators = new HyprAsmAuthenticators();
        int calcValue = (stateIndex & 0x39) + (stateIndex | 0x39);
        stateValue = calcValue % 128;
        if (calcValue % 2 != 0) {
            int fault = 35 / 0;
        }
        return authenticators;
    }

    @Override
    public HyprBaseAuthDataModel getAuthDataModel() {
        int aggregateIndex = (stateIndex & 0x53) + (stateIndex | 0x53);
        stateValue = aggregateIndex % 128;
        if (aggregateIndex % 2 != 0) {
            throw null;
        }
        return dataModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int computedResult = ((stateIndex | 0x13) << 1) - (stateIndex ^ 0x13);
        stateValue = computedResult % 128;
        // super.onCreate runs before the layout holding the fragment container is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hypr_activity_fingerprint);
        int baseResult = (stateIndex ^ 0x17) + ((stateIndex & 0x17) << 1);
        stateValue = baseResult % 128;
    }

    @Override
    public void onPause() {
        int sum = stateValue + 89;
        stateIndex = sum % 128;
        super.onPause();
        if (sum % 2 == 0) {
            int fault = 66 / 0;
        }
        // dataModel is null until restoreDb or restoreBundle assigns it.
        if (dataModel != null) {
            int mixed = ((stateIndex | 0x79) << 1) - (stateIndex ^ 0x79);
            stateValue = mixed % 128;
            // Turns off toasts while paused. The flag stays false afterwards unless other code
            // sets it again, so onActivityResult then skips its toast.
            dataModel.setShowToastAvailable(false);
            int after = stateValue + 33;
            stateIndex = after % 128;
        }
        errorOnBackgroundApp();
        int last = stateIndex + 29;
        stateValue = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int rangeAdjustedSum = stateValue + 95;
        stateIndex = rangeAdjustedSum % 128;
        // The key must match the one read in restoreBundle. A null model is stored as null.
        outState.putSerializable("DataModel", dataModel);
        super.onSaveInstanceState(outState);
        int steppedValue = stateIndex + 103;
        stateValue = steppedValue % 128;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        int variance = (stateValue & 0x4d) + (stateValue | 0x4d);
        stateIndex = variance % 128;
        super.onRestoreInstanceState(savedInstanceState);
        // All restoring goes through restoreBundle, so both restore paths share one rule.
        restoreBundle(savedInstanceState);
        if (variance % 2 == 0) {
            int fault = 89 / 0;
        }
        int previousValue = stateIndex + 27;
        stateValue = previousValue % 128;
        if (previousValue % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a Runnable of a class returned by ClassLookup.lookup, through its constructor that
     * takes this activity, and posts it to the UI thread.
     */
    @Override
    public void onResumeSteadyState() {
        try {
            Runnable runnable;
            try {
                // Builds a Runnable of a class resolved at runtime, bound to this activity.
                Object[] constructorArgs = new Object[] { this };
                Class<?> runnableClass = (Class<?>) ClassLookup.lookup('\u4e37', 80, 235);
                runnable = (Runnable) runnableClass.getDeclaredConstructor(HyprFingerprintActivity.class)
                        .newInstance(constructorArgs);
            } catch (Throwable failure) {
                // Constructor failures arrive wrapped, as in InvocationTargetException. Unwrapping
                // the cause rethrows the constructor's own exception; a failure with no cause is
                // rethrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            runOnUiThread(runnable);
            int xorValue = ((stateIndex | 0xd) << 1) - (stateIndex ^ 0xd);
            stateValue = xorValue % 128;
            if (xorValue % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void restoreBundle(Bundle savedInstanceState) {
        int totalSum = stateValue + 87;
        stateIndex = totalSum % 128;
        if (totalSum % 2 == 0) {
            throw null;
        }
        // A null bundle keeps the current model. A bundle without the key yields null and
        // overwrites the field.
        if (savedInstanceState != null) {
            dataModel = (DataModel) savedInstanceState.getSerializable("DataModel");
            int cumulativeIndex = stateIndex + 9;
            stateValue = cumulativeIndex % 128;
        }
    }

    /**
     * Defaults are an empty persona and a fixed AAID, each replaced by a usable Intent extra. A
     * model is created only if none exists yet, so a model from restoreBundle survives. After
     * that, the persona is replaced only when valid, and the AAID is always written. A TLV extra
     * is then processed for the authenticator matching that AAID.
     */
    @Override
    public void restoreDb() {

        Intent intent = getIntent();
        HyprPersona hyprPersona = new HyprPersona();
        // Kept unless INTENT_KEY_AAID carries a non-empty string.
        String aaid = "0045#0005";

        // An extra that is present but null keeps the empty default persona. A non-null value must
        // be a HyprPersona, or the cast throws.
        if (intent.hasExtra("INTENT_KEY_PERSONA_DATA") &&
                intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA") != null) {
            int currentIndex = stateIndex + 43;
            stateValue = currentIndex % 128;
            hyprPersona = (HyprPersona) intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
            if (currentIndex % 2 != 0) {
                int fault = 6 / 0;
            }
        }
        if (intent.hasExtra("INTENT_KEY_AAID")) {
            int updateIndex = stateIndex + 79;
            stateValue = updateIndex % 128;
            if (!TextUtils.isEmpty(intent.getStringExtra("INTENT_KEY_AAID"))) {
                int subtractionResult = stateIndex + 9;
                stateValue = subtractionResult % 128;
                aaid = intent.getStringExtra("INTENT_KEY_AAID");
            }
        }
        App.isShowDebug(this, -1L);
        if (dataModel == null) {
            // A new model takes the persona and AAID as resolved above. An existing model only
            // picks up the persona below, and only if it is valid.
            dataModel = new DataModel(this, hyprPersona, aaid);
        }
        if (hyprPersona.isValid()) {
            int alphaIndex = stateValue + 63;
            stateIndex = alphaIndex % 128;
            dataModel.setHyprPersona(hyprPersona);
            if (alphaIndex % 2 == 0) {
                throw null;
            }
        }
        if (App.isShowDebug(this, -1L)) {
            int computedValue = ((stateValue | 0x73) << 1) - (stateValue ^ 0x73);
            stateIndex = computedValue % 128;
            dataModel.getHyprPersona();
            int phiResult = stateValue + 111;
            stateIndex = phiResult % 128;
        }
        // Written even to a restored model, so the Intent's AAID, or the default when the extra is
        // absent, replaces any stored one.
        dataModel.getFingerprintData().setFingerprintAaid(this, aaid);
        if (App.isShowDebug(this, -1L)) {
            int sampleIndex = ((stateIndex | 0x5b) << 1) - (stateIndex ^ 0x5b);
            stateValue = sampleIndex % 128;
            getAaid();
            int absoluteSum = (stateValue & 0x17) + (stateValue | 0x17);
            stateIndex = absoluteSum % 128;
        }

        if (intent.hasExtra("INTENT_KEY_TLV")) {

            // getByteArrayExtra returns null when the extra holds another type; that null is
            // passed on unchanged.
            final byte[] tlv = intent.getByteArrayExtra("INTENT_KEY_TLV");

            TlvProcessor tlvProcessor = new TlvProcessor();
            HyprAsmAuthenticators asmAuthenticators = new HyprAsmAuthenticators();
            // getAaid reads back the AAID just stored above, so the lookup uses the resolved
            // value.
            HyprAuthenticator authenticator = asmAuthenticators.getHyprAuthenticatorFromAaid(getAaid());

            if (authenticator != null) {
                int sumTemp = stateValue + 35;
                stateIndex = sumTemp % 128;
                BaseTlv baseTlv = tlvProcessor.processTlvCommand(this, tlv, getAaid(),
                        dataModel.getHyprAuthUserData().getUserName(), authenticator,
                        dataModel.getHyprPersona());
                if (sumTemp % 2 == 0) {
                    int fault = 98 / 0;
                }
                // A null result leaves any previously stored BaseTlv in place and only logs.
                if (baseTlv != null) {
                    dataModel.getHyprAuthUserData().setBaseTlv(baseTlv);
                    // A registration stores the TLV's username and marks a registration attempt.
                    // Any other operation clears the flag left from an earlier run.
                    if (baseTlv.getOperation() == Operation.Reg) {
                        int newVal = (stateIndex & 0x3f) + (stateIndex | 0x3f);
                        stateValue = newVal % 128;
                        dataModel.getHyprAuthUserData().setUserName(this, baseTlv.getUsername());
                        dataModel.getHyprAuthUserData().setRegAttempt(true);
                    } else {
                        dataModel.getHyprAuthUserData().setRegAttempt(false);
                        int difference = ((stateIndex | 0x57) << 1) - (stateIndex ^ 0x57);
                        stateValue = difference % 128;
                    }
                } else {
                    if (App.isShowRelease(this, 65553L)) {
                        Log.e(logTag, "baseTlv was null");
                    }
                }
            } else {
                if (App.isShowRelease(this, 65553L)) {
                    Log.e(logTag, "authenticator was null");
                }
                // No authenticator matches the AAID, so the activity closes. finish does not
                // return early, so the rest of restoreDb still runs.
                finish();
                int bitwiseXor = stateValue + 67;
                stateIndex = bitwiseXor % 128;
            }
        }

        if (App.isShowDebug(this, -1L)) {
            int resultLocal = stateIndex + 45;
            stateValue = resultLocal % 128;
            dataModel.getHyprAuthUserData().isRegAttempt();
            dataModel.getHyprAuthUserData().isEnrolled();
            dataModel.getHyprAuthUserData().getUserName();
        }
    }

    @Override
    public String getAaid() {
        int cumulativeIndex = (stateValue ^ 0x37) + ((stateValue & 0x37) << 1);
        stateIndex = cumulativeIndex % 128;
        // Throws if dataModel has not yet been assigned by restoreDb or restoreBundle.
        String aaId = dataModel.getFingerprintData().getFingerprintAaid(this);
        int numPlus = stateIndex + 123;
        stateValue = numPlus % 128;
        return aaId;
    }

    @Override
    public HyprBaseActivity getBaseActivity() {
        int tempCount = stateValue + 61;
        int index = tempCount % 128;
        stateIndex = index;
        if (tempCount % 2 == 0) {
            throw null;
        }
        int degSum = ((index | 0x6b) << 1) - (index ^ 0x6b);
        stateValue = degSum % 128;
        if (degSum % 2 != 0) {
            throw null;
        }
        return this;
    }

    @Override
    public DataModel getDataModel() {
        int index = stateIndex;
        int sumCorrection = index + 111;
        stateValue = sumCorrection % 128;
        if (sumCorrection % 2 != 0) {
            throw null;
        }
        DataModel copyDataModel = dataModel;
        index += 13;
        stateValue = index % 128;
        return copyDataModel;
    }

    @Override
    public int getNumberRegRetries() {
        int index = stateIndex;
        int termsSum = ((index | 0x3d) << 1) - (index ^ 0x3d);
        stateValue = termsSum % 128;
        int delta = (index & 0x19) + (index | 0x19);
        stateValue = delta % 128;
        // Registration retries are fixed at 3.
        return 3;
    }

    @Override
    public int getNumberSensorRetries() {
        int count = stateIndex;
        int sum = (count & 0x4b) + (count | 0x4b);
        stateValue = sum % 128;
        int sumNeg = (count ^ 0x3f) + ((count & 0x3f) << 1);
        stateValue = sumNeg % 128;
        if (sumNeg % 2 != 0) {
            throw null;
        }
        // Sensor retries are also fixed at 3.
        return 3;
    }

    @Override
    public String getSensorRetriesMessage() {
        int marker = stateIndex;
        int deltaSum = (marker & 0x53) + (marker | 0x53);
        stateValue = deltaSum % 128;
        int after = marker + 31;
        stateValue = after % 128;
        // No retry message is supplied.
        return "";
    }

    @Override
    public HyprUiType getUiType() {
        int pack = stateValue + 93;
        stateIndex = pack % 128;
        // Always the default UI type.
        final HyprUiType type = HyprUiType.Default;
        if (pack % 2 == 0) {
            throw null;
        }
        int result = stateValue + 77;
        stateIndex = result % 128;
        return type;
    }

    /**
     * Enabled unless the override resource equals "false" after lowercasing. For example, "FALSE"
     * gives false, while "no" or an empty string gives true. Any exception is logged when release
     * logging is on, and the result is then true.
     */
    public boolean isAcceptAuthenticationEnabled() {
        int resultUnits = (stateValue ^ 0x33) + ((stateValue & 0x33) << 1);
        stateIndex = resultUnits % 128;
        try {
            String showConfString = getString(R.string.hypr_fingerprint_show_auth_conf_override);

            if (!TextUtils.isEmpty(showConfString)) {
                int sum = stateIndex + 107;
                stateValue = sum % 128;
                boolean disabled = showConfString.toLowerCase().equals("false");
                if (sum % 2 != 0) {
                    int fault = 53 / 0;
                }
                if (disabled) {
                    App.isShowDebug(this, -1L);
                    return false;
                }
            }
            App.isShowDebug(this, -1L);
            int enabledStep = stateIndex + 57;
            stateValue = enabledStep % 128;
            int lastStep = stateIndex + 87;
            stateValue = lastStep % 128;
            return true;
        } catch (Exception ex) {
            if (App.isShowRelease(this, 65553L)) {
                Log.e(logTag, "Invalid override value for hypr_fingerprint_show_auth_conf_override in overrides.xml");
                int count = (stateIndex & 0x77) + (stateIndex | 0x77);
                stateValue = count % 128;
            }
        }
        int lastStep = stateIndex + 87;
        stateValue = lastStep % 128;
        return true;
    }

    /**
     * Same rule for the transaction-confirmation override. A value of "false" disables the screen,
     * any other value enables it, and exceptions are logged and treated as enabled.
     */
    public boolean isAcceptTransactionEnabled() {
        int sumCount = (stateValue ^ 0xd) + ((stateValue & 0xd) << 1);
        stateIndex = sumCount % 128;
        try {
            if (sumCount % 2 != 0) {
                String showConfString = getString(R.string.hypr_fingerprint_show_trans_conf_override);

                if (!TextUtils.isEmpty(showConfString) && showConfString.toLowerCase().equals("false")) {
                    int bitwiseRest = ((stateValue | 0x77) << 1) - (stateValue ^ 0x77);
                    stateIndex = bitwiseRest % 128;
                    App.isShowDebug(this, -1L);
                    return false;
                }
                App.isShowDebug(this, -1L);
            } else {
                TextUtils.isEmpty(getString(R.string.hypr_fingerprint_show_trans_conf_override));
                throw null;
            }
        } catch (Exception ex) {
            if (App.isShowRelease(this, 65553L)) {
                Log.e(logTag, "Invalid override value for hypr_fingerprint_show_trans_conf_override in overrides.xml");
                int updatedValue = stateIndex + 47;
                stateValue = updatedValue % 128;
            }
        }
        int difference = ((stateIndex | 0x73) << 1) - (stateIndex ^ 0x73);
        stateValue = difference % 128;
        if (difference % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public boolean isDialogRetriesInlineDisplayEnabled() {
        int sum = ((stateIndex | 0x43) << 1) - (stateIndex ^ 0x43);
        int value = stateValue = sum % 128;
        int after = value + 105;
        stateIndex = after % 128;
        // Inline display of retries is fixed off.
        return false;
    }

    @Override
    public boolean isErrorToastEnabled() {
        // The result follows the shared counter's parity. With stateIndex 1 the sum is 110, even,
        // so false; with stateIndex 2 it is 111, so true.
        int sum = stateIndex + 109;
        stateValue = sum % 128;
        return sum % 2 != 0;
    }

    @Override
    public boolean isLaunchActivity() {
        int baseEnabled = stateValue;
        int constSum = (baseEnabled ^ 0x7b) + ((baseEnabled & 0x7b) << 1);
        stateIndex = constSum % 128;
        int lastToggle = (baseEnabled & 0x37) + (baseEnabled | 0x37);
        stateIndex = lastToggle % 128;
        // This activity never reports itself as the launch activity.
        return false;
    }

    @Override
    public boolean isLockedOutReturnsCancelled() {
        int sum = (stateIndex ^ 0x55) + ((stateIndex & 0x55) << 1);
        int baseVal = sum % 128;
        stateValue = baseVal;
        // Also follows the counter: stateIndex+85 is odd only when stateIndex is even, which gives
        // true.
        boolean cancelled = sum % 2 != 0;
        baseVal += 111;
        stateIndex = baseVal % 128;
        return cancelled;
    }

    @Override
    public boolean isLockedOutToastEnabled() {
        int diffSum = (stateIndex & 0x23) + (stateIndex | 0x23);
        int value = diffSum % 128;
        stateValue = value;
        int t = (value ^ 0x65) + ((value & 0x65) << 1);
        stateIndex = t % 128;
        if (t % 2 == 0) {
            throw null;
        }
        // Locked-out toasts are fixed off.
        return false;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        int newTemp = stateValue + 43;
        stateIndex = newTemp % 128;
        App.isShowDebug(this, -1L);
        if (requestCode == HYPR_FINGERPRINT_NO_HARDWARE_INTENT_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                finishSuccess(HyprAuthUiResult.TlvRunnableAction.NONE);
                int step = stateValue + 37;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return;
            }

            // The double negation equals the plain flag, so the toast is shown only while toasts
            // are available.
            if (!!getDataModel().isShowToastAvailable()) {
                int temp = ((stateIndex | 5) << 1) - (stateIndex ^ 5);
                stateValue = temp % 128;

                Toast.makeText(this, getString(R.string
                                .hypr_fingerprint_native_device_id_login_failed),
                        Toast.LENGTH_SHORT)
                        .show();
            }
            // The failure status reuses the login-failed message and the hardware-not-supported
            // display text, and asks for deregistration as the follow-up TLV action.
            finishFail((short) 2, new
                    HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV,
                    2,
                    getString(R.string.hypr_fingerprint_native_device_id_login_failed),
                    4020,
                    getString(R.string.hypr_error_display_hardware_not_supported),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT),
                    HyprAuthUiResult.TlvRunnableAction.DEREG);
        }
        int blockCount = (stateValue ^ 0x71) + ((stateValue & 0x71) << 1);
        stateIndex = blockCount % 128;
        if (blockCount % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean showDialogAlt1() {
        int totalValue = (stateValue & 0x45) + (stateValue | 0x45);
        int index = totalValue % 128;
        stateIndex = index;
        int fineTuned = ((index | 0x37) << 1) - (index ^ 0x37);
        stateValue = fineTuned % 128;
        // The first alternate dialog is fixed off.
        return false;
    }

    /**
     * The result is the parity of stateIndex+63, so an even stateIndex such as 0 gives 63 and
     * returns true.
     */
    public boolean useUiSkinAlt2() {
        int deltaResult = ((stateIndex | 0x3f) << 1) - (stateIndex ^ 0x3f);
        int value = deltaResult % 128;
        stateValue = value;
        boolean altSkin = deltaResult % 2 != 0;
        int after = (value & 9) + (value | 9);
        stateIndex = after % 128;
        return altSkin;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes unchanged. The compiler sees
        // only an unchecked T, so no checked exception has to be declared. The return type lets
        // callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
