/*
 * Shows a license PIN screen on top of the single-PIN base fragment, overriding its getters to
 * supply the layout, keyboard and PIN-box resource ids, and adding its own skin, cancel and focus
 * behaviour. Its screen data, a HyprLicensePinFragmentData, travels under the "FragmentDataState"
 * bundle key: newInstance puts it in the arguments, parseArguments reads it back, and saveArgs and
 * onSaveInstanceState write the current copy out again. onViewCreated finds the views and builds a
 * HyprLicensePinPresenter, and onResume picks the background from the data's skin flags, wires the
 * cancel button to that presenter and focuses the first PIN box after a short delay. Focusing or
 * tapping a box routes focus through the base class's setFocus and brings up the custom keyboard.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.licensepin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pinsingle.HyprSinglePinFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pinsingle.HyprSinglePinPresenter;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.HyprStatefullEditText;

import java.util.ArrayList;

@Keep
public class HyprLicensePinFragment extends HyprSinglePinFragment {
    /**
     * Matches the literal 6 in getPinSize and the largest number of box ids getOneResIdEditTexts
     * can list.
     */
    public static final int DEFAULT_PIN_SIZE = 6;
    /**
     * Same value as the literal delay onResume passes to postDelayed before focusing the first PIN
     * box.
     */
    public static final int KEYBOARD_AUTO_OPEN_DELAY_MS = 250;
    // Call counters whose parity selects the branches below.
    private static int flowStateA = 1;
    /**
     * flowStateB starts at 0 and flowStateA at 1; being static, both are shared by every instance
     * of this fragment, while each anonymous listener below keeps its own separate pair.
     */
    private static int flowStateB;
    /**
     * Built from the runtime class, so for this class it reads "HYPR_CM_HyprLicensePinFragment"
     * and a subclass gets its own name after the prefix.
     */
    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());
    /**
     * Null until parseArguments finds a HyprLicensePinFragmentData under "FragmentDataState";
     * onResume reads its extra data without a null check once the license view and a context
     * exist, so it must be set by then.
     */
    protected HyprLicensePinFragmentData mFragmentData;
    /**
     * These views are found by id in onViewCreated and stay null if the layout lacks the id; the
     * methods below check each of them for null before touching it.
     */
    private RelativeLayout cancelButton;
    private View licensePinView;
    private View bottomAnchorView;
    private RelativeLayout movableParentLayout;
    private View textBufferView;

    /**
     * The data goes into the arguments under "FragmentDataState", the key parseArguments looks
     * for; it is stored as a Serializable, so it must serialize to survive saved state.
     */
    public static HyprLicensePinFragment newInstance(HyprLicensePinFragmentData argFragmentData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FragmentDataState", argFragmentData);
        HyprLicensePinFragment fragment = new HyprLicensePinFragment();
        fragment.setArguments(bundle);
        int i = flowStateA + 15;
        flowStateB = i % 128;
        int i2 = i % 2;
        return fragment;
    }

    /**
     * Static pass-throughs such as this one let the anonymous listeners reach the fragment's
     * inherited helpers through an explicit fragment argument; this one returns the base class's
     * first PIN box.
     */
    public static HyprStatefullEditText firstEditText(HyprLicensePinFragment fragment) {
        int i = flowStateB + 19;
        flowStateA = i % 128;
        int i2 = i % 2;
        HyprStatefullEditText firstHyprStatefullEditText = fragment.getFirstHyprStatefullEditText();
        int i3 = flowStateB + 71;
        flowStateA = i3 % 128;
        int i4 = i3 % 2;
        return firstHyprStatefullEditText;
    }

    /**
     * Calls the base setFocus with null as the view to clear, unlike moveFocus, which also passes
     * the box losing focus; onResume's delayed runnable uses it on the first box.
     */
    public static boolean focusView(HyprLicensePinFragment fragment, View viewToFocus) {
        int i = flowStateA + 1;
        flowStateB = i % 128;
        int i2 = i % 2;
        boolean focus = fragment.setFocus(viewToFocus, null);
        int i3 = flowStateA + 41;
        flowStateB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return focus;
    }

    /**
     * Returns the box the base class picks as the focus target; the click listener clears that
     * box's focus before moving focus to it.
     */
    public static HyprStatefullEditText editTextToFocus(HyprLicensePinFragment fragment) {
        int i = flowStateB + 97;
        flowStateA = i % 128;
        int i2 = i % 2;
        HyprStatefullEditText oneHyprStatefullEditTextToFocusOn = fragment.getOneHyprStatefullEditTextToFocusOn();
        int i3 = flowStateB + 67;
        flowStateA = i3 % 128;
        int i4 = i3 % 2;
        return oneHyprStatefullEditTextToFocusOn;
    }

    /**
     * Same base lookup as editTextToFocus, used in the click listener as the target handed to
     * moveFocus.
     */
    public static HyprStatefullEditText editTextToFocusOn(HyprLicensePinFragment fragment) {
        int i = flowStateA + 57;
        flowStateB = i % 128;
        if (i % 2 != 0) {
            fragment.getOneHyprStatefullEditTextToFocusOn();
            throw null;
        }
        return fragment.getOneHyprStatefullEditTextToFocusOn();
    }

    /**
     * Returns the base class's box that currently holds focus, which the click listener passes to
     * moveFocus as the view to clear.
     */
    public static HyprStatefullEditText focusedEditText(HyprLicensePinFragment fragment) {
        int i = flowStateA + 35;
        flowStateB = i % 128;
        if (i % 2 == 0) {
            return fragment.getOneHyprStatefullEditTextFromFocusedOn();
        }
        fragment.getOneHyprStatefullEditTextFromFocusedOn();
        throw null;
    }

    @Override
    public View getBottomAnchorView() {
        int i = flowStateA + 79;
        flowStateB = i % 128;
        int i2 = i % 2;
        View view = this.bottomAnchorView;
        if (i2 != 0) {
            int i3 = 23 / 0;
        }
        int i4 = flowStateB + 39;
        flowStateA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return view;
    }

    @Override
    public int getColorPinFocusedLine() {
        int i = flowStateA + 43;
        flowStateB = i % 128;
        Context context = getContext();
        if (i % 2 != 0) {
            int i2 = 65 / 0;
        }
        if (context != null) {
            int i3 = flowStateA + 53;
            flowStateB = i3 % 128;
            if (i3 % 2 != 0) {
                getContext().getResources().getColor(R.color.hyprColorPinFocusedLine);
                throw null;
            }
            return getContext().getResources().getColor(R.color.hyprColorPinFocusedLine);
        }
        int i4 = flowStateA + 17;
        flowStateB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return -16777216;
    }

    @Override
    public int getColorPinNotFocusedLine() {
        if (getContext() != null) {
            int i = flowStateB + 125;
            flowStateA = i % 128;
            if (i % 2 == 0) {
                getContext().getResources().getColor(R.color.hyprColorPinNotFocusedLine);
                throw null;
            }
            int color = getContext().getResources().getColor(R.color.hyprColorPinNotFocusedLine);
            int i2 = flowStateA + 43;
            flowStateB = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return color;
        }
        return -16777216;
    }

    @Override
    public int getFragmentLayout() {
        int i = flowStateA + 105;
        flowStateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        int layout = R.layout.hypr_common_fragment_license_pin;
        int i2 = flowStateB + 59;
        flowStateA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 14 / 0;
        }
        return layout;
    }

    @Override
    public int getKeyboardViewXmlId() {
        int i = flowStateA;
        int i2 = i + 5;
        flowStateB = i2 % 128;
        int i3 = i2 % 2;
        int keyboardViewId = R.id.hypr_keyboard_view;
        int i4 = i + 21;
        flowStateB = i4 % 128;
        int i5 = i4 % 2;
        return keyboardViewId;
    }

    @Override
    public int getKeyboardXmlResId() {
        int i = flowStateA + 69;
        flowStateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return R.xml.hypr_common_keyboard_view;
    }

    @Override
    public View getMovableParentView() {
        int i = flowStateA + 125;
        flowStateB = i % 128;
        int i2 = i % 2;
        RelativeLayout relativeLayout = this.movableParentLayout;
        if (i2 != 0) {
            int i3 = 58 / 0;
        }
        return relativeLayout;
    }

    @Override
    public ArrayList<Integer> getOneResIdEditTexts() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(R.id.hypr_pin_editview_pin_one_first);
        arrayList.add(R.id.hypr_pin_editview_pin_one_second);
        arrayList.add(R.id.hypr_pin_editview_pin_one_third);
        arrayList.add(R.id.hypr_pin_editview_pin_one_fourth);
        if (getPinSize() >= 5) {
            int i = flowStateA + 105;
            flowStateB = i % 128;
            if (i % 2 == 0) {
                arrayList.add(R.id.hypr_pin_editview_pin_one_fifth);
            } else {
                arrayList.add(R.id.hypr_pin_editview_pin_one_fifth);
            }
        }
        if (getPinSize() >= 6) {
            int i2 = flowStateA + 99;
            flowStateB = i2 % 128;
            if (i2 % 2 == 0) {
                arrayList.add(R.id.hypr_pin_editview_pin_one_sixth);
            } else {
                arrayList.add(R.id.hypr_pin_editview_pin_one_sixth);
            }
        }
        return arrayList;
    }

    @Override
    public int getPinSize() {
        int i = flowStateA + 5;
        flowStateB = i % 128;
        if (i % 2 != 0) {
            return 117;
        }
        return 6;
    }

    @Override
    public String getTagName() {
        int i = flowStateA + 47;
        flowStateB = i % 128;
        boolean z = i % 2 != 0;
        String simpleName = getClass().getSimpleName();
        if (z) {
            int i2 = 65 / 0;
        }
        return simpleName;
    }

    @Override
    public void onResume() {
        int i = flowStateA + 49;
        flowStateB = i % 128;
        int i2 = i % 2;
        super.onResume();
        if (this.licensePinView != null) {
            int i3 = flowStateA + 7;
            flowStateB = i3 % 128;
            int i4 = i3 % 2;
            if (getContext() != null) {
                // Alt1 is checked before alt2, so if both flags are set alt1's background wins;
                // with neither set the background from the layout is kept.
                if (this.mFragmentData.getExtraData().isUiSkinAlt1()) {
                    int i5 = flowStateB + 75;
                    flowStateA = i5 % 128;
                    if (i5 % 2 == 0) {
                        this.licensePinView.setBackground(getContext().getResources().getDrawable(R.drawable.hypr_common_one_primary_alt_1_background));
                        throw null;
                    }
                    this.licensePinView.setBackground(getContext().getResources().getDrawable(R.drawable.hypr_common_one_primary_alt_1_background));
                } else if (this.mFragmentData.getExtraData().isUiSkinAlt2()) {
                    int i6 = flowStateB + 29;
                    flowStateA = i6 % 128;
                    int i7 = i6 % 2;
                    this.licensePinView.setBackground(getContext().getResources().getDrawable(R.drawable.hypr_common_one_primary_alt_2_background));
                    int i8 = flowStateA + 61;
                    flowStateB = i8 % 128;
                    int i9 = i8 % 2;
                }
            }
        }
        // Setting the listener on each resume replaces the previous one, so repeated resumes do
        // not stack handlers.
        View view = this.cancelButton;
        if (view != null) {
            // The click reaches the presenter through presenterOf and casts it to
            // HyprLicensePinPresenter, which holds because onViewCreated assigns that type.
            view.setOnClickListener(new View.OnClickListener() {
                private static int callSeed = 1;
                private static int callCount;

                @Override
                public final void onClick(View view) {
                    int i = callSeed + 7;
                    callCount = i % 128;
                    int i2 = i % 2;
                    ((HyprLicensePinPresenter) HyprLicensePinFragment.presenterOf(HyprLicensePinFragment.this)).onCancel();
                    if (i2 != 0) {
                        int i3 = 14 / 0;
                    }
                    int i4 = callCount + 17;
                    callSeed = i4 % 128;
                    if (i4 % 2 == 0) {
                        int i5 = 10 / 0;
                    }
                }
            });
        }
        // Handler() binds to the calling thread's looper, so firstEditText and focusView run on
        // that same thread 250 ms after the resume.
        new Handler().postDelayed(new Runnable() {
            private static int runSeed = 1;
            private static int runCount;

            @Override
            public final void run() {
                int i = runSeed + 81;
                runCount = i % 128;
                int i2 = i % 2;
                HyprLicensePinFragment fragment = HyprLicensePinFragment.this;
                HyprLicensePinFragment.focusView(fragment, HyprLicensePinFragment.firstEditText(fragment));
                int i3 = runCount + 1;
                runSeed = i3 % 128;
                int i4 = i3 % 2;
            }
        }, 250);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (this.mFragmentData != null) {
            int i = flowStateA + 63;
            flowStateB = i % 128;
            int i2 = i % 2;
            bundle.putSerializable("FragmentDataState", this.mFragmentData);
        }
        super.onSaveInstanceState(bundle);
        int i3 = flowStateA + 117;
        flowStateB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onViewCreated(View argView, Bundle argBundle) {
        super.onViewCreated(argView, argBundle);
        restoreBundle(argBundle);
        this.mPresenter = new HyprLicensePinPresenter(this);
        this.licensePinView = argView.findViewById(R.id.fragment_license_pin);
        this.cancelButton = (RelativeLayout) argView.findViewById(R.id.button_cancel);
        this.movableParentLayout = (RelativeLayout) argView.findViewById(R.id.layout_movable_parent);
        this.bottomAnchorView = argView.findViewById(R.id.view_bottom_anchor);
        this.textBufferView = argView.findViewById(R.id.view_pin_entry_text_buffer);
        int i = flowStateA + 55;
        flowStateB = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void parseArguments(Bundle argBundle) {
        super.parseArguments(argBundle);
        if (argBundle != null && argBundle.containsKey("FragmentDataState")) {
            int i = flowStateB + 93;
            flowStateA = i % 128;
            if (i % 2 == 0) {
                boolean z = argBundle.get("FragmentDataState") instanceof HyprLicensePinFragmentData;
                throw null;
            }
            if (argBundle.get("FragmentDataState") instanceof HyprLicensePinFragmentData) {
                int i2 = flowStateB + 29;
                flowStateA = i2 % 128;
                int i3 = i2 % 2;
                this.mFragmentData = (HyprLicensePinFragmentData) argBundle.get("FragmentDataState");
            }
        }
        int i4 = flowStateA + 11;
        flowStateB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 67 / 0;
        }
    }

    @Override
    public void saveArgs() {
        int i = flowStateB + 81;
        flowStateA = i % 128;
        int i2 = i % 2;
        Bundle arguments = getArguments();
        if (arguments != null && this.mFragmentData != null) {
            int i3 = flowStateB + 113;
            flowStateA = i3 % 128;
            int i4 = i3 % 2;
            arguments.putSerializable("FragmentDataState", this.mFragmentData);
        }
        super.saveArgs();
    }

    @Override
    public void setViewsOnHideKeyboard() {
        int i = flowStateA;
        int i2 = i + 97;
        flowStateB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        if (this.textBufferView != null) {
            int i3 = i + 15;
            flowStateB = i3 % 128;
            this.textBufferView.setVisibility(i3 % 2 != 0 ? 1 : 0);
        }
        if (this.bottomAnchorView != null) {
            int i4 = flowStateB + 63;
            flowStateA = i4 % 128;
            int i5 = i4 % 2;
            this.bottomAnchorView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setViewsOnShowKeyboard() {
        if (this.textBufferView != null) {
            int i = flowStateA + 45;
            flowStateB = i % 128;
            this.textBufferView.setVisibility(i % 2 != 0 ? 75 : 8);
        }
        if (this.bottomAnchorView != null) {
            HyprLicensePinFragment fragment = this;
            new Handler().postDelayed(new Runnable() {
                private static int runCount = 1;
                private static int runSeed;

                @Override
                public final void run() {
                    int i = runCount + 87;
                    runSeed = i % 128;
                    int i2 = i % 2;
                    // bottomAnchor reads the field when the runnable fires, not when it was
                    // posted.
                    HyprLicensePinFragment.bottomAnchor(fragment).setVisibility(View.VISIBLE);
                    int i3 = runCount + 83;
                    runSeed = i3 % 128;
                    if (i3 % 2 != 0) {
                        throw null;
                    }
                }
            }, mKeyboard.getKeyboardAnimDuration());
            int i4 = flowStateA + 81;
            flowStateB = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    @Override
    public void setupListenersOnEditText(View argInflated, int argResId) {
        HyprStatefullEditText editText = (HyprStatefullEditText) argInflated.findViewById(argResId);
        HyprLicensePinFragment fragment = this;
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            private static int focusCount;
            private static int focusSeed = 1;

            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                int i = focusSeed + 111;
                focusCount = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                // Only gaining focus shows the keyboard; losing focus does nothing here.
                if (hasFocus) {
                    HyprLicensePinFragment.requestKeyboard(fragment);
                    int i2 = focusCount + 119;
                    focusSeed = i2 % 128;
                    int i3 = i2 % 2;
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            private static int clickSeed = 0;
            private static int clickCount = 1;

            @Override
            public final void onClick(View view) {
                int i = clickSeed + 119;
                clickCount = i % 128;
                if (i % 2 == 0) {
                    HyprLicensePinFragment.editTextToFocus(fragment).clearFocus();
                    HyprLicensePinFragment.moveFocus(fragment, HyprLicensePinFragment.editTextToFocusOn(fragment), HyprLicensePinFragment.focusedEditText(fragment));
                    throw null;
                }
                // Any tap clears focus on the box the base class chooses, then moves focus to that
                // same box from the one currently focused, so the tapped box only ends up focused
                // when the base chooses it.
                HyprLicensePinFragment.editTextToFocus(fragment).clearFocus();
                HyprLicensePinFragment.moveFocus(fragment, HyprLicensePinFragment.editTextToFocusOn(fragment), HyprLicensePinFragment.focusedEditText(fragment));
                int i2 = clickCount + 103;
                clickSeed = i2 % 128;
                int i3 = i2 % 2;
            }
        });
        int i = flowStateA + 121;
        flowStateB = i % 128;
        int i2 = i % 2;
    }

    /**
     * Wraps setFocus with both a target and a view to clear, and returns its boolean result.
     */
    public static boolean moveFocus(HyprLicensePinFragment fragment, View viewToFocus, View viewToClearFocus) {
        int i = flowStateA + 123;
        flowStateB = i % 128;
        int i2 = i % 2;
        boolean focus = fragment.setFocus(viewToFocus, viewToClearFocus);
        if (i2 != 0) {
            int i3 = 17 / 0;
        }
        int i4 = flowStateB + 51;
        flowStateA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return focus;
    }

    /**
     * Returns the base class's mPresenter field, which is set in onViewCreated.
     */
    public static HyprSinglePinPresenter presenterOf(HyprLicensePinFragment fragment) {
        int i = flowStateA + 47;
        flowStateB = i % 128;
        boolean z = i % 2 == 0;
        HyprSinglePinPresenter mPresenter = fragment.mPresenter;
        if (z) {
            return mPresenter;
        }
        throw null;
    }

    /**
     * Used by the focus listener to call the base showKeyboard.
     */
    public static void requestKeyboard(HyprLicensePinFragment fragment) {
        int i = flowStateB + 7;
        flowStateA = i % 128;
        int i2 = i % 2;
        fragment.showKeyboard();
        int i3 = flowStateB + 11;
        flowStateA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns whatever bottomAnchorView holds at the moment of the call, read through the fragment
     * passed in.
     */
    public static View bottomAnchor(HyprLicensePinFragment fragment) {
        int i = flowStateB;
        int i2 = i + 125;
        flowStateA = i2 % 128;
        int i3 = i2 % 2;
        View view = fragment.bottomAnchorView;
        int i4 = i + 121;
        flowStateA = i4 % 128;
        int i5 = i4 % 2;
        return view;
    }
}
