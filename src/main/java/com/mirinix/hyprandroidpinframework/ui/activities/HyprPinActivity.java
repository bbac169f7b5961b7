/*
 * Runs the PIN step of a FIDO-style authenticator as an Android activity. restoreDb builds or
 * reuses a DataModel from the launching intent's persona, AAID and TLV extras, fixes the PIN
 * length from the AAID, and records whether the TLV command is a registration. The fragment
 * methods put the PIN-creation, PIN-verify, authentication-confirmation or
 * transaction-confirmation screen into the fragment_pin_activity container; the headless methods
 * store or compare a PIN without UI and end the flow through finishSuccess or finishFail. The
 * model survives activity recreation under the "DataModel" bundle key. Most methods also advance
 * two static counters, and several branches, including ones that throw, depend on their parity, so
 * the number and order of calls across the class affect which branch runs.
 */
package com.mirinix.hyprandroidpinframework.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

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
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction.HyprAcceptTransactionBaseFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pinsingle.HyprSinglePinFragment;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprUiType;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;
import com.mirinix.hyprandroidpinframework.App;
import com.mirinix.hyprandroidpinframework.R;
import com.mirinix.hyprandroidpinframework.model.DataModel;
import com.mirinix.hyprandroidpinframework.model.data.HyprAsmAuthenticators;
import com.mirinix.hyprandroidpinframework.model.data.ReflectBridge;
import com.mirinix.hyprandroidpinframework.ui.screens.acceptauthentication.AcceptAuthenticationFragment;
import com.mirinix.hyprandroidpinframework.ui.screens.accepttransaction.AcceptTransactionFragment;
import com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pindouble.HyprDoublePinFragment;
import com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pindouble.HyprPinDoubleEnrollFragment;
import com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pinsingle.HyprPinSingleVerifyFragment;

@Keep
public class HyprPinActivity extends HyprBaseAuthActivity implements HyprPinActivityInterface {
    // Control-flow counters updated throughout the class; some parities lead to deliberate traps.
    private static int flowIndex = 1;
    /**
     * Both counters are static, so all instances and all calls share them. Each update is a
     * non-negative sum taken mod 128, which keeps both in 0..127. The bitwise forms used
     * throughout all equal a plain sum: (a & b) + (a | b), ((a | b) << 1) - (a ^ b) and (a ^ b) +
     * ((a & b) << 1) each give a + b. For example, a = 1 and b = 15 give 16 in every form.
     */
    private static int flowOffset = 0;
    /**
     * Built from the runtime class, so a subclass logs under its own simple name after the
     * "HYPR_PI_" prefix. It is an instance field, so the static methods reach it through their
     * activity argument.
     */
    private final String logTag = "HYPR_PI_" + getClass().getSimpleName();
    /**
     * Holds the persona, PIN and user/TLV state for one flow. It is written to the "DataModel"
     * bundle key on save and read back in restoreBundle, and restoreDb creates it only while it is
     * still null.
     */
    private DataModel dataModel;

    public static void showAcceptTransaction(HyprPinActivity hyprPinActivity) {
        String type = "";
        int entry = flowOffset;
        // With flowOffset 0 this is 0 + 15 = 15, so flowIndex becomes 15; the parity is computed
        // but nothing here reads it.
        int entrySum = (entry & 15) + (entry | 15);
        flowIndex = entrySum % 128;
        int entryParity = entrySum % 2;
        BaseTlv baseTlv = hyprPinActivity.getDataModel().getHyprAuthUserData().getBaseTlv();
        if (baseTlv != null) {
            // The content text is read as JSON for TransactionConfirmation; when parsing works,
            // the amount, type and display text come from its fields.
            String transContentText = baseTlv.getTransContentText(hyprPinActivity);
            String amount = "";
            // Any failure lands in the catch, including a null result from Gson whose getAmount
            // call then throws NullPointerException. In that case amount and type stay empty and
            // the raw content text becomes the body.
            try {
                TransactionConfirmation transactionConfirmation = new Gson().fromJson(transContentText, TransactionConfirmation.class);
                amount = transactionConfirmation.getAmount();
                String text = transactionConfirmation.getText();
                type = transactionConfirmation.getType();
                transContentText = text;
            } catch (Exception e) {
                App.isShowDebug(hyprPinActivity, -1L);
            }
            AcceptTransactionFragment acceptTransactionFragment = AcceptTransactionFragment.newInstance(new HyprAcceptTransactionBaseFragmentData(amount, type, transContentText));
            // Returning here skips the finish below, so the activity stays open while the
            // confirmation screen is shown.
            hyprPinActivity.addFragmentUniqueByResId(R.id.fragment_pin_activity, acceptTransactionFragment);
            int current = flowIndex;
            int sum = ((current | 111) << 1) - (current ^ 111);
            flowOffset = sum % 128;
            int parity = sum % 2;
            return;
        }
        // With no TLV command there is nothing to confirm. Only the log depends on the App check;
        // the activity finishes in either case.
        if (App.isShowRelease(hyprPinActivity, 65553L)) {
            int current = flowIndex;
            int sum = (current & 15) + (current | 15);
            flowOffset = sum % 128;
            int parity = sum % 2;
            Log.e(hyprPinActivity.logTag, "cAAF baseTlv null");
        }
        hyprPinActivity.finish();
        int exitSum = flowOffset + 113;
        flowIndex = exitSum % 128;
        int exitParity = exitSum % 2;
    }

