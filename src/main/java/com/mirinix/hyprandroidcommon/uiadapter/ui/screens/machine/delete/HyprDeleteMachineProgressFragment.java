/*
 * Progress screen fragment for deleting a machine. newInstance stores the given progress data in
 * the fragment's arguments. On each onResume the fragment reuses or lazily creates a presenter
 * bound to itself as the view and registers it with the base progress fragment before the base
 * resume runs. Then, only when an activity is attached, it passes that activity and the shared
 * HyprUserAgentOperation instance to the presenter's onResume.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.delete;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;

@Keep
public class HyprDeleteMachineProgressFragment extends HyprProgressFragment implements HyprProgressView {

    private final String tag = "ACME_CM_" + this.getClass().getSimpleName();
    /**
     * Created on the first onResume and kept for the fragment's lifetime, so later resumes reuse
     * the same presenter instead of building a new one.
     */
    private HyprDeleteMachineProgressPresenter presenter;
    // Counters that drive the opaque branch checks in this class.
    private static int branchState = 0;
    private static int sfFactor = 1;

    /**
     * Factory method to obtain a new HyprDeleteMachineProgressFragment.
     *
     * @param fragmentData - data to persist to the bundle.
     * @return HyprDeleteMachineProgressFragment
     */
    public static HyprDeleteMachineProgressFragment newInstance(HyprProgressFragmentData fragmentData) {
        Bundle args = new Bundle();
        // The progress data goes into the Bundle as a Serializable value under this key, which
        // must match the key used wherever the fragment state is read back.
        args.putSerializable("FragmentDataState", fragmentData);
        HyprDeleteMachineProgressFragment fragment = new HyprDeleteMachineProgressFragment();
        fragment.setArguments(args);
        int i = sfFactor + 71;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return fragment;
    }

    @Override
    public String getTagName() {
        int i = sfFactor + 63;
        branchState = i % 128;
        int i2 = i % 2;
        String simpleName = this.getClass().getSimpleName();
        int i3 = sfFactor + 97;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return simpleName;
    }

    @Override
    public void onResume() {
        int i = sfFactor + 75;
        branchState = i % 128;
        int i2 = i % 2;
        if (this.presenter == null) {
            this.presenter = new HyprDeleteMachineProgressPresenter(this);
        }
        // The presenter is handed to the base class before super.onResume, so it is already set
        // while the base resume runs.
        super.setPresenter(this.presenter);
        super.onResume();
        // When getBaseActivity gives null, the presenter's onResume is not called at all on this
        // resume.
        HyprBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            int i3 = branchState + 43;
            sfFactor = i3 % 128;
            if (i3 % 2 == 0) {
                this.presenter.onResume(baseActivity, HyprUserAgentOperation.getInstance());
                int i4 = 18 / 0;
            } else {
                this.presenter.onResume(baseActivity, HyprUserAgentOperation.getInstance());
            }
        }
    }
}
