/*
 * Presenter for the transaction-confirmation screen: when the user confirms, it records a
 * FINISH_UI_PIN_CONF timestamp and asks the hosting activity to show the PIN verify fragment.
 */
package com.mirinix.hyprandroidpinframework.ui.screens.accepttransaction;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction.HyprAcceptTransactionPresenter;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidpinframework.App;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivityInterface;

import java.lang.ref.WeakReference;

@Keep
class AcceptTransactionPresenter extends HyprAcceptTransactionPresenter {

    private final String logTag = "HYPR_PI_".concat(this.getClass().getSimpleName());

    /**
     * Held weakly so the presenter does not keep a destroyed view alive; reading it can give null.
     */
    private final WeakReference<HyprBaseScreenView> viewRef;

    public AcceptTransactionPresenter(HyprBaseScreenView view) {
        super(view);
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Show UI for PIN authentication
     */
    @Override
    public void onOk(HyprBaseActivity activity) {
        HyprBaseScreenView screenView = viewRef.get();
        // The activity argument is ignored and the view's own activity is used instead; nothing
        // happens if the view or its activity is gone.
        if (screenView != null && screenView.getBaseActivity() != null) {
            HyprPerf.getInstance().addTimestamp(screenView.getBaseActivity(), HyprTimestampType.FINISH_UI_PIN_CONF);
            // The hosting activity must implement HyprPinActivityInterface, or the cast on the
            // next line throws ClassCastException.
            App.isShowDebug(screenView.getBaseActivity(), -1L);
            ((HyprPinActivityInterface) screenView.getBaseActivity()).createVerifyFragment();
        }
    }
}