    /**
     * Enrolls a PIN given without UI. The PIN must be non-null, at least 4 characters long and
     * exactly getHeadlessPinSize() long; it is then stored and the flow ends as an ENROLL success.
     */
    public static void registerHeadlessPin(HyprPinActivity hyprPinActivity) {
        int entrySum = flowIndex + 13;
        flowOffset = entrySum % 128;
        int entryParity = entrySum % 2;
        // A missing PIN ends the flow with status 2, internal code 10020 and the DEREG action
        // passed to finishFail.
        if (hyprPinActivity.getPinHeadless() == null) {
            if (App.isShowDebug(hyprPinActivity, -1L)) {
                int sum = flowIndex + 11;
                flowOffset = sum % 128;
                int parity = sum % 2;
                Log.e(hyprPinActivity.logTag, "onRegisterHeadlessPin headless pin null");
            }
            if (App.isShowRelease(hyprPinActivity, 65553L)) {
                Log.e(hyprPinActivity.logTag, "oRHPN");
            }
            hyprPinActivity.finishFail((short) 2, new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 2, hyprPinActivity.getString(R.string.hypr_error_pin_headless_null), 10020, hyprPinActivity.getString(R.string.hypr_error_display_pin_failure), HyprStatusResult.ResolveAction.CONTACT_SUPPORT), HyprAuthUiResult.TlvRunnableAction.DEREG);
            return;
        }
        // Both checks must hold. "123456" passes, while "12345" (5 ≠ 6) and "1234" (4 ≠ 6) fall
        // through to the size error below. With getHeadlessPinSize fixed at 6, the equality check
        // alone decides.
        if (hyprPinActivity.getPinHeadless().length() >= 4 && hyprPinActivity.getPinHeadless().length() == hyprPinActivity.getHeadlessPinSize()) {
            int current = flowIndex;
            int sum = (current & 109) + (current | 109);
            flowOffset = sum % 128;
            int parity = sum % 2;
            if (App.isShowDebug(hyprPinActivity, -1L)) {
                int debugSum = flowOffset + 55;
                flowIndex = debugSum % 128;
                int debugParity = debugSum % 2;
                // The result is discarded; the call only advances the counters inside
                // getPinHeadless.
                hyprPinActivity.getPinHeadless();
            }
            try {
                // setPin can throw HyprException. handleHyprException then owns the outcome, and
                // the method returns without calling finishSuccess.
                hyprPinActivity.getDataModel().getPinData().setPin(hyprPinActivity, hyprPinActivity.getPinHeadless());
            } catch (HyprException e) {
                hyprPinActivity.handleHyprException(e);
                return;
            }
            int savedSum = flowIndex + 77;
            // Chained assignment: flowOffset and saved get the same value, which then seeds the
            // next flowIndex update.
            int saved = flowOffset = savedSum % 128;
            int savedParity = savedSum % 2;
            int finishSum = saved + 33;
            flowIndex = finishSum % 128;
            int finishParity = finishSum % 2;
            hyprPinActivity.finishSuccess(HyprAuthUiResult.TlvRunnableAction.ENROLL);
            return;
        }
        if (App.isShowDebug(hyprPinActivity, -1L)) {
            Log.e(hyprPinActivity.logTag, "onRegisterHeadlessPin invalid headless pin size:" + hyprPinActivity.getPinHeadless().length());
            int current = flowIndex;
            int sum = ((current | 115) << 1) - (current ^ 115);
            flowOffset = sum % 128;
            int parity = sum % 2;
        }
        if (App.isShowRelease(hyprPinActivity, 65553L)) {
            int sum = flowOffset + 45;
            flowIndex = sum % 128;
            int parity = sum % 2;
            Log.e(hyprPinActivity.logTag, "oRHPS");
        }
        // The message template is filled with 4, the minimum checked above. Code 10040 separates
        // this size failure from the null-PIN failure, 10020.
        hyprPinActivity.finishFail((short) 2, new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 2, String.format(hyprPinActivity.getString(R.string.hypr_error_pin_headless_size_invalid), 4), 10040, hyprPinActivity.getString(R.string.hypr_error_display_pin_failure), HyprStatusResult.ResolveAction.CONTACT_SUPPORT), HyprAuthUiResult.TlvRunnableAction.DEREG);
        // The counters still move after finishFail has been called on this path.
        int current = flowIndex;
        int exitSum = (current ^ 57) + ((current & 57) << 1);
        flowOffset = exitSum % 128;
        if (exitSum % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    /**
     * Shows the authentication confirmation screen with empty fragment data; unlike
     * showAcceptTransaction, it needs no TLV content.
     */
    public static void showAcceptAuthentication(HyprPinActivity hyprPinActivity) {
        AcceptAuthenticationFragment acceptAuthenticationFragment = AcceptAuthenticationFragment.newInstance(new BaseFragmentData());
        hyprPinActivity.addFragmentUniqueByResId(R.id.fragment_pin_activity, acceptAuthenticationFragment);
        int current = flowIndex;
        int sum = ((current | 17) << 1) - (current ^ 17);
        flowOffset = sum % 128;
        if (sum % 2 != 0) {
            int trap = 62 / 0;
        }
    }

    /**
     * Checks a PIN given without UI against the stored PIN and ends the flow. An exact,
     * case-sensitive String.equals match gives success with action NONE; anything else gives a
     * TRY_AGAIN failure.
     */
    public static void authenticateHeadlessPin(HyprPinActivity hyprPinActivity) {
        int entry = flowOffset;
        int entrySum = (entry ^ 85) + ((entry & 85) << 1);
        flowIndex = entrySum % 128;
        int entryParity = entrySum % 2;
        // A null PIN ends with status 2 and internal code 10030. Unlike the enroll path, the
        // action is NONE, not DEREG.
        if (hyprPinActivity.getPinHeadless() == null) {
            int nullSum = flowOffset + 83;
            flowIndex = nullSum % 128;
            int nullParity = nullSum % 2;
            if (App.isShowDebug(hyprPinActivity, -1L)) {
                int current = flowOffset;
                int sum = ((current | 113) << 1) - (current ^ 113);
                flowIndex = sum % 128;
                if (sum % 2 == 0) {
                    Log.e(hyprPinActivity.logTag, "onAuthenticateHeadlessPin headless pin null");
                    int trap = 95 / 0;
                } else {
                    Log.e(hyprPinActivity.logTag, "onAuthenticateHeadlessPin headless pin null");
                }
                int afterSum = flowOffset + 99;
                flowIndex = afterSum % 128;
                int afterParity = afterSum % 2;
            }
            if (App.isShowRelease(hyprPinActivity, 65553L)) {
                int sum = flowIndex + 65;
                flowOffset = sum % 128;
                int parity = sum % 2;
                Log.e(hyprPinActivity.logTag, "oAHPN");
                int current = flowIndex;
                int afterSum = ((current | 101) << 1) - (current ^ 101);
                flowOffset = afterSum % 128;
                int afterParity = afterSum % 2;
            }
            hyprPinActivity.finishFail((short) 2, new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 2, hyprPinActivity.getString(R.string.hypr_error_pin_headless_null), 10030, hyprPinActivity.getString(R.string.hypr_error_display_pin_failure), HyprStatusResult.ResolveAction.CONTACT_SUPPORT), HyprAuthUiResult.TlvRunnableAction.NONE);
            return;
        } else if (App.isShowDebug(hyprPinActivity, -1L)) {
            int debugSum = flowOffset + 83;
            flowIndex = debugSum % 128;
            int debugParity = debugSum % 2;
            if (App.isShowRelease(hyprPinActivity, 65553L)) {
                int sum = flowIndex + 109;
                flowOffset = sum % 128;
                if (sum % 2 != 0) {
                    Log.e(hyprPinActivity.logTag, "onRegisterHeadlessPin headless pin null");
                    throw null;
                }
                Log.e(hyprPinActivity.logTag, "onRegisterHeadlessPin headless pin null");
            }
        }
        try {
            // getPin reads the stored PIN and may throw HyprException, which the catch below hands
            // to handleHyprException. The headless PIN is the receiver of equals, so it must be
            // non-null; the null check above ensures that for the value returned at that point.
            if (hyprPinActivity.getPinHeadless().equals(hyprPinActivity.getDataModel().getPinData().getPin(hyprPinActivity))) {
                App.isShowDebug(hyprPinActivity, -1L);
                hyprPinActivity.finishSuccess(HyprAuthUiResult.TlvRunnableAction.NONE);
                return;
            }
            if (App.isShowDebug(hyprPinActivity, -1L)) {
                int current = flowIndex;
                int sum = (current ^ 55) + ((current & 55) << 1);
                flowOffset = sum % 128;
                if (sum % 2 != 0) {
                    Log.e(hyprPinActivity.logTag, "onAuthenticateHeadlessPin headless pin mismatch");
                    throw null;
                }
                Log.e(hyprPinActivity.logTag, "onAuthenticateHeadlessPin headless pin mismatch");
            }
            if (App.isShowRelease(hyprPinActivity, 65553L)) {
                int sum = flowIndex + 105;
                flowOffset = sum % 128;
                int parity = sum % 2;
                Log.e(hyprPinActivity.logTag, "oAHPS");
            }
            // A mismatch reports code 10050 with the "incorrect" display text and TRY_AGAIN, so
            // the user is asked to retry rather than deregister.
            hyprPinActivity.finishFail((short) 2, new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 2, hyprPinActivity.getString(R.string.hypr_error_pin_mismatch), 10050, hyprPinActivity.getString(R.string.hypr_error_display_pin_incorrect), HyprStatusResult.ResolveAction.TRY_AGAIN), HyprAuthUiResult.TlvRunnableAction.NONE);
            return;
        } catch (HyprException e) {
            hyprPinActivity.handleHyprException(e);
        }
    }

    /**
     * Static accessor that reads the field directly instead of going through getDataModel. With
     * flowIndex 1 the sum is 92, which is even, so the model is returned.
     */
    public static DataModel fetchDataModel(HyprPinActivity hyprPinActivity) {
        int entrySum = flowIndex + 91;
        int next = entrySum % 128;
        flowOffset = next;
        int entryParity = entrySum % 2;
        DataModel model = hyprPinActivity.dataModel;
        if (entryParity != 0) {
            throw null;
        }
        next += 29;
        flowIndex = next % 128;
        int exitParity = next % 2;
        return model;
    }

    /**
     * Returns true only when a TLV command is stored and its content text is neither null nor
     * empty; TextUtils.isEmpty treats those two cases the same.
     */
    public static boolean hasTransactionContent(HyprPinActivity hyprPinActivity) {
        int entry = flowOffset;
        // With flowOffset 0 the sum is 0 + 119 = 119, which is odd, so execution goes past the
        // even-sum branch.
        int entrySum = (entry & 119) + (entry | 119);
        flowIndex = entrySum % 128;
        if (entrySum % 2 == 0) {
            hyprPinActivity.getDataModel().getHyprAuthUserData().getBaseTlv();
            throw null;
        }
        BaseTlv baseTlv = hyprPinActivity.getDataModel().getHyprAuthUserData().getBaseTlv();
        if (baseTlv != null) {
            String transContentText = baseTlv.getTransContentText(hyprPinActivity);
            App.isShowDebug(hyprPinActivity, -1L);
            if (!TextUtils.isEmpty(transContentText)) {
                int current = flowOffset;
                int sum = ((current | 99) << 1) - (current ^ 99);
                flowIndex = sum % 128;
                int parity = sum % 2;
                return true;
            }
            int current = flowIndex;
            int sum = ((current | 45) << 1) - (current ^ 45);
            flowOffset = sum % 128;
            int parity = sum % 2;
        }
        return false;
    }

    /**
     * Adds the PIN-creation screen. It prefers a HyprDoublePinFragment subclass named by the
     * hypr_pin_double_enroll_fragment_class_override string resource, created through its public
     * no-argument constructor.
     */
    public void createCaptureFragment() {
        try {
            int entry = flowOffset;
            int entrySum = ((entry | 21) << 1) - (entry ^ 21);
            flowIndex = entrySum % 128;
            int entryParity = entrySum % 2;
            // Reads a static field of a reflectively resolved class; the value is not used.
            ((Class) ReflectBridge.invokeObjectWithChars('\0', 131, 64)).getDeclaredField("\u02cf").get(null);
            // The result is discarded; the call runs only for its counter updates.
            getUiType();
            try {
                String className = getResources().getString(R.string.hypr_pin_double_enroll_fragment_class_override);
                if (App.isShowDebug(this, -1L)) {
                    int debugSum = flowOffset + 85;
                    flowIndex = debugSum % 128;
                    int debugParity = debugSum % 2;
                    getUiType();
                    if (debugParity == 0) {
                        throw null;
                    }
                }
                // The named class must exist, be accessible and have a no-argument constructor;
                // otherwise one of the caught exceptions sends control to the default fragment. A
                // class that exists but is not a HyprDoublePinFragment throws ClassCastException.
                // That exception is not caught there and leaves through rethrowUnchecked instead.
                HyprDoublePinFragment fragment = (HyprDoublePinFragment) Class.forName(className).newInstance();
                addFragmentUniqueByResId(R.id.fragment_pin_activity, fragment);
                int current = flowIndex;
                int exitSum = (current ^ 95) + ((current & 95) << 1);
                flowOffset = exitSum % 128;
                if (exitSum % 2 != 0) {
                    throw null;
                }
                return;
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException ignored) {
                // The override class could not be created; fall back to the default enroll fragment.
            }
            if (App.isShowDebug(this, -1L)) {
                getUiType();
                getString(R.string.hypr_pin_double_enroll_fragment_class_override);
                int sum = flowIndex + 85;
                flowOffset = sum % 128;
                int parity = sum % 2;
            }
            // The default fragment gets useUiSkinAlt2 (false here) as its skin flag, with both
            // other persona flags set to false.
            addFragmentUniqueByResId(R.id.fragment_pin_activity, HyprPinDoubleEnrollFragment.newInstance(new HyprPersonaExtraData(false, useUiSkinAlt2(), false)));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unchanged; rethrowUnchecked lets checked ones
            // escape without a throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void createVerifyFragment() {
        try {
            int entrySum = flowOffset + 25;
            flowIndex = entrySum % 128;
            // Reads a static field of a reflectively resolved class; the value is not used.
            ((Class) ReflectBridge.invokeObjectWithChars('\0', 131, 64)).getField("\u02cf").get(null);
            getUiType();
            // entrySum is flowOffset + 25; with flowOffset 0 that is 25, which is odd, so the
            // method goes on to load the override.
            if (entrySum % 2 == 0) {
                getResources().getString(R.string.hypr_pin_single_verify_fragment_class_override);
                App.isShowDebug(this, -1L);
                throw null;
            }
            try {
                String className = getResources().getString(R.string.hypr_pin_single_verify_fragment_class_override);
                if (App.isShowDebug(this, -1L)) {
                    getUiType();
                    int debugSum = flowOffset + 69;
                    flowIndex = debugSum % 128;
                    int debugParity = debugSum % 2;
                }
                // Resolution follows the same rules as in createCaptureFragment. A class that
                // cannot be found, accessed or created falls back below, while a class of the
                // wrong type raises ClassCastException out through the outer catch.
                HyprSinglePinFragment fragment = (HyprSinglePinFragment) Class.forName(className).newInstance();
                clearThenAddFragmentUniqueByResId(R.id.fragment_pin_activity, fragment);
                int exitSum = flowIndex + 91;
                flowOffset = exitSum % 128;
                int exitParity = exitSum % 2;
                return;
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException ignored) {
                // The override class could not be created; fall back to the default verify fragment.
            }
            if (App.isShowDebug(this, -1L)) {
                getUiType();
                getString(R.string.hypr_pin_single_verify_fragment_class_override);
                int sum = flowOffset + 39;
                flowIndex = sum % 128;
                int parity = sum % 2;
            }
            clearThenAddFragmentUniqueByResId(R.id.fragment_pin_activity, HyprPinSingleVerifyFragment.newInstance(new BaseFragmentData()));
            int exitSum = flowOffset + 65;
            flowIndex = exitSum % 128;
            int exitParity = exitSum % 2;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public String getAaid() {
        int entry = flowIndex;
        int entrySum = ((entry | 71) << 1) - (entry ^ 71);
        flowOffset = entrySum % 128;
        int entryParity = entrySum % 2;
        // Reads the AAID that restoreDb stored in PinData. dataModel must already be set, or this
        // dereference throws NullPointerException.
        String pinAaid = this.dataModel.getPinData().getPinAaid(this);
        int current = flowIndex;
        int exitSum = (current & 47) + (current | 47);
        flowOffset = exitSum % 128;
        if (exitSum % 2 != 0) {
            int trap = 78 / 0;
        }
        return pinAaid;
    }

    @Override
    public HyprBaseAsmAuthenticators getAsmAuthenticators() {
        // A new instance is made on each call; nothing is cached.
        HyprAsmAuthenticators hyprAsmAuthenticators = new HyprAsmAuthenticators();
        int sum = flowIndex + 83;
        flowOffset = sum % 128;
        int parity = sum % 2;
        return hyprAsmAuthenticators;
    }

    @Override
    public HyprBaseAuthDataModel getAuthDataModel() {
        int sum = flowOffset + 83;
        flowIndex = sum % 128;
        int parity = sum % 2;
        DataModel model = this.dataModel;
        if (parity == 0) {
            int trap = 93 / 0;
        }
        return model;
    }

    @Override
    public HyprBaseActivity getBaseActivity() {
        int entry = flowOffset;
        int entrySum = (entry & 71) + (entry | 71);
        int next = entrySum % 128;
        flowIndex = next;
        int entryParity = entrySum % 2;
        int exitSum = (next & 119) + (next | 119);
        flowOffset = exitSum % 128;
        int exitParity = exitSum % 2;
        return this;
    }

    @Override
    public DataModel getDataModel() {
        int current = flowIndex;
        int sum = (current ^ 61) + ((current & 61) << 1);
        flowOffset = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return this.dataModel;
    }

    /**
     * The length required of a headless PIN is fixed at 6 whatever the AAID. It is also the size
     * getPinSize gives for "0045#0011".
     */
    public int getHeadlessPinSize() {
        int current = flowIndex;
        int firstSum = current + 101;
        flowOffset = firstSum % 128;
        int firstParity = firstSum % 2;
        int secondSum = ((current | 71) << 1) - (current ^ 71);
        flowOffset = secondSum % 128;
        if (secondSum % 2 != 0) {
            throw null;
        }
        return 6;
    }

    /**
     * The user cancelled the PIN check: the flow ends as a failure with the cancel status, as
     * cancelling the PIN creation does. showError is not used.
     */
    @Override
    public void cancelAuthentication(boolean showError) {
        finishFail((short) 5, new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 5,
                getString(R.string.hypr_error_display_default_operation_cancel), 100,
                getString(R.string.hypr_error_display_default_operation_cancel),
                HyprStatusResult.ResolveAction.TRY_AGAIN), HyprAuthUiResult.TlvRunnableAction.NONE);
    }

    @Override
    public String getPin() {
        int sum = flowOffset + 89;
        flowIndex = sum % 128;
        int parity = sum % 2;
        String pin;
        try {
            if (parity != 0) {
                return this.dataModel.getPinData().getPin(this);
            }
            pin = this.dataModel.getPinData().getPin(this);
        } catch (HyprException e) {
            handleHyprException(e);
            return "";
        }
        int trap = 16 / 0;
        return pin;
    }

    /**
     * As written here the result is null, so registerHeadlessPin and authenticateHeadlessPin take
     * their null-PIN failure paths unless a subclass overrides this method.
     */
    public String getPinHeadless() {
        int entry = flowOffset;
        int entrySum = ((entry | 23) << 1) - (entry ^ 23);
        flowIndex = entrySum % 128;
        int entryParity = entrySum % 2;
        // The headless caller gives the PIN by overriding this in the activity that
        // hypr_pin_activity_class_override names; the enrolled PIN is never read back here.
        String pin = null;
        int current = flowIndex;
        int exitSum = ((current | 69) << 1) - (current ^ 69);
        flowOffset = exitSum % 128;
        if (exitSum % 2 != 0) {
            throw null;
        }
        return pin;
    }

    /**
     * Maps the stored AAID to the PIN length that restoreDb saves. "0045#0010" gives 4;
     * "0045#0001", "0045#0011" (through getHeadlessPinSize), "0045#0012" and any other AAID give
     * 6. A null AAID makes the string switch throw NullPointerException.
     */
    public int getPinSize() {
        int entry = flowOffset;
        int entrySum = (entry ^ 37) + ((entry & 37) << 1);
        flowIndex = entrySum % 128;
        int entryParity = entrySum % 2;
        String aaid = getAaid();
        int aaidIndex;
        switch (aaid) {
            case "0045#0001": {
                int sum = flowIndex + 85;
                flowOffset = sum % 128;
                int parity = sum % 2;
                aaidIndex = 0;
                break;
            }
            case "0045#0010": {
                int current = flowOffset;
                int sum = (current ^ 55) + ((current & 55) << 1);
                flowIndex = sum % 128;
                int parity = sum % 2;
                aaidIndex = 1;
                break;
            }
            case "0045#0011": {
                int sum = flowOffset + 65;
                flowIndex = sum % 128;
                int parity = sum % 2;
                aaidIndex = 2;
                break;
            }
            // Both indexes lead to 6: index 3 returns it directly, and index 4 falls through to
            // the final block. The parity here changes only which counter updates run.
            case "0045#0012": {
                int sum = flowOffset + 85;
                flowIndex = sum % 128;
                if (sum % 2 == 0) {
                    aaidIndex = 4;
                    break;
                }
                aaidIndex = 3;
                break;
            }
            // Unknown AAIDs also reach the final block and so get 6.
            default:
                aaidIndex = -1;
                break;
        }
        if (aaidIndex == 0) {
            int sum = flowOffset + 17;
            flowIndex = sum % 128;
            if (sum % 2 == 0) {
                int trap = 96 / 0;
            }
            return 6;
        }
        if (aaidIndex == 1) {
            int current = flowIndex;
            int sum = ((current | 43) << 1) - (current ^ 43);
            flowOffset = sum % 128;
            int parity = sum % 2;
            return 4;
        }
        if (aaidIndex == 2) {
            return getHeadlessPinSize();
        }
        if (aaidIndex == 3) {
            int current = flowIndex;
            int sum = (current ^ 89) + ((current & 89) << 1);
            flowOffset = sum % 128;
            int parity = sum % 2;
            return 6;
        }
        int current = flowIndex;
        int sum = (current ^ 111) + ((current & 111) << 1);
        flowOffset = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return 6;
    }

    @Override
    public HyprUiType getUiType() {
        int current = flowOffset;
        int sum = (current ^ 23) + ((current & 23) << 1);
        flowIndex = sum % 128;
        if (sum % 2 == 0) {
            HyprUiType type = HyprUiType.Default;
            throw null;
        }
        return HyprUiType.Default;
    }

    /**
     * Reads the hypr_pin_show_auth_conf_override resource. An empty value keeps the confirmation
     * enabled, and so does any value other than "false"; the comparison runs after toLowerCase, so
     * "FALSE" also counts as "false". A read failure is logged as an invalid override and also
     * yields true.
     */
    public boolean isAcceptAuthenticationEnabled() {
        int entry = flowIndex;
        boolean enabled = true;
        int entrySum = (entry ^ 65) + ((entry & 65) << 1);
        flowOffset = entrySum % 128;
        int entryParity = entrySum % 2;
        // Labelled blocks replace an if-else chain. break keepEnabled and break defaultResult both
        // end at the final return true, while break invalidOverride first reaches the log step.
        defaultResult:
        {
            invalidOverride:
            {
                keepEnabled:
                {
                    String override;
                    try {
                        if (entryParity != 0) {
                            TextUtils.isEmpty(getString(R.string.hypr_pin_show_auth_conf_override));
                            throw null;
                        }
                        override = getString(R.string.hypr_pin_show_auth_conf_override);
                        if (TextUtils.isEmpty(override)) {
                            break keepEnabled;
                        }
                    } catch (Exception e) {
                        break invalidOverride;
                    }
                    int current = flowOffset;
                    int checkSum = (current ^ 13) + ((current & 13) << 1);
                    flowIndex = checkSum % 128;
                    int checkParity = checkSum % 2;
                    try {
                        if (!override.toLowerCase().equals("false")) {
                            break keepEnabled;
                        }
                    } catch (Exception e) {
                        break invalidOverride;
                    }
                    int disableBase = flowOffset;
                    int disableSum = ((disableBase | 65) << 1) - (disableBase ^ 65);
                    flowIndex = disableSum % 128;
                    int disableParity = disableSum % 2;
                    try {
                        // An override of "false" disables the screen only on the odd branch, when
                        // flowOffset + 65 is odd. For example, flowOffset 2 gives 67 and the
                        // result false, while flowOffset 1 gives 66 and the method returns true.
                        if (disableParity == 0) {
                            App.isShowDebug(this, -1L);
                        } else {
                            App.isShowDebug(this, -1L);
                            enabled = false;
                        }
                    } catch (Exception e) {
                        break invalidOverride;
                    }
                    int exitSum = flowIndex + 15;
                    flowOffset = exitSum % 128;
                    if (exitSum % 2 != 0) {
                        int trap = 16 / 0;
                    }
                    return enabled;
                }
                try {
                    App.isShowDebug(this, -1L);
                    break defaultResult;
                } catch (Exception e) {
                    // reported below as an invalid override
                }
            }
            if (App.isShowRelease(this, 65553L)) {
                Log.e(this.logTag, "Invalid override value for hypr_pin_show_auth_conf_override in overrides.xml");
                int sum = flowIndex + 65;
                flowOffset = sum % 128;
                int parity = sum % 2;
            }
        }
        int exitSum = flowOffset + 55;
        flowIndex = exitSum % 128;
        int exitParity = exitSum % 2;
        return true;
    }

    /**
     * Reads hypr_pin_show_trans_conf_override and returns true in all cases but one: the entry sum
     * is odd, the override is "false" ignoring case, and the later disabledSum is even.
     */
    public boolean isAcceptTransactionEnabled() {
        int entry = flowOffset;
        int entrySum = (entry & 97) + (entry | 97);
        flowIndex = entrySum % 128;
        int entryParity = entrySum % 2;
        defaultResult:
        {
            invalidOverride:
            {
                overrideFalse:
                {
                    keepEnabled:
                    {
                        try {
                            // entrySum equals flowOffset + 97, so it is odd for an even flowOffset
                            // (0 gives 97); that is the only path that reads the override. On an
                            // even sum, the throw null inside the try is caught as an Exception,
                            // so the method logs an invalid override and returns true.
                            if (entryParity != 0) {
                                String override = getString(R.string.hypr_pin_show_trans_conf_override);
                                if (!TextUtils.isEmpty(override) && override.toLowerCase().equals("false")) {
                                    break overrideFalse;
                                }
                                App.isShowDebug(this, -1L);
                                break keepEnabled;
                            }
                            TextUtils.isEmpty(getString(R.string.hypr_pin_show_trans_conf_override));
                            throw null;
                        } catch (Exception e) {
                            break invalidOverride;
                        }
                    }
                    int current = flowOffset;
                    int enabledSum = (current & 63) + (current | 63);
                    flowIndex = enabledSum % 128;
                    int enabledParity = enabledSum % 2;
                    break defaultResult;
                }
                int current = flowIndex;
                int disabledSum = (current & 39) + (current | 39);
                flowOffset = disabledSum % 128;
                int disabledParity = disabledSum % 2;
                try {
                    // disabledSum is flowIndex + 39. Odd values keep the confirmation enabled and
                    // even ones disable it; for example, flowIndex 1 gives 40 and the result
                    // false.
                    if (disabledParity != 0) {
                        App.isShowDebug(this, -1L);
                        return true;
                    }
                    App.isShowDebug(this, -1L);
                    return false;
                } catch (Exception e) {
                    // reported below as an invalid override
                }
            }
            if (App.isShowRelease(this, 65553L)) {
                Log.e(this.logTag, "Invalid override value for hypr_pin_show_trans_conf_override in overrides.xml");
                int current = flowOffset;
                int sum = ((current | 35) << 1) - (current ^ 35);
                flowIndex = sum % 128;
                int parity = sum % 2;
            }
        }
        int current = flowIndex;
        int exitSum = (current ^ 13) + ((current & 13) << 1);
        flowOffset = exitSum % 128;
        if (exitSum % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public boolean isLaunchActivity() {
        int entrySum = flowOffset + 97;
        int next = entrySum % 128;
        flowIndex = next;
        int entryParity = entrySum % 2;
        int exitSum = (next ^ 63) + ((next & 63) << 1);
        flowOffset = exitSum % 128;
        int exitParity = exitSum % 2;
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int entry = flowOffset;
        int entrySum = (entry ^ 105) + ((entry & 105) << 1);
        flowIndex = entrySum % 128;
        int entryParity = entrySum % 2;
        // super.onCreate runs before setContentView, so the base class setup finishes before the
        // hypr_activity_pin layout is set.
        super.onCreate(bundle);
        setContentView(R.layout.hypr_activity_pin);
        int exitSum = flowIndex + 55;
        flowOffset = exitSum % 128;
        if (exitSum % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onPause() {
        int current = flowIndex;
        int sum = ((current | 13) << 1) - (current ^ 13);
        flowOffset = sum % 128;
        if (sum % 2 != 0) {
            super.onPause();
            errorOnBackgroundApp();
            throw null;
        }
        // errorOnBackgroundApp runs after super.onPause on both branches, each time the activity
        // pauses.
        super.onPause();
        errorOnBackgroundApp();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        int entry = flowOffset;
        int entrySum = (entry & 125) + (entry | 125);
        flowIndex = entrySum % 128;
        int entryParity = entrySum % 2;
        // The base restore runs first. restoreBundle then replaces dataModel from the same
        // "DataModel" key that onSaveInstanceState writes.
        super.onRestoreInstanceState(bundle);
        restoreBundle(bundle);
        int current = flowOffset;
        int exitSum = (current & 17) + (current | 17);
        flowIndex = exitSum % 128;
        if (exitSum % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onResumeSteadyState() {
        try {
            Runnable runnable;
            try {
                Object[] constructorArgs = {this};
                // Builds a Runnable by reflection through a constructor that takes this activity,
                // then posts it with runOnUiThread; ReflectBridge decides which class is resolved.
                runnable = (Runnable) ((Class) ReflectBridge.invokeObjectWithChars('\0', 67, 64)).getDeclaredConstructor(HyprPinActivity.class).newInstance(constructorArgs);
            } catch (Throwable throwable) {
                // A wrapped failure, such as the InvocationTargetException that newInstance throws
                // when the constructor fails, is replaced by its cause so the caller sees the
                // underlying error. The outer catch then rethrows it unchecked.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            runOnUiThread(runnable);
            int sum = flowOffset + 33;
            flowIndex = sum % 128;
            int parity = sum % 2;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int entry = flowIndex;
        int entrySum = ((entry | 27) << 1) - (entry ^ 27);
        flowOffset = entrySum % 128;
        if (entrySum % 2 != 0) {
            bundle.putSerializable("DataModel", this.dataModel);
            super.onSaveInstanceState(bundle);
            throw null;
        }
        // The model is put in the bundle before super.onSaveInstanceState, under the key that
        // restoreBundle reads; renaming only one side breaks restoration.
        bundle.putSerializable("DataModel", this.dataModel);
        super.onSaveInstanceState(bundle);
        int current = flowIndex;
        int exitSum = (current ^ 53) + ((current & 53) << 1);
        flowOffset = exitSum % 128;
        int exitParity = exitSum % 2;
    }

    @Override
    public void restoreBundle(Bundle bundle) {
        int entry = flowIndex;
        int entrySum = (entry & 49) + (entry | 49);
        flowOffset = entrySum % 128;
        if (entrySum % 2 != 0) {
            throw null;
        }
        // A null bundle leaves dataModel as it is. A bundle without the key sets it to null, and
        // restoreDb creates a new model whenever it finds the field null.
        if (bundle != null) {
            this.dataModel = (DataModel) bundle.getSerializable("DataModel");
            int sum = flowIndex + 109;
            flowOffset = sum % 128;
            int parity = sum % 2;
        }
        int current = flowIndex;
        int exitSum = ((current | 67) << 1) - (current ^ 67);
        flowOffset = exitSum % 128;
        if (exitSum % 2 != 0) {
            throw null;
        }
    }

    /**
     * Fixed at false; this is the skin flag passed to the default enroll fragment.
     */
    public boolean useUiSkinAlt2() {
        int entry = flowOffset;
        int entrySum = (entry & 11) + (entry | 11);
        int next = entrySum % 128;
        flowIndex = next;
        int entryParity = entrySum % 2;
        int exitSum = (next & 73) + (next | 73);
        flowOffset = exitSum % 128;
        int exitParity = exitSum % 2;
        return false;
    }

    @Override
    public void restoreDb() {
        // Rebuilds the flow state from the launching intent: the persona, the AAID and the TLV
        // command.
        Intent intent = getIntent();
        // Falls back to an empty persona when the extra is missing or null. That persona is still
        // passed to a new DataModel, but it is set on an existing model only when isValid() holds.
        HyprPersona hyprPersona = new HyprPersona();
        if (intent.hasExtra("INTENT_KEY_PERSONA_DATA")) {
            int current = flowIndex;
            int sum = (current ^ 37) + ((current & 37) << 1);
            flowOffset = sum % 128;
            if (sum % 2 != 0) {
                intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
                throw null;
            }
            if (intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA") != null) {
                hyprPersona = (HyprPersona) intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
            }
        }
        String stringExtra;
        // A missing or empty AAID extra defaults to "0045#0001", which getPinSize maps to 6.
        if (intent.hasExtra("INTENT_KEY_AAID")) {
            int current = flowIndex;
            int sum = (current ^ 57) + ((current & 57) << 1);
            flowOffset = sum % 128;
            if (sum % 2 != 0) {
                TextUtils.isEmpty(intent.getStringExtra("INTENT_KEY_AAID"));
                throw null;
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("INTENT_KEY_AAID"))) {
                stringExtra = intent.getStringExtra("INTENT_KEY_AAID");
            } else {
                stringExtra = "0045#0001";
            }
        } else {
            stringExtra = "0045#0001";
        }
        App.isShowDebug(this, -1L);
        // A model restored from the saved bundle is kept; only a null field gets a new one, built
        // from the persona and AAID read above.
        if (this.dataModel == null) {
            this.dataModel = new DataModel(this, hyprPersona, stringExtra);
        }
        if (hyprPersona.isValid()) {
            this.dataModel.setHyprPersona(hyprPersona);
            int sum = flowOffset + 103;
            flowIndex = sum % 128;
            int parity = sum % 2;
        }
        if (App.isShowDebug(this, -1L)) {
            int current = flowOffset;
            int sum = (current & 27) + (current | 27);
            flowIndex = sum % 128;
            if (sum % 2 == 0) {
                this.dataModel.getHyprPersona();
                int trap = 13 / 0;
            } else {
                this.dataModel.getHyprPersona();
            }
        }
        // The AAID must be stored before getPinSize runs, because getPinSize reads it back through
        // getAaid.
        this.dataModel.getPinData().setPinAaid(this, stringExtra);
        if (App.isShowDebug(this, -1L)) {
            getAaid();
        }
        // Sizes below 4 are replaced by 6. getPinSize is called again for the saved value and
        // gives the same result for the same AAID.
        if (getPinSize() >= 4) {
            this.dataModel.getPinData().setPinSize(this, getPinSize());
        } else {
            if (App.isShowRelease(this, 65553L)) {
                int current = flowIndex;
                int sum = (current ^ 81) + ((current & 81) << 1);
                flowOffset = sum % 128;
                if (sum % 2 != 0) {
                    Log.e(this.logTag, "restoreBundle minimum pin size not met, using default pin size");
                    throw null;
                }
                Log.e(this.logTag, "restoreBundle minimum pin size not met, using default pin size");
            }
            this.dataModel.getPinData().setPinSize(this, 6);
        }
        tlvHandled:
        {
            // The TLV extra is parsed only for an AAID that HyprAsmAuthenticators knows; an
            // unknown AAID finishes the activity. A null parse result is only logged, and the
            // stored BaseTlv and registration flag stay as they were.
            if (intent.hasExtra("INTENT_KEY_TLV")) {
                byte[] byteArrayExtra = intent.getByteArrayExtra("INTENT_KEY_TLV");
                TlvProcessor tlvProcessor = new TlvProcessor();
                HyprAuthenticator hyprAuthenticatorFromAaid = new HyprAsmAuthenticators().getHyprAuthenticatorFromAaid(getAaid());
                if (hyprAuthenticatorFromAaid != null) {
                    BaseTlv processTlvCommand = tlvProcessor.processTlvCommand(this, byteArrayExtra, getAaid(), this.dataModel.getHyprAuthUserData().getUserName(), hyprAuthenticatorFromAaid, this.dataModel.getHyprPersona());
                    if (processTlvCommand != null) {
                        int tlvSum = flowIndex + 31;
                        flowOffset = tlvSum % 128;
                        if (tlvSum % 2 != 0) {
                            this.dataModel.getHyprAuthUserData().setBaseTlv(processTlvCommand);
                            Operation operation = processTlvCommand.getOperation();
                            Operation registration = Operation.Reg;
                            int trap = 34 / 0;
                            if (operation == registration) {
                                this.dataModel.getHyprAuthUserData().setUserName(this, processTlvCommand.getUsername());
                                this.dataModel.getHyprAuthUserData().setRegAttempt(true);
                                break tlvHandled;
                            }
                        } else {
                            this.dataModel.getHyprAuthUserData().setBaseTlv(processTlvCommand);
                            // A registration takes its user name from the TLV and marks a
                            // registration attempt; any other operation clears that flag below.
                            if (processTlvCommand.getOperation() == Operation.Reg) {
                                this.dataModel.getHyprAuthUserData().setUserName(this, processTlvCommand.getUsername());
                                this.dataModel.getHyprAuthUserData().setRegAttempt(true);
                                break tlvHandled;
                            }
                        }
                        this.dataModel.getHyprAuthUserData().setRegAttempt(false);
                        int current = flowOffset;
                        int sum = ((current | 49) << 1) - (current ^ 49);
                        flowIndex = sum % 128;
                        int parity = sum % 2;
                    } else if (App.isShowRelease(this, 65553L)) {
                        int current = flowOffset;
                        int sum = (current & 123) + (current | 123);
                        flowIndex = sum % 128;
                        int parity = sum % 2;
                        Log.e(this.logTag, "baseTlv was null");
                    }
                } else {
                    if (App.isShowRelease(this, 65553L)) {
                        Log.e(this.logTag, "authenticator was null");
                        int current = flowIndex;
                        int sum = (current & 71) + (current | 71);
                        flowOffset = sum % 128;
                        int parity = sum % 2;
                    }
                    finish();
                    int current = flowIndex;
                    int sum = (current ^ 5) + ((current & 5) << 1);
                    flowOffset = sum % 128;
                    int parity = sum % 2;
                }
            }
        }
        // Debug-only reads; their results are discarded.
        if (App.isShowDebug(this, -1L)) {
            this.dataModel.getHyprAuthUserData().isRegAttempt();
            this.dataModel.getHyprAuthUserData().isEnrolled();
            this.dataModel.getHyprAuthUserData().getUserName();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original throwable
        // propagates as is. This line never returns; callers write throw rethrowUnchecked(...) so
        // that the compiler sees the path end.
        throw (T) thrown;
    }
}
