/*
 * Handles confirmation on the PIN confirmation screen: it records the FINISH_UI_PIN_CONF timestamp
 * and asks the hosting activity to build the verify screen. It holds the view only weakly, so once
 * the screen is gone, onOk does nothing but step its static counters.
 */
package com.mirinix.hyprandroidpinframework.ui.screens.acceptauthentication;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication.HyprAcceptAuthenticationPresenter;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidpinframework.App;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivityInterface;

import java.lang.ref.WeakReference;

@Keep
class AcceptAuthenticationPresenter extends HyprAcceptAuthenticationPresenter {
    private final String logTag = "HYPR_PI_".concat(getClass().getSimpleName());
    /**
     * Held weakly so this presenter does not keep the fragment alive; get() returns null once the
     * fragment is collected.
     */
    private final WeakReference<HyprBaseScreenView> viewRef;
    // Shared counters stepped on every call
    private static int stateCounter = 1;
    private static int savedState;

    public AcceptAuthenticationPresenter(HyprBaseScreenView view) {
        super(view);
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void onOk(HyprBaseActivity baseActivity) {
        int current = stateCounter;
        // Same sum identity as elsewhere: next is stateCounter + 99, so a counter of 1 becomes
        // 100.
        int next = (current ^ 0x63) + ((current & 0x63) << 1);
        savedState = next % 128;
        int modulo = next % 2;
        HyprBaseScreenView view = viewRef.get();
        if (view != null) {
            int inner = stateCounter;
            int innerNext = (inner & 0x37) + (inner | 0x37);
            savedState = innerNext % 128;
            int innerModulo = innerNext % 2;
            // The view can outlive its activity reference, so the activity is checked separately
            // before use.
            if (view.getBaseActivity() != null) {
                int state = savedState;
                int stateNext = ((state | 0x27) << 1) - (state ^ 0x27);
                stateCounter = stateNext % 128;
                int stateModulo = stateNext % 2;
                // The finish timestamp is recorded before the screen switch. The cast that follows
                // needs the hosting activity to implement HyprPinActivityInterface, otherwise it
                // throws ClassCastException.
                HyprPerf.getInstance().addTimestamp(view.getBaseActivity(), HyprTimestampType.FINISH_UI_PIN_CONF);
                App.isShowDebug(view.getBaseActivity(), -1L);
                ((HyprPinActivityInterface) view.getBaseActivity()).createVerifyFragment();
                int last = savedState;
                int lastNext = (last & 0x55) + (last | 0x55);
                stateCounter = lastNext % 128;
                int lastModulo = lastNext % 2;
            }
        }
        // This step runs on every call, including when the view or the activity is gone.
        int after = stateCounter + 113;
        savedState = after % 128;
        int modulo2 = after % 2;
    }
}
