/*
 * Presenter for the transaction confirmation screen. It holds its view weakly. On OK it records
 * the FINISH_UI_FACE_CONF timestamp and has the host activity create the verify fragment. Nothing
 * happens when the view or its activity is no longer available.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.screens.accepttransaction;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction.HyprAcceptTransactionPresenter;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidfacevoiceframework.App;
import com.mirinix.hyprandroidfacevoiceframework.ui.activities.HyprFaceVoiceActivityInterface;

import java.lang.ref.WeakReference;

@Keep
class AcceptTransactionPresenter extends HyprAcceptTransactionPresenter {

    private final String logTag = "HYPR_FV_" + this.getClass().getSimpleName();

    /**
     * Weak, so a destroyed fragment can still be collected while this presenter exists.
     */
    private final WeakReference<HyprBaseScreenView> viewRef;


    public AcceptTransactionPresenter(HyprBaseScreenView view) {
        super(view);
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void onOk(HyprBaseActivity hyprBaseActivity) {
        HyprBaseScreenView view = this.viewRef.get();
        if (null != view) {
            if (null != view.getBaseActivity()) {
                HyprPerf.getInstance().addTimestamp(view.getBaseActivity(), HyprTimestampType.FINISH_UI_FACE_CONF);
                App.isShowDebug(view.getBaseActivity(), -1L);

                // Throws ClassCastException unless the host activity implements
                // HyprFaceVoiceActivityInterface.
                HyprFaceVoiceActivityInterface hyprActivity = (HyprFaceVoiceActivityInterface) view.getBaseActivity();
                hyprActivity.createVerifyFragment();
            }
        }
    }

}
