/*
 * Shows the fingerprint verification screen for one persona and drives authentication through a
 * presenter while the host activity is active. Persona data travels in a bundle under the key
 * "FragmentDataState": newInstance writes it, parseArguments reads it back, and saveArgs and
 * onSaveInstanceState write it again so it survives recreation. onViewCreated looks up the views,
 * onResume applies the skin, wires the cancel listener and starts authentication, and onPause
 * cleans up the presenter. The host activity is reached only through type checks that yield null
 * when it is absent or of another type. Two static counters, shared by every instance, are
 * advanced in most methods, and their parity selects branches.
 */
package com.mirinix.hyprandroidfingerprintframework.ui.screens.verify;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mirinix.hyprandroidcommon.authenticator.BaseTlv;
import com.mirinix.hyprandroidcommon.authenticator.HyprBaseAuthDataModel;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprTransactionData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidfingerprintframework.App;
import com.mirinix.hyprandroidfingerprintframework.R;
import com.mirinix.hyprandroidfingerprintframework.common.touch.modules.ClassResolver;
import com.mirinix.hyprandroidfingerprintframework.ui.activities.HyprFingerprintActivityInterface;

/**
 * Keeps the class from being removed or renamed during code shrinking; getTagName returns the
 * runtime class name, so renaming would change the tag.
 */
@Keep
public class HyprFingerVerifyFragment extends HyprBaseFragment implements HyprBaseScreenView {

    // Counters that drive the branch checks throughout this class.
    private static int  controlFlowKey = 0;
    /**
     * Both counters are static, so all instances update the same pair. Each update adds a constant
     * to the other counter and takes the result modulo 128, which keeps the stored values in
     * 0..127.
     */
    private static int  controlFlowStep = 1;

    /**
     * Built from the runtime class's simple name, so a subclass logs under its own tag.
     */
    private final String        logTag          = "HYPR_FP_" + getClass().getSimpleName();

    private Button              cancelButton;
    /**
     * Null until parseArguments finds a HyprPersonaExtraData under the key. It stays null if the
     * stored value is null or of another type, and null data is never written back.
     */
    private HyprPersonaExtraData      personaData;
    /**
     * Created lazily on the first onResume that reaches the host interface. It is kept across
     * pause and resume, so a later onResume reuses the same presenter.
     */
    public HyprFingerVerifyPresenter  mPresenter;
    /**
     * The view fields are null until onViewCreated, and findViewById returns null for ids missing
     * from the layout, so onResume checks each one before use.
     */
    private View                toolbarView;
    private View                backgroundView;


    /**
     * Passing null for qrInitData still creates the key, but parseArguments then fails its
     * instanceof check and leaves personaData null.
     */
    public static HyprFingerVerifyFragment newInstance(HyprPersonaExtraData qrInitData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FragmentDataState", qrInitData);

        HyprFingerVerifyFragment fragment = new HyprFingerVerifyFragment();
        fragment.setArguments(bundle);
        // With the initial step of 1, i is 48, so controlFlowKey becomes 48 and the odd branch is
        // not taken.
        int i = controlFlowStep + 47;
        controlFlowKey = i % 128;
        if (i % 2 != 0) {
            int i2 = 0 / 0;
        }
        return fragment;
    }

    /**
     * Supplies the layout whose ids onViewCreated looks up; those ids must exist in it.
     */
    @Override
    public int getFragmentLayout() {

        int i = controlFlowKey + 89;
        controlFlowStep = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return R.layout.hypr_fragment_fingerprint_verify;
    }

    @Override
    public String getTagName() {
        int i = controlFlowKey;
        // The expression equals i + 113, because (a|b)*2 - (a^b) = (a|b) + (a&b) = a + b. For
        // example, a key of 48 gives 161, which is stored as 33.
        int i2 = ((i | 113) << 1) - (i ^ 113);
        controlFlowStep = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        // Uses the fully qualified runtime class name, not the simple name used in logTag.
        return getClass().getName();
    }

