/*
 * Shows the progress screen for unlocking a machine. newInstance puts the screen data into the
 * fragment's arguments. onResume creates one HyprUnlockMachineProgressPresenter bound to this
 * fragment and hands it to the base class before the base class resumes. Then, when a base
 * activity is available, it starts the presenter with that activity and the user-agent operation
 * singleton.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.unlock;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;

@Keep
public class HyprUnlockMachineProgressFragment extends HyprProgressFragment implements HyprProgressView {

    private static int flowSeed = 1;

    private static int flowValue = 0;

    /**
     * The data travels in the arguments bundle rather than a field, so Android can restore it when
     * the system recreates the fragment.
     */
    public static HyprUnlockMachineProgressFragment newInstance(final HyprProgressFragmentData data) {
        final Bundle arg = new Bundle();
        arg.putSerializable("FragmentDataState", data);
        final HyprUnlockMachineProgressFragment fragment = new HyprUnlockMachineProgressFragment();
        fragment.setArguments(arg);
        int i = flowSeed + 21;
        flowValue = i % 128;
        if (i % 2 == 0) {
            return fragment;
        }
        throw null;
    }

    /**
     * The tag uses the runtime class name, so a subclass logs under its own name.
     */
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();
    // presenter we create
    private HyprUnlockMachineProgressPresenter presenter;

    @Override
    public String getTagName() {
        int i = flowValue + 35;
        flowSeed = i % 128;
        boolean evenStep = i % 2 == 0;
        String simpleName = this.getClass().getSimpleName();
        if (evenStep) {
            int i2 = 75 / 0;
        }
        int i3 = flowSeed + 79;
        flowValue = i3 % 128;
        boolean evenStepAfter = i3 % 2 == 0;
        return simpleName;
    }

    @Override
    public void onResume() {
        int i = flowSeed + 41;
        flowValue = i % 128;
        int i2 = i % 2;
        // The presenter is built only on the first resume and reused on later ones, so its state
        // lasts across pause and resume.
        if (this.presenter == null) {
            this.presenter = new HyprUnlockMachineProgressPresenter(this);
        }
        // pass on the presenter
        super.setPresenter(this.presenter);
        super.onResume();
        final HyprBaseActivity app = getBaseActivity();
        // getBaseActivity can return null, for example after detaching; in that case the presenter
        // is set but not resumed.
        if (app != null) {
            this.presenter.onResume(app, HyprUserAgentOperation.getInstance());
            int i3 = flowSeed + 75;
            flowValue = i3 % 128;
            int i4 = i3 % 2;
        }
    }
}
