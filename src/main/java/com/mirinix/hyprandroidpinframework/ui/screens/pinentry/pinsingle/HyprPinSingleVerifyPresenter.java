/*
 * Handles completion and cancellation of a single PIN entry screen. The presenter keeps only a
 * weak reference to its view, so each handler first resolves the view and then its activity, and
 * does nothing if either is gone. When entry completes, it shows a progress spinner and records a
 * performance timestamp. It then starts a new thread whose task runs the supplied callback off the
 * UI thread. Cancelling finishes the hosting activity.
 */
package com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pinsingle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pinsingle.HyprSinglePinPresenter;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidpinframework.App;
import com.mirinix.hyprandroidpinframework.R;

import java.lang.ref.WeakReference;

/**
 * Single PIN verification presenter.
 *  1.  Close the entry view on cancel.
 *  2.  Run the PIN verification on a background thread once entry is complete.
 */
@Keep
public class HyprPinSingleVerifyPresenter extends HyprSinglePinPresenter {

    private final String logTag = "HYPR_PI_" + getClass().getSimpleName();
    /**
     * Weak, so the presenter does not keep the view or its activity alive after the screen goes
     * away; a cleared reference turns both handlers into no-ops.
     */
    private final WeakReference<HyprBaseScreenView> viewRef;
    public boolean mIsContinueClicked;
    private int pressCount = 0;

    public HyprPinSingleVerifyPresenter(HyprBaseScreenView view) {
        super(view);
        this.viewRef = new WeakReference<>(view);
        this.mIsContinueClicked = false;
    }

    /**
     * Pre-increment, so the first call on a new presenter returns 1, the next 2, and so on.
     */
    public static int incrementPressCount(HyprPinSingleVerifyPresenter presenter) {
        return ++presenter.pressCount;
    }
    public static String getLogTag(HyprPinSingleVerifyPresenter presenter) {
        return presenter.logTag;
    }

    @Override
    public void onPinEntryComplete(String pin, Runnable callback) {
        HyprBaseScreenView view = viewRef.get();
        if (view != null) {
            HyprBaseActivity baseActivity = view.getBaseActivity();
            if (baseActivity != null) {
                // The spinner is shown on the calling thread before the worker starts, so it is
                // already visible while the callback runs.
                baseActivity.displaySpinner(R.layout.hypr_common_view_progress_spinner);
                HyprPerf.getInstance().addTimestamp(baseActivity, HyprTimestampType.FINISH_UI_PIN_AUTH);
                App.isShowDebug(baseActivity, -1L);
                (new Thread(new PinVerifyTask(this, pin, baseActivity, callback))).start();
            }

        }
    }

    /**
     * Carries the presenter, the PIN, the activity and the callback onto the worker thread. It is
     * static, so it holds only these explicit references and not a hidden outer instance.
     */
    private static class PinVerifyTask implements Runnable {

        private final HyprPinSingleVerifyPresenter presenter;
        private final String pin;
        private final HyprBaseActivity activity;
        private final Runnable callback;

        public PinVerifyTask(HyprPinSingleVerifyPresenter presenter, String pin, HyprBaseActivity activity, Runnable callback) {
            this.presenter = presenter;
            this.pin = pin;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void run() {
            // A null callback is allowed; the thread then ends without doing anything.
            if (callback != null) {
                callback.run();
            }
        }

    }

    /**
     * Closes the entry screen by finishing its activity; if the view was collected or has no
     * activity, nothing happens.
     */
    public void onCancel() {
        HyprBaseScreenView view = viewRef.get();
        if (view != null) {
            HyprBaseActivity baseActivity = view.getBaseActivity();
            if (baseActivity != null) {
                baseActivity.finish();
            }
        }
    }
}
