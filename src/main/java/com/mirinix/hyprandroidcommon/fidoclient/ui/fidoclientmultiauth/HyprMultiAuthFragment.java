/*
 * Shows a screen naming the user-verification method a multi-authenticator step needs, and returns
 * that authenticator's AAID to the calling activity when the button is pressed. The data object
 * travels in the arguments Bundle under "FragmentDataState". newInstance stores it, parseArguments
 * reads it back, and saveArgs and onSaveInstanceState write it again. onViewCreated looks up the
 * views, and onResume then fills them from getTitle and getTitleImageResId, which map the
 * user-verify value to a string and a drawable. The button's listener calls onContinue, which
 * hands the AAID to HyprMultiAuthPresenter; data must be set before onResume, since the title
 * lookups read it without a null check.
 */
package com.mirinix.hyprandroidcommon.fidoclient.ui.fidoclientmultiauth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

@Keep
public class HyprMultiAuthFragment extends HyprBaseFragment implements HyprBaseScreenView {

    // Counters driving the opaque branch checks below
    private static int flowState = 1;
    private static int flowToggle;
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();
    /**
     * Holds the MultiAuthInfo and the extra UI data; it is set from a Bundle by parseArguments and
     * must be non-null before getAaid, getTitle or getTitleImageResId run.
     */
    private HyprMultiAuthFragmentData data;
    private Button okButton;
    /**
     * Created in onResume before the button listener is attached, so a click that reaches
     * onContinue finds it set.
     */
    private HyprMultiAuthPresenter presenter;
    private TextView titleText;
    private ImageView titleIcon;
    /**
     * Root view whose background is replaced when the extra data asks for the alt-2 skin.
     */
    private View background;

    /**
     * The "FragmentDataState" key must match the one used by parseArguments, saveArgs and
     * onSaveInstanceState, or the data is not found on restore.
     */
    public static HyprMultiAuthFragment newInstance(HyprMultiAuthFragmentData data) {
        Bundle args = new Bundle();
        args.putSerializable("FragmentDataState", data);
        HyprMultiAuthFragment fragment = new HyprMultiAuthFragment();
        fragment.setArguments(args);
        int i = flowState + 47;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return fragment;
    }

    /**
     * Reads the AAID straight from the MultiAuthInfo; a null data field throws here.
     */
    public String getAaid() {
        int i = flowToggle + 109;
        flowState = i % 128;
        int i2 = i % 2;
        String aaid = this.data.getMultiAuthInfo().getAaid();
        int i3 = flowState + 35;
        flowToggle = i3 % 128;
        if (i3 % 2 == 0) {
            return aaid;
        }
        throw null;
    }

