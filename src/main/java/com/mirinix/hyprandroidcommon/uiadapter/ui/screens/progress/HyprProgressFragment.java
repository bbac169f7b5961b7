/*
 * Shows a progress screen in one of three forms: a small spinner, a large spinner with three text
 * lines and an optional cancel button, or a dynamic progress layout with a separate "stay tuned"
 * panel, chosen by the display mode in a serializable data object. That object travels in the
 * arguments and saved state under the key "FragmentDataState", is read back by parseArguments, and
 * can be replaced through setHyprProgressFragmentData. onViewCreated looks up the views, and
 * onResume and refresh both go through resumeViews, which calls the update method for the current
 * mode. Each update method hides the other two layouts. Clicking cancel swaps the spinner texts
 * for their cancel versions and passes the activity to the presenter.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;

@Keep
public class HyprProgressFragment extends HyprBaseFragment implements HyprProgressView {

    /**
     * Built from the runtime class, so a subclass logs under its own simple name with the
     * "HYPR_CM_" prefix.
     */
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();
    private static int sStateSeed = 1;
    private static int sTempState;
    /**
     * Null until parseArguments finds valid data or the setter is called; the view updates check
     * for null before reading it.
     */
    protected HyprProgressFragmentData mFragmentData;
    /**
     * Created lazily in onResume when no presenter was set, and read by the cancel listener
     * through the static getPresenter.
     */
    private HyprProgressPresenter presenter;

    /**
     * The view fields stay null until onViewCreated, and also stay null when the layout lacks the
     * id, which is why every update checks them.
     */
    private View layoutDynamicProgress;
    private View layoutStayTuned;

    private View layoutLargeSpinner;
    private TextView textTop;
    private TextView textMiddle;
    private TextView textBottom;
    /**
     * Protected so subclasses can reach the cancel button; it is shown only in large-spinner mode
     * when the data asks for it.
     */
    protected View mLargeSpinnerButtonCancel;

    private View layoutSmallSpinner;

    /**
     * The arguments survive fragment recreation; the same key is read in parseArguments and
     * written in saveArgs and onSaveInstanceState, so all four must use it.
     */
    public static HyprProgressFragment newInstance(HyprProgressFragmentData dataState) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FragmentDataState", dataState);

        sTempState = (sStateSeed + 73) % 128;
        HyprProgressFragment fragment = new HyprProgressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the dynamic and large layouts, then shows the small spinner only when data exists and
     * reports progress visible; with null data it is hidden.
     */
    private void updateSmallSpinner() {
        sTempState = (25 + sStateSeed) % 128;

        if (layoutDynamicProgress != null) {
            layoutDynamicProgress.setVisibility(View.GONE);

        }

        if (layoutLargeSpinner != null) {
            layoutLargeSpinner.setVisibility(View.GONE);
        }

        if (layoutSmallSpinner != null) {
            if (mFragmentData != null) {
                sStateSeed = (75 + sTempState) % 128;
                if ((75 + sTempState) % 2 == 0) {
                    mFragmentData.isProgressVisible();
                    throw null;
                }
                if (mFragmentData.isProgressVisible()) {
                    layoutSmallSpinner.setVisibility(View.VISIBLE);
                } else {
                    layoutSmallSpinner.setVisibility(View.GONE);
                }
            } else {
                layoutSmallSpinner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the dynamic layout and the stay-tuned panel independently, each from its own flag, so
     * the panel can stay visible while progress is hidden.
     */
    private void updateDynamicProgress() {
        if (layoutLargeSpinner != null) {
            sTempState = (121 + sStateSeed) % 128;
            if ((121 + sStateSeed) % 2 != 0) {
                layoutLargeSpinner.setVisibility(31);
            } else {
                layoutLargeSpinner.setVisibility(View.GONE);
            }
        }

        if (layoutSmallSpinner != null) {
            layoutSmallSpinner.setVisibility(View.GONE);
        }

        if (layoutDynamicProgress != null) {
            sTempState = (81 + sStateSeed) % 128;
            // No null check is needed here because resumeViews only calls this after checking that
            // mFragmentData is non-null.
            if (mFragmentData.isProgressVisible()) {
                layoutDynamicProgress.setVisibility(View.VISIBLE);
            } else {
                layoutDynamicProgress.setVisibility(View.GONE);
            }
        }

        if (layoutStayTuned != null) {
            if (!mFragmentData.isStayTunedVisible()) {
                layoutStayTuned.setVisibility(View.GONE);
                sTempState = (61 + sStateSeed) % 128;
            } else {
                layoutStayTuned.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When the data or its mode is null, no update method runs and the layouts keep their previous
     * visibility.
     */
    private void resumeViews() {
        sStateSeed = (27 + sTempState) % 128;

        if (mFragmentData != null && mFragmentData.getDisplayProgressMode() != null) {
            switch (mFragmentData.getDisplayProgressMode()) {
                case SPINNER_SMALL:
                    updateSmallSpinner();
                    return;
                case SPINNER_LARGE:
                    updateLargeSpinner();
                    return;
                case HYPR_ONE_BLUE:
                    updateDynamicProgress();
                    return;
                default:
                    // An unknown mode changes no views; it is only logged when App.isShowRelease
                    // returns true for this context.
                    if (App.isShowRelease(getContext(), 67585L)) {
                        sTempState = (sStateSeed + 95) % 128;
                        int i5 = (sStateSeed + 95) % 2;
                        Log.e(logTag, "resumeViews invalid DisplayProgressMode");
                        if (i5 != 0) {
                            throw null;
                        }
                    }
                    break;
            }
        }
        sTempState = (sStateSeed + 37) % 128;
        if ((sStateSeed + 37) % 2 != 0) {
            throw null;
        }
    }

    @Override
    public int getFragmentLayout() {
        sStateSeed = (93 + sTempState) % 128;
        sTempState = (41 + sStateSeed) % 128;
        return R.layout.hypr_common_fragment_progress;
    }

    @Override
    public HyprProgressFragmentData getHyprProgressFragmentData() {
        sStateSeed = (51 + sTempState) % 128;
        sTempState = (3 + sStateSeed) % 128;
        return mFragmentData;
    }

    @Override
    public String getTagName() {
        sStateSeed = (97 + sTempState) % 128;
        String simpleName = getClass().getSimpleName();
        if ((97 + sTempState) % 2 == 0) {
            int i2 = 57 / 0;
        }
        return simpleName;
    }

    @Override
    public boolean onBackPressedOverrideProcessed() {
        sTempState = (41 + sStateSeed) % 128;
        boolean processed = (41 + sStateSeed) % 2 == 0;
        sTempState = (65 + sStateSeed) % 128;
        return processed;
    }

    /**
     * A subclass sets its own presenter before resuming; onResume then keeps it.
     */
    public void setPresenter(HyprProgressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        sTempState = (77 + sStateSeed) % 128;
        super.onResume();

        if (this.presenter == null) {
            this.presenter = new HyprProgressPresenter(this);
        }
        resumeViews();
        sStateSeed = (23 + sTempState) % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        sStateSeed = (19 + sTempState) % 128;
        if ((19 + sTempState) % 2 == 0) {
            throw null;
        }
        if (mFragmentData != null) {
            sTempState = (71 + sStateSeed) % 128;
            bundle.putSerializable("FragmentDataState", mFragmentData);
        }
        super.onSaveInstanceState(bundle);
        sStateSeed = (55 + sTempState) % 128;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        sTempState = (45 + sStateSeed) % 128;
        super.onViewCreated(view, savedInstanceState);
        restoreBundle(savedInstanceState);


        layoutDynamicProgress = view.findViewById(R.id.layout_progress_hypr_dynamic);
        layoutStayTuned = view.findViewById(R.id.layout_stay_tuned);

        layoutLargeSpinner = view.findViewById(R.id.layout_progress_large_spinner);

        textTop = view.findViewById(R.id.text_progress_large_spinner_top);
        textMiddle = view.findViewById(R.id.text_progress_large_spinner_middle);
        textBottom = view.findViewById(R.id.text_progress_large_spinner_bottom);
        mLargeSpinnerButtonCancel = view.findViewById(R.id.button_cancel);

        layoutSmallSpinner = view.findViewById(R.id.layout_progress_small_spinner);
        sTempState = (121 + sStateSeed) % 128;
        if ((121 + sStateSeed) % 2 != 0) {
            int i3 = 98 / 0;
        }
    }

    @Override
    public void parseArguments(Bundle bundle) {
        sStateSeed = (103 + sTempState) % 128;
        super.parseArguments(bundle);
        if (bundle != null) {
            sStateSeed = (85 + sTempState) % 128;
            if ((85 + sTempState) % 2 == 0) {
                bundle.containsKey("FragmentDataState");
                throw null;
            }
            if ((bundle.containsKey("FragmentDataState")) && (bundle.get("FragmentDataState") instanceof HyprProgressFragmentData)) {
                mFragmentData = (HyprProgressFragmentData) bundle.get("FragmentDataState");
            }
        }
    }

    @Override
    public void refresh() {
        sStateSeed = (75 + sTempState) % 128;
        resumeViews();
        sTempState = (sStateSeed + 61) % 128;
        if ((sStateSeed + 61) % 2 != 0) {
            int i3 = 83 / 0;
        }
    }

    @Override
    public void saveArgs() {
        Bundle args = getArguments();
        if (args != null) {
            if (mFragmentData != null) {
                sStateSeed = (119 + sTempState) % 128;
                args.putSerializable("FragmentDataState", mFragmentData);
                sStateSeed = (103 + sTempState) % 128;
            }
        }
        super.saveArgs();
        sTempState = (93 + sStateSeed) % 128;
    }

    /**
     * The activity is captured when this runs and may be null. setOnClickListener replaces any
     * earlier listener, so repeated calls from updateLargeSpinner leave one listener.
     */
    public void setCancelButtonOnClick() {
        sStateSeed = (101 + sTempState) % 128;
        if ((101 + sTempState) % 2 == 0) {
            throw null;
        }
        if (mLargeSpinnerButtonCancel != null) {
            final HyprBaseActivity activity = getBaseActivity();
            final HyprProgressFragment fragment = this;
            mLargeSpinnerButtonCancel.setOnClickListener(new View.OnClickListener() {
                private int clickTempState;
                private int clickStateSeed = 1;

                @Override
                public void onClick(View v) {
                    clickStateSeed = (109 + clickTempState) % 128;
                    if ((109 + clickTempState) % 2 == 0) {
                        updateCancelTexts(fragment);
                        getPresenter(fragment);
                        throw null;
                    }
                    // The texts switch to their cancel versions before the presenter is called.
                    // onCancel runs only when both the presenter and the captured activity are
                    // non-null; otherwise only the texts change.
                    updateCancelTexts(fragment);
                    if (getPresenter(fragment) != null && activity != null) {
                        clickStateSeed = (111 + clickTempState) % 128;
                        if ((111 + clickTempState) % 2 == 0) {
                            getPresenter(fragment).onCancel(activity, HyprUserAgentOperation.getInstance());
                            throw null;
                        }
                        getPresenter(fragment).onCancel(activity, HyprUserAgentOperation.getInstance());
                    }
                }
            });
            sTempState = (123 + sStateSeed) % 128;
        }
    }

    @Override
    public void setHyprProgressFragmentData(HyprProgressFragmentData fragmentData) {
        sStateSeed = (95 + sTempState) % 128;
        this.mFragmentData = fragmentData;
        sStateSeed = (5 + sTempState) % 128;
        if ((5 + sTempState) % 2 == 0) {
            throw null;
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so each line is shown with its text when non-empty
     * and hidden when null or empty.
     */
    public void setNormalText() {
        if (mFragmentData != null) {
            sTempState = (sStateSeed + 55) % 128;
            if (textTop != null) {
                sStateSeed = (77 + sTempState) % 128;
                if ((77 + sTempState) % 2 == 0) {
                    TextUtils.isEmpty(mFragmentData.getTextTop());
                    int i3 = 55 / 0;
                }
                if (!TextUtils.isEmpty(mFragmentData.getTextTop())) {
                    textTop.setVisibility(View.VISIBLE);
                    textTop.setText(mFragmentData.getTextTop());
                } else {
                    textTop.setVisibility(View.GONE);
                    sTempState = (9 + sStateSeed) % 128;
                }
            }

            if (textMiddle != null) {
                sTempState = (65 + sStateSeed) % 128;
                if (!TextUtils.isEmpty(mFragmentData.getTextMiddle())) {
                    sStateSeed = (55 + sTempState) % 128;
                    textMiddle.setVisibility(View.VISIBLE);
                    textMiddle.setText(mFragmentData.getTextMiddle());
                } else {
                    textMiddle.setVisibility(View.GONE);
                }
            }

            if (textBottom != null) {
                if (TextUtils.isEmpty(mFragmentData.getTextBottom())) {
                    textBottom.setVisibility(View.GONE);
                } else {
                    textBottom.setVisibility(View.VISIBLE);
                    textBottom.setText(mFragmentData.getTextBottom());
                }
            }
        }
    }

    /**
     * The large layout is shown only when data exists and progress is visible. It then fills the
     * normal texts and shows the cancel button and its listener only when isCancelButtonVisible is
     * true.
     */
    private void updateLargeSpinner() {
        sStateSeed = (21 + sTempState) % 128;
        if (layoutDynamicProgress != null) {
            layoutDynamicProgress.setVisibility(View.GONE);
        }
        if (layoutSmallSpinner != null) {
            sStateSeed = (sTempState + 3) % 128;
            layoutSmallSpinner.setVisibility(View.GONE);
        }
        if (layoutLargeSpinner != null) {
            sStateSeed = (sTempState + 33) % 128;
            if ((sTempState + 33) % 2 == 0) {
                throw null;
            }
            if ((mFragmentData != null) && (mFragmentData.isProgressVisible())) {
                sTempState = (31 + sStateSeed) % 128;
                layoutLargeSpinner.setVisibility(View.VISIBLE);
                setNormalText();
                if (mLargeSpinnerButtonCancel != null) {
                    if (mFragmentData.isCancelButtonVisible()) {
                        mLargeSpinnerButtonCancel.setVisibility(View.VISIBLE);
                        setCancelButtonOnClick();
                    } else {
                        mLargeSpinnerButtonCancel.setVisibility(View.GONE);
                    }
                }
            } else {
                layoutLargeSpinner.setVisibility(View.GONE);
                sStateSeed = (49 + sTempState) % 128;
            }
        }
    }

    /**
     * A static accessor so the anonymous click listener reads the presenter current at click time,
     * not at listener creation.
     */
    public static HyprProgressPresenter getPresenter(HyprProgressFragment fragment) {
        sTempState = (79 + sStateSeed) % 128;
        sStateSeed = (29 + sTempState) % 128;
        return fragment.presenter;
    }

    /**
     * Follows the same rule as setNormalText with the cancel texts. For example, if only
     * getCancelTextTop is non-empty, the middle and bottom lines end up hidden.
     */
    public static void updateCancelTexts(HyprProgressFragment fragment) {
        if (fragment.mFragmentData != null) {
            if (fragment.textTop != null) {
                if (!TextUtils.isEmpty(fragment.mFragmentData.getCancelTextTop())) {
                    fragment.textTop.setVisibility(View.VISIBLE);
                    fragment.textTop.setText(fragment.mFragmentData.getCancelTextTop());
                } else {
                    fragment.textTop.setVisibility(View.GONE);
                }
            }
            if (fragment.textMiddle != null) {
                if (!TextUtils.isEmpty(fragment.mFragmentData.getCancelTextMiddle())) {
                    sTempState = (sStateSeed + 19) % 128;
                    if ((sStateSeed + 19) % 2 != 0) {
                        fragment.textMiddle.setVisibility(1);
                    } else {
                        fragment.textMiddle.setVisibility(View.VISIBLE);
                    }
                    fragment.textMiddle.setText(fragment.mFragmentData.getCancelTextMiddle());
                } else {
                    fragment.textMiddle.setVisibility(View.GONE);
                }
            }
            if (fragment.textBottom != null) {
                if (!TextUtils.isEmpty(fragment.mFragmentData.getCancelTextBottom())) {
                    sTempState = (45 + sStateSeed) % 128;
                    int i3 = (45 + sStateSeed) % 2;
                    fragment.textBottom.setVisibility(View.VISIBLE);
                    fragment.textBottom.setText(fragment.mFragmentData.getCancelTextBottom());
                } else {
                    fragment.textBottom.setVisibility(View.GONE);
                }
            }
        }
    }

}
