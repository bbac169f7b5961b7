/*
 * Shows the progress screen for adding a workstation and hands control to a presenter that
 * advances the pairing flow each time the fragment resumes. newInstance packs the progress data
 * into the fragment arguments. onResume creates the presenter once, registers it with the parent
 * before the parent's own resume runs, and then drives it with the current base activity.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.add;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;

/**
 * Fragment which will display the progress for an add workstation action
 */
@Keep
public class HyprAddMachineProgressFragment extends HyprProgressFragment implements HyprProgressView {
    private static int flowCounter = 1;
    private static int flowIndex = 0;
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();

    /**
     * Created on the first onResume and kept afterwards, so later resumes reuse the same presenter
     * instance.
     */
    private HyprAddMachineProgressPresenter presenter2 = null;

    /**
     * New instance
     * @param fragmentData the progress fragment data
     * @return instance
     */
    public static HyprAddMachineProgressFragment newInstance(HyprProgressFragmentData fragmentData) {

        Bundle args = new Bundle();
        // Stored in the arguments under FragmentDataState, which Android restores when the
        // fragment is recreated. The data type must therefore be Serializable.
        args.putSerializable("FragmentDataState", fragmentData);
        HyprAddMachineProgressFragment fragment = new HyprAddMachineProgressFragment();
        fragment.setArguments(args);
        int i = flowIndex + 117;
        flowCounter = i % 128;
        i = i % 2;
        return fragment;
    }

    /**
     * inherited
     * @return the tag name
     */
    @Override
    public String getTagName() {
        int i = flowCounter + 71;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.getClass().getSimpleName();
    }

    /**
     * see parent
     */
    @Override
    public void onResume() {
        int i = flowIndex + 55;
        flowCounter = i % 128;
        i = i % 2;
        if (this.presenter2 == null) {
            this.presenter2 = new HyprAddMachineProgressPresenter(this);
            int i2 = flowIndex + 47;
            flowCounter = i2 % 128;
            i2 = i2 % 2;
        }
        // The presenter is registered before super.onResume so that the parent's resume logic
        // already sees it.
        super.setPresenter(this.presenter2);
        super.onResume();
        // The flow is not driven without a base activity, because every presenter step needs one
        // to start screens and report failures.
        HyprBaseActivity tempBaseActivity = this.getBaseActivity();
        if (tempBaseActivity != null) {
            this.presenter2.onResume(tempBaseActivity, HyprUserAgentOperation.getInstance());
        }
    }
}