    @Override
    public void parseArguments(Bundle arguments) {

        int i = controlFlowStep + 85;
        controlFlowKey = i % 128;
        if (i % 2 != 0) {
            super.parseArguments(arguments);
            throw null;
        }
        // The base class parses first; this fragment then reads only its own key.
        super.parseArguments(arguments);
        if (arguments != null && arguments.containsKey("FragmentDataState")) {
            int i4 = controlFlowKey + 117;
            controlFlowStep = i4 % 128;
            if (i4 % 2 == 0) {
                boolean isPersonaData = arguments.get("FragmentDataState") instanceof HyprPersonaExtraData;
                throw null;
            }
            // The instanceof test rejects both a null value and a value of another type; in either
            // case personaData keeps its previous value.
            if (arguments.get("FragmentDataState") instanceof HyprPersonaExtraData) {
                this.personaData = (HyprPersonaExtraData) arguments.get("FragmentDataState");
                int i5 = controlFlowKey + 9;
                controlFlowStep = i5 % 128;
                int i6 = i5 % 2;
            }
        }
    }

    @Override
    public void saveArgs() {
        int i = controlFlowKey + 91;
        controlFlowStep = i % 128;
        int i1 = i % 2;
        // getArguments is null when the fragment was built without newInstance, and then nothing
        // is written.
        Bundle arguments = getArguments();
        if (arguments != null) {
            int i2 = controlFlowKey;
            int i3 = i2 + 11;
            controlFlowStep = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            // The write happens only when personaData is non-null, so a null field never
            // overwrites an existing argument.
            if (this.personaData != null) {
                i2 += 93;
                controlFlowStep = i2 % 128;
                int i4 = i2 % 2;
                arguments.putSerializable("FragmentDataState", this.personaData);
                int i5 = controlFlowStep + 63;
                controlFlowKey = i5 % 128;
                int i6 = i5 % 2;
            }
        }
        // The base implementation runs after the arguments bundle has been updated.
        super.saveArgs();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = controlFlowStep;
        int i2 = ((i | 47) << 1) - (i ^ 47);
        int i3 = i2 % 128;
        controlFlowKey = i3;
        int i4 = i2 % 2;
        // Uses the same key as the arguments bundle, so one key name covers both the saved state
        // and the arguments.
        if (this.personaData != null) {
            // (a^b) + ((a&b)<<1) equals a + b, since xor is the sum without carries and the
            // shifted and is the carries; here that is the key plus 75.
            int i5 = (i3 ^ 75) + ((i3 & 75) << 1);
            controlFlowStep = i5 % 128;
            if (i5 % 2 == 0) {
                outState.putSerializable("FragmentDataState", this.personaData);
                int i6 = 67 / 0;
            } else {
                outState.putSerializable("FragmentDataState", this.personaData);
            }
            int i7 = controlFlowKey;
            int i8 = (i7 ^ 109) + ((i7 & 109) << 1);
            controlFlowStep = i8 % 128;
            int i9 = i8 % 2;
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = controlFlowStep + 23;
        controlFlowKey = i % 128;
        int i2 = i % 2;
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null on first creation and non-null after recreation.
        restoreBundle(savedInstanceState);
        this.toolbarView = view.findViewById(R.id.layout_toolbar);
        this.backgroundView = view.findViewById(R.id.hypr_fingerprint_background);
        this.cancelButton = (Button) view.findViewById(R.id.hypr_fingerprint_button_cancel);
        int i3 = controlFlowKey + 117;
        controlFlowStep = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onResume() {
        // The base onResume runs before any view or presenter work.
        super.onResume();
        if (getBaseActivity() != null) {
            int i = controlFlowKey + 71;
            controlFlowStep = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            // For alternate skin 2, the toolbar is hidden and the background is replaced; other
            // skins keep the layout's defaults.
            if (personaData != null && personaData.isUiSkinAlt2()) {
                int i1 = controlFlowKey;
                int i2 = ((i1 | 103) << 1) - (i1 ^ 103);
                controlFlowStep = i2 % 128;
                int i3 = i2 % 2;
                if (this.toolbarView != null) {
                    int i4 = ((i1 | 15) << 1) - (i1 ^ 15);
                    controlFlowStep = i4 % 128;
                    int i5 = i4 % 2;
                    this.toolbarView.setVisibility(View.GONE);
                }
                if (this.backgroundView != null) {
                    int i6 = controlFlowKey;
                    int i7 = (i6 ^ 71) + ((i6 & 71) << 1);
                    controlFlowStep = i7 % 128;
                    if (i7 % 2 != 0 || Build.VERSION.SDK_INT >= 99) {
                        this.backgroundView.setBackground(getBaseActivity().getDrawable(R.drawable.hypr_common_one_primary_alt_2_background));
                    }
                }
            }
        }
        // A new listener is built and set on every resume, replacing the one from the previous
        // resume.
        if (this.cancelButton != null) {
            FragmentActivity activity = getActivity();
            View.OnClickListener cancelListener;
            // The cancel listener class is resolved at runtime and built with (fragment, activity).
            try {
                // The argument order must match the constructor signature (fragment, Activity).
                // The FragmentActivity is passed as an Activity and may be null if the fragment is
                // detached.
                Object[] constructorArgs = {this, activity};
                cancelListener = (View.OnClickListener) ((Class<?>) ClassResolver.resolveClass('\u715d', 85, 480))
                        .getDeclaredConstructor(HyprFingerVerifyFragment.class, Activity.class).newInstance(constructorArgs);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown inside the constructor in
                // InvocationTargetException, so the cause is rethrown to surface the real error.
                // Failures without a cause, such as a missing constructor, are rethrown as they
                // are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            this.cancelButton.setOnClickListener(cancelListener);
            int i10 = controlFlowStep;
            int i11 = ((i10 | 87) << 1) - (i10 ^ 87);
            controlFlowKey = i11 % 128;
            int i12 = i11 % 2;
        }
        HyprFingerprintActivityInterface fingerprintInterface = getFingerprintInterface();
        if (fingerprintInterface != null) {
            int i12 = controlFlowStep;
            int i13 = ((i12 | 45) << 1) - (i12 ^ 45);
            controlFlowKey = i13 % 128;
            int i14 = i13 % 2;
            HyprBaseActivity baseActivity = getBaseActivity();
            if (baseActivity != null) {
                int i15 = controlFlowStep;
                int i16 = (i15 & 123) + (i15 | 123);
                controlFlowKey = i16 % 128;
                int i17 = i16 % 2;
                // The timestamp is recorded on each resume that finds both the fingerprint
                // interface and a base activity, not just the first one.
                HyprPerf.getInstance().addTimestamp(baseActivity, HyprTimestampType.SHOW_UI_FINGER_AUTH);
                App.isShowDebug(baseActivity, -1L);
                if (mPresenter == null) {
                    // The retry count is read from the host only when the presenter is created;
                    // later changes to it do not reach an existing presenter.
                    mPresenter = new HyprFingerVerifyPresenter(fingerprintInterface.getNumberRegRetries(), 0);
                }
                // Authentication starts only when the presenter reports its prerequisites as met;
                // otherwise resume finishes without starting it.
                if (mPresenter.isPrereqsMeet(fingerprintInterface)) {
                    mPresenter.onAuthenticate(getFingerprintInterface());
                }
            }
        }
    }

    @Override
    public void onPause() {
        int i = controlFlowStep;
        // (a&b) + (a|b) also equals a + b, so this adds 17 to the step.
        int i2 = (i & 17) + (i | 17);
        controlFlowKey = i2 % 128;
        int i3 = i2 % 2;
        super.onPause();
        HyprFingerVerifyPresenter hyprFingerVerifyPresenter = this.mPresenter;
        if (hyprFingerVerifyPresenter != null) {
            int i4 = controlFlowKey;
            int i5 = (i4 ^ 17) + ((i4 & 17) << 1);
            controlFlowStep = i5 % 128;
            int i6 = i5 % 2;
            // The presenter is cleaned up but kept, so the next onResume calls onAuthenticate on
            // the same object again.
            hyprFingerVerifyPresenter.onCleanup();
            if (i6 == 0) {
                throw null;
            }
            int i7 = controlFlowKey + 35;
            controlFlowStep = i7 % 128;
            int i8 = i7 % 2;
        }
        int i9 = controlFlowStep;
        int i10 = (i9 ^ 63) + ((i9 & 63) << 1);
        controlFlowKey = i10 % 128;
        int i11 = i10 % 2;
    }

    @Override
    public HyprBaseActivity getBaseActivity() {
        int i = controlFlowKey + 59;
        controlFlowStep = i % 128;
        if (i % 2 == 0) {
            boolean isBaseActivity = getActivity() instanceof HyprBaseActivity;
            int i2 = 14 / 0;
            if (!isBaseActivity) {
                return null;
            }
        } else if (!(getActivity() instanceof HyprBaseActivity)) {
            return null;
        }
        HyprBaseActivity baseActivity = (HyprBaseActivity) getActivity();
        int i3 = controlFlowKey;
        int i4 = (i3 & 73) + (i3 | 73);
        controlFlowStep = i4 % 128;
        int i5 = i4 % 2;
        return baseActivity;
    }

    /**
     * Like getBaseActivity, returns the host cast to the fingerprint interface, or null when it is
     * detached or of another type.
     */
    public HyprFingerprintActivityInterface getFingerprintInterface() {

        int i = controlFlowStep + 105;
        controlFlowKey = i % 128;
        if (i % 2 != 0) {
            boolean isFingerprintInterface = getActivity() instanceof HyprFingerprintActivityInterface;
            throw null;
        }
        HyprFingerprintActivityInterface hyprFingerprintActivityInterface = null;
        if (getActivity() instanceof HyprFingerprintActivityInterface) {
            hyprFingerprintActivityInterface = (HyprFingerprintActivityInterface) getActivity();
            int i3 = controlFlowStep + 87;
            controlFlowKey = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return hyprFingerprintActivityInterface;
        }
        int i5 = controlFlowKey + 87;
        controlFlowStep = i5 % 128;
        int i6 = i5 % 2;
        return hyprFingerprintActivityInterface;
    }

    /**
     * Walks from the host's data model through the auth user data and TLV to the transaction text,
     * then parses that text as JSON into HyprTransactionData. A null at any checked step, or empty
     * text, falls through to the final null.
     */
    public HyprTransactionData getTransactionData() {
        if (getFingerprintInterface() != null) {
            int i = controlFlowStep;
            int i2 = ((i | 95) << 1) - (i ^ 95);
            controlFlowKey = i2 % 128;
            if (i2 % 2 != 0) {
                getFingerprintInterface().getDataModel();
                throw null;
            }
            HyprBaseAuthDataModel dataModel = getFingerprintInterface().getDataModel();
            if (dataModel != null) {
                int i3 = controlFlowStep + 73;
                controlFlowKey = i3 % 128;
                int i4 = i3 % 2;
                BaseTlv baseTlv = dataModel.getHyprAuthUserData().getBaseTlv();
                if (baseTlv != null) {
                    int i5 = controlFlowKey;
                    int i6 = ((i5 | 13) << 1) - (i5 ^ 13);
                    controlFlowStep = i6 % 128;
                    if (i6 % 2 == 0) {
                        TextUtils.isEmpty(baseTlv.getTransContentText(getActivity()));
                        throw null;
                    }
                    String transContentText = baseTlv.getTransContentText(getActivity());
                    if (!TextUtils.isEmpty(transContentText)) {
                        HyprTransactionData hyprTransactionData;
                        try {
                            // Malformed JSON throws JsonSyntaxException, which is caught below;
                            // that path returns null as well.
                            hyprTransactionData = new Gson().fromJson(transContentText, HyprTransactionData.class);
                        } catch (JsonSyntaxException e) {
                            // Logs only when the host has a base activity and App.isShowRelease
                            // approves the given flag; the method returns null either way.
                            if (getFingerprintInterface().getBaseActivity() != null && App.isShowRelease(getFingerprintInterface().getBaseActivity(), 65553L)) {
                                int i7 = controlFlowStep;
                                int i8 = ((i7 | 23) << 1) - (i7 ^ 23);
                                controlFlowKey = i8 % 128;
                                if (i8 % 2 != 0) {
                                    Log.e(this.logTag, "getTransactionData() exception: " + String.valueOf(e));
                                    int i9 = 6 / 0;
                                } else {
                                    Log.e(this.logTag, "getTransactionData() exception: " + String.valueOf(e));
                                }
                            }
                            return null;
                        }
                        int i11 = controlFlowKey;
                        int i12 = ((i11 | 93) << 1) - (i11 ^ 93);
                        controlFlowStep = i12 % 128;
                        if (i12 % 2 == 0) {
                            int i13 = 48 / 0;
                        }
                        return hyprTransactionData;
                    }
                }
            }
        }
        int i14 = controlFlowKey;
        int i15 = (i14 ^ 55) + ((i14 & 55) << 1);
        controlFlowStep = i15 % 128;
        if (i15 % 2 == 0) {
            throw null;
        }
        // Reached when there is no host interface, data model, TLV or transaction text.
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail; the throwable is thrown
        // unchanged, and a checked exception escapes without being declared. The RuntimeException
        // return type lets callers write throw sneakyThrow(...), so the compiler treats the call
        // as ending the method.
        throw (T) thrown;
    }
}
