/*
 * Progress screen fragment for the out-of-box license and device setup flow. Construction and
 * resume follow the same pattern as the delete-machine progress fragment: the arguments hold the
 * progress data, and onResume lazily creates the presenter, registers it with the base class and
 * forwards the attached activity and the shared HyprUserAgentOperation instance to it. On pause it
 * reads the current session's add-remote-device state through the HyprSetup UI adapter. Only in
 * the RegistrationCompleteStarted state does it close the presenter's alert dialog and report the
 * backgrounding to the activity.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.license;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;

@Keep
public class HyprOobLicenseDeviceSetupMachineProgressFragment extends HyprProgressFragment implements HyprProgressView {

    /**
     * Log tag built from a fixed prefix plus the runtime simple class name; it is used only by the
     * debug log in onPauseFragment.
     */
    private final String tag = "ACME_CM_" + this.getClass().getSimpleName();
    /**
     * Assigned only in onResume, and read in onPauseFragment when the session state is
     * RegistrationCompleteStarted.
     */
    private HyprOobLicenseDeviceSetupMachineProgressPresenter presenter;
    // Counters that drive the opaque branch checks in this class.
    private static int branchState = 0;
    private static int differ = 1;

    /**
     * Factory method to obtain a new HyprOobLicenseDeviceSetupMachineProgressFragment.
     *
     * @param fragmentData - data to persist to the bundle.
     * @return HyprOobLicenseDeviceSetupMachineProgressFragment
     */
    public static HyprOobLicenseDeviceSetupMachineProgressFragment newInstance(HyprProgressFragmentData fragmentData) {
        Bundle args = new Bundle();
        args.putSerializable("FragmentDataState", fragmentData);
        HyprOobLicenseDeviceSetupMachineProgressFragment fragment = new HyprOobLicenseDeviceSetupMachineProgressFragment();
        fragment.setArguments(args);
        int i = differ + 73;
        branchState = i % 128;
        if (i % 2 != 0) {
            int i2 = 7 / 0;
        }
        return fragment;
    }

    @Override
    public String getTagName() {
        int i = differ + 25;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // The runtime class name is returned, so a subclass would report its own simple name
        // rather than this class's.
        String simpleName = this.getClass().getSimpleName();
        int i2 = differ + 7;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return simpleName;
    }

    @Override
    public void onPauseFragment() {
        int i = branchState + 111;
        differ = i % 128;
        if (i % 2 == 0) {
            getBaseActivity();
            throw null;
        }
        // Nothing is checked or closed while no activity is attached.
        if (getBaseActivity() != null) {
            int i2 = differ + 57;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            try {
                if (App.isShowDebug(getBaseActivity(), -1L)) {
                    getBaseActivity().isFinishing();
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getAddRemoteDeviceState();
                }
                // The state is fetched fresh on each pause through the chain of user profile,
                // remote device data and current session. A HyprException raised anywhere along
                // that chain jumps to the catch below.
                switch(HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getAddRemoteDeviceState()) {
                    // Registration completion was under way when the screen paused. Any open
                    // presenter dialog is closed first, and only then is the activity told the app
                    // went to the background.
                    case RegistrationCompleteStarted:
                        Dialog alertDialog = this.presenter.getAlertDialog();
                        if (alertDialog != null) {
                            int i4 = branchState + 85;
                            differ = i4 % 128;
                            int i5 = i4 % 2;
                            // cancel is called only on a showing dialog; a null or already hidden
                            // dialog is left alone.
                            if (alertDialog.isShowing()) {
                                alertDialog.cancel();
                            }
                        }
                        getBaseActivity().errorOnBackgroundApp();
                        break;
                    // All other add-remote-device states let the pause pass without any action.
                    default:
                        break;
                }
            } catch (HyprException hyprException) {
                // The exception is not rethrown. It is logged only when debug output is enabled
                // for this activity, and is otherwise dropped.
                if (App.isShowDebug(getBaseActivity(), -1L)) {
                    Log.e(this.tag, "onPauseFragment hyprException", hyprException);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // The presenter is created once and then reused on every later resume.
        if (this.presenter == null) {
            this.presenter = new HyprOobLicenseDeviceSetupMachineProgressPresenter(this);
            int i = branchState + 81;
            differ = i % 128;
            int i2 = i % 2;
        }
        // Set on the base class before super.onResume, so the base resume already has the
        // presenter.
        super.setPresenter(this.presenter);
        super.onResume();
        HyprBaseActivity baseActivity = getBaseActivity();
        // The presenter's onResume runs only while an activity is attached.
        if (baseActivity != null) {
            int i3 = differ + 39;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            this.presenter.onResume(baseActivity, HyprUserAgentOperation.getInstance());
            int i5 = differ + 49;
            branchState = i5 % 128;
            int i6 = i5 % 2;
        }
    }
}
