/*
 * Ends the multi-auth screen. It records the finish timestamp, puts the AAID in a result Intent
 * under "INTENT_KEY_AAID" and closes the activity. The constructor ignores its view argument and
 * keeps no state.
 */
package com.mirinix.hyprandroidcommon.fidoclient.ui.fidoclientmultiauth;

import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

@Keep
public final class HyprMultiAuthPresenter {
    // Counters driving the opaque branch check below
    private static int flowToggle = 0;
    private static int flowState = 1;
    private final String logTag = "HYPR_CM_HyprMultiAuthPresenter";

    public HyprMultiAuthPresenter(HyprBaseScreenView hyprBaseScreenView) {
    }

    public final void onContinue(HyprBaseActivity hyprBaseActivity, String str) {
        // Pairs with the SHOW_UI_MULTI_AUTH timestamp taken in the fragment's onResume.
        HyprPerf.getInstance().addTimestamp(hyprBaseActivity, HyprTimestampType.FINISH_UI_MULTI_AUTH);
        App.isShowDebug(hyprBaseActivity, -1L);
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_AAID", str);
        // -1 is Activity.RESULT_OK. The result must be set before finish() so the caller receives
        // the AAID extra.
        hyprBaseActivity.setResult(-1, intent);
        hyprBaseActivity.finish();
        int i3 = flowToggle + 81;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