    @Override
    public int getFragmentLayout() {
        int i = flowState;
        int i2 = i + 49;
        flowToggle = i2 % 128;
        int i3 = i2 % 2;
        int i4 = R.layout.hypr_common_fragment_fidoclient_multi_auth;
        int i5 = i + 39;
        flowToggle = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 80 / 0;
        }
        return i4;
    }

    @Override
    public String getTagName() {
        int i = flowToggle + 125;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String simpleName = getClass().getSimpleName();
        int i3 = flowToggle + 119;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return simpleName;
    }

    /**
     * Compares the user-verify value with ==, one single-bit value per method (1 presence, 2
     * fingerprint, 4 passcode, 8 voice, 16 face, 32 location, 64 eye, 128 pattern, 256 hand). A
     * combined value such as 6 (fingerprint plus passcode) matches none and yields "", as does any
     * unknown value or a detached fragment.
     */
    public String getTitle() {
        int i = flowState + 101;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            getActivity();
            throw null;
        }
        if (getActivity() != null) {
            if (App.isShowDebug(getActivity(), -1L)) {
                this.data.getMultiAuthInfo().getUserVerify();
            }
            if (1L == this.data.getMultiAuthInfo().getUserVerify()) {
                return getActivity().getString(R.string.hypr_multi_auth_title_presence);
            }
            if (2L == this.data.getMultiAuthInfo().getUserVerify()) {
                String string = getActivity().getString(R.string.hypr_multi_auth_title_fingerprint);
                int i3 = flowState + 31;
                flowToggle = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return string;
            }
            if (4L == this.data.getMultiAuthInfo().getUserVerify()) {
                String string2 = getActivity().getString(R.string.hypr_multi_auth_title_passcode);
                int i6 = flowState + 91;
                flowToggle = i6 % 128;
                if (i6 % 2 != 0) {
                    throw null;
                }
                return string2;
            }
            if (8L == this.data.getMultiAuthInfo().getUserVerify()) {
                return getActivity().getString(R.string.hypr_multi_auth_title_voiceprint);
            }
            if (16L == this.data.getMultiAuthInfo().getUserVerify()) {
                return getActivity().getString(R.string.hypr_multi_auth_title_faceprint);
            }
            if (32L == this.data.getMultiAuthInfo().getUserVerify()) {
                return getActivity().getString(R.string.hypr_multi_auth_title_location);
            }
            if (64L == this.data.getMultiAuthInfo().getUserVerify()) {
                return getActivity().getString(R.string.hypr_multi_auth_title_eyeprint);
            }
            if (128L == this.data.getMultiAuthInfo().getUserVerify()) {
                int i19 = flowToggle + 51;
                flowState = i19 % 128;
                int i20 = i19 % 2;
                return getActivity().getString(R.string.hypr_multi_auth_title_pattern);
            }
            if (256L == this.data.getMultiAuthInfo().getUserVerify()) {
                return getActivity().getString(R.string.hypr_multi_auth_title_handprint);
            }
            if (512L == this.data.getMultiAuthInfo().getUserVerify()) {
                // Value 512 has no title text and is treated like an unknown value.
                return "";
            }
            this.data.getMultiAuthInfo().getUserVerify();
        }
        return "";
    }

    /**
     * Only 2 (touch), 4 (pin) and 16 (face) map to a drawable; every other value, including
     * unknown ones and a detached fragment, gives -1, which onResume reads as "leave the layout's
     * icon alone".
     */
    public int getTitleImageResId() {
        if (getActivity() != null) {
            if (App.isShowDebug(getActivity(), -1L)) {
                this.data.getMultiAuthInfo().getUserVerify();
            }
            if (1L == this.data.getMultiAuthInfo().getUserVerify()) {
                int i = flowState + 109;
                flowToggle = i % 128;
                int i2 = i % 2;
                return -1;
            }
            if (2L == this.data.getMultiAuthInfo().getUserVerify()) {
                return R.drawable.hypr_common_gen_rect_title_touch_icon;
            }
            if (4L == this.data.getMultiAuthInfo().getUserVerify()) {
                int i19 = flowToggle + 65;
                flowState = i19 % 128;
                if (i19 % 2 == 0) {
                    int i20 = R.drawable.hypr_common_gen_rect_title_pin_icon;
                    int i21 = 43 / 0;
                    return i20;
                }
                return R.drawable.hypr_common_gen_rect_title_pin_icon;
            }
            if (8L == this.data.getMultiAuthInfo().getUserVerify()) {
                return -1;
            }
            if (16L == this.data.getMultiAuthInfo().getUserVerify()) {
                return R.drawable.hypr_common_gen_rect_title_face_icon;
            }
            if (32L == this.data.getMultiAuthInfo().getUserVerify()) {
                return -1;
            }
            if (64L == this.data.getMultiAuthInfo().getUserVerify()) {
                int i12 = flowToggle + 97;
                flowState = i12 % 128;
                if (i12 % 2 == 0) {
                    throw null;
                }
                return -1;
            }
            if (128L == this.data.getMultiAuthInfo().getUserVerify() || 256L == this.data.getMultiAuthInfo().getUserVerify()) {
                return -1;
            }
            if (512L == this.data.getMultiAuthInfo().getUserVerify()) {
                int i16 = flowToggle + 105;
                flowState = i16 % 128;
                if (i16 % 2 == 0) {
                    throw null;
                }
                return -1;
            }
            if (1024L == this.data.getMultiAuthInfo().getUserVerify()) {
                return -1;
            }
            int i17 = flowState + 115;
            flowToggle = i17 % 128;
            if (i17 % 2 != 0) {
                int i18 = 24 / 0;
            }
        }
        return -1;
    }

    /**
     * getBaseActivity is null once the fragment is detached, so a late click is dropped instead of
     * finishing an activity.
     */
    public void onContinue() {
        int i = flowState + 31;
        flowToggle = i % 128;
        int i2 = i % 2;
        HyprBaseActivity activity = getBaseActivity();
        if (activity != null) {
            this.presenter.onContinue(activity, getAaid());
        }
        int i5 = flowToggle + 111;
        flowState = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is built once and reused on later resumes.
        if (this.presenter == null) {
            this.presenter = new HyprMultiAuthPresenter(this);
        }
        // The skin override needs both the view (set in onViewCreated) and an attached context;
        // without the alt-2 flag the layout's default background stays.
        if (!(this.background == null || getContext() == null)) {
            int i = flowState;
            int i1 = i + 87;
            flowToggle = i1 % 128;
            int i2 = i1 % 2;
            HyprMultiAuthFragmentData hyprMultiAuthFragmentData = this.data;
            if (hyprMultiAuthFragmentData != null) {
                int i3 = i + 9;
                flowToggle = i3 % 128;
                if (i3 % 2 != 0) {
                    hyprMultiAuthFragmentData.getExtraData().isUiSkinAlt2();
                    throw null;
                }
                if (hyprMultiAuthFragmentData.getExtraData().isUiSkinAlt2()) {
                    int i5 = flowToggle + 61;
                    flowState = i5 % 128;
                    if (i5 % 2 == 0) {
                        this.background.setBackground(getContext().getResources().getDrawable(R.drawable.hypr_common_one_primary_alt_2_background));
                        throw null;
                    }
                    this.background.setBackground(getContext().getResources().getDrawable(R.drawable.hypr_common_one_primary_alt_2_background));
                }
            }
        }
        ImageView imageView = this.titleIcon;
        // -1 fails the >= 0 test, so methods without an icon keep whatever the layout shows.
        if (imageView != null && getTitleImageResId() >= 0) {
            this.titleIcon.setImageResource(getTitleImageResId());
        }
        TextView textView = this.titleText;
        if (textView != null) {
            // An unknown verify value sets an empty title rather than leaving the layout's text.
            textView.setText(getTitle());
            int i8 = flowState + 15;
            flowToggle = i8 % 128;
            int i9 = i8 % 2;
        }
        Button button = this.okButton;
        if (button != null) {
            // Each resume attaches a fresh listener, replacing the one from the previous resume.
            button.setOnClickListener(new ContinueClickListener(this));
        }
        if (getActivity() != null) {
            // Marks when the screen was shown; the presenter records FINISH_UI_MULTI_AUTH when it
            // closes, so the pair brackets the time on screen.
            HyprPerf.getInstance().addTimestamp(getActivity(), HyprTimestampType.SHOW_UI_MULTI_AUTH);
            App.isShowDebug(getActivity(), -1L);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = flowToggle + 89;
        flowState = i % 128;
        int i1 = i % 2;
        if (this.data != null) {
            bundle.putSerializable("FragmentDataState", this.data);
            int i2 = flowToggle + 21;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = flowToggle + 25;
        flowState = i % 128;
        int i1 = i % 2;
        super.onViewCreated(view, bundle);
        restoreBundle(bundle);
        // findViewById returns null if an id is missing from the layout, which is why onResume
        // null-checks each of these fields.
        this.background = view.findViewById(R.id.hypr_multi_auth_background);
        this.titleIcon = (ImageView) view.findViewById(R.id.hypr_image_title_icon);
        this.titleText = (TextView) view.findViewById(R.id.hypr_text_multi_auth_title);
        this.okButton = (Button) view.findViewById(R.id.hypr_button_ok);
        int i4 = flowToggle + 87;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void parseArguments(Bundle bundle) {
        int i = flowState + 19;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            super.parseArguments(bundle);
            throw null;
        }
        super.parseArguments(bundle);
        // The data is taken only if the key exists and holds the right type; otherwise the field
        // keeps its earlier value, possibly null.
        if (!(bundle == null || !bundle.containsKey("FragmentDataState") || !(bundle.get("FragmentDataState") instanceof HyprMultiAuthFragmentData))) {
            this.data = (HyprMultiAuthFragmentData) bundle.get("FragmentDataState");
        }
        int i4 = flowState + 49;
        flowToggle = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public void saveArgs() {
        int i = flowState + 107;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            getArguments();
            throw null;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (this.data != null) {
                int i6 = flowState + 43;
                flowToggle = i6 % 128;
                if (i6 % 2 != 0) {
                    arguments.putSerializable("FragmentDataState", this.data);
                    throw null;
                }
                arguments.putSerializable("FragmentDataState", this.data);
            }
        }
        super.saveArgs();
        int i8 = flowToggle + 125;
        flowState = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Forwards a button click to the fragment's onContinue through an explicit reference.
     */
    private static final class ContinueClickListener implements View.OnClickListener {
        private static int flowToggle;
        private static int flowState = 1;
        private HyprMultiAuthFragment fragment;

        ContinueClickListener(HyprMultiAuthFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            int i = flowToggle + 99;
            flowState = i % 128;
            int i2 = i % 2;
            fragment.onContinue();
            if (i2 == 0) {
                throw null;
            }
            int i3 = flowToggle + 27;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }
    }
}
