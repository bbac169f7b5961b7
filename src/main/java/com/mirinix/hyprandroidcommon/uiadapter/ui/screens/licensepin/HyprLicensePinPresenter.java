/*
 * Handles the outcome of the license PIN screen. A completed PIN is stored on the current app
 * profile as the initial out-of-band device setup PIN, the hosting activity gets a success or
 * failure result intent, and the activity is then finished. Cancelling only finishes the hosting
 * activity. The screen view is held weakly, so both entry points fetch it first and do nothing
 * further when it has been collected or has no base activity.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.licensepin;

import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.activities.HyprLicensePinActivityInterface;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pinsingle.HyprSinglePinPresenter;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.lang.ref.WeakReference;

/**
 * Presenter for the LicensePin operation
 */
public class HyprLicensePinPresenter extends HyprSinglePinPresenter {
    /**
     * Static, so these counters are shared by every instance. Each method sets one from the other
     * modulo 128, which keeps both values in 0..127.
     */
    private static int flowCounter = 1;
    private static int flowIndex = 0;
    private final String logTag14 = "HYPR_CM_" + this.getClass().getSimpleName();
    /**
     * A weak reference does not keep the screen alive, and get() returns null once the view is
     * collected. Every method checks that null before touching the activity.
     */
    private final WeakReference<HyprBaseScreenView> viewRef;

    /**
     * see parent
     * @param view the screen view
     */
    public HyprLicensePinPresenter(HyprBaseScreenView view) {
        super(view);
        // The parent receives the same view. This class keeps its own weak copy for the activity
        // lookups below.
        this.viewRef = new WeakReference(view);
    }

    /**
     * Finishes the hosting activity, if there is one.
     */
    public void onCancel() {
        int i = flowCounter + 13;
        flowIndex = i % 128;
        HyprBaseScreenView tempView;
        if (i % 2 != 0) {
            tempView = (HyprBaseScreenView)this.viewRef.get();
            int temp = 48/0;
            if (tempView == null) {
                return;
            }
        } else {
            tempView = (HyprBaseScreenView)this.viewRef.get();
            if (tempView == null) {
                return;
            }
        }
        // A null base activity leaves nothing to close, so the call ends without effect.
        if(tempView.getBaseActivity() != null){
            int i2 = flowIndex + 15;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                tempView.getBaseActivity().finish();
                int temp = 25/0;
            } else {
                tempView.getBaseActivity().finish();
            }
            int i3 = flowIndex + 29;
            flowCounter = i3 % 128;
            int temp = i3 % 2;
        }
    }

    /**
     * see parent
     * @param pin the string pin
     * @param runnableSuccess runnable success
     */
    @Override
    public void onPinEntryComplete(final String pin, Runnable runnableSuccess) {
        // The view is resolved once. If it is gone, or has no base activity, control falls through
        // to the error log at the end and no result is set on any activity.
        HyprBaseScreenView tempView = (HyprBaseScreenView)this.viewRef.get();
        HyprStatusResult hyprStatusResult;
        if (tempView != null) {
            int i = flowIndex + 99;
            flowCounter = i % 128;
            boolean hasActivity;
            if (i % 2 == 0) {
                HyprBaseActivity tempBaseActivity = tempView.getBaseActivity();
                int temp = 90/0;
                hasActivity = tempBaseActivity != null;
            } else {
                hasActivity = tempView.getBaseActivity() != null;
            }
            if (hasActivity) {
                int i2 = flowIndex + 57;
                flowCounter = i2 % 128;
                int temp2 = i2 % 2;
                try {
                    if (temp2 != 0) {
                        // The PIN is stored before success is marked. If storing throws
                        // HyprException, setResultIntentSuccess is skipped and the catch below
                        // sets a failure result instead.
                        HyprSetup.getHyprUiAdapter().getCurAppProfile().setInitialOobDeviceSetupPin(tempView.getBaseActivity(), pin);
                        ((HyprLicensePinActivityInterface)tempView.getBaseActivity()).setResultIntentSuccess();
                    } else {
                        HyprSetup.getHyprUiAdapter().getCurAppProfile().setInitialOobDeviceSetupPin(tempView.getBaseActivity(), pin);
                        ((HyprLicensePinActivityInterface)tempView.getBaseActivity()).setResultIntentSuccess();
                        throw null;
                    }
                } catch (HyprException tempException) {
                    // The error is logged only when App.isShowRelease allows it, using the same
                    // argument as the other presenters here.
                    if (App.isShowRelease(tempView.getBaseActivity(), 67585)) {
                        Log.e(this.logTag14, "onPinEntryComplete exception", tempException);
                    }
                    // The failure result uses code 1000 and sub-code 4010, with the license PIN
                    // failure text as both messages. It nests the exception's own status result,
                    // so the underlying cause travels with it.
                    hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, tempView.getBaseActivity().getString(R.string.hypr_oob_license_pin_failure), 4010, tempView.getBaseActivity().getString(R.string.hypr_oob_license_pin_failure), tempException.getStatusResult());
                    ((HyprLicensePinActivityInterface)tempView.getBaseActivity()).setResultIntentFailed(hyprStatusResult);
                }
                // Finishing happens after both the success and the failure branch, so the caller
                // receives whichever result was just set.
                tempView.getBaseActivity().finish();
                return;
            }
        }
        // Reached only when the view was collected or had no base activity. Nothing is finished
        // and no result intent is set.
        Log.e(this.logTag14, "onPinEntryComplete activity null");
        int i2 = flowCounter + 121;
        flowIndex = i2 % 128;
        int temp = i2 % 2;
    }
}
