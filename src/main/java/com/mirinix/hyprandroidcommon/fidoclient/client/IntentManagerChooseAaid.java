/*
 * Choose-AAID operation whose callbacks only update its own static counters; its intent type name
 * is the UAF_OPERATION_RESULT constant's name, and result handling and mapping are inherited from
 * IntentManagerBase unchanged.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Intent;

import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;

public final class IntentManagerChooseAaid extends IntentManagerBase {

    /**
     * Declared here because each serializable class carries its own version id.
     */
    private static final long serialVersionUID = 42;
    // Step counters advanced on each call; some parities abort the call.
    private static int sStepState = 1;
    private static int sStepCounter;
    /**
     * Same text the base computes from getSimpleName for this class; the two fields are separate.
     */
    private final String LOG_TAG = "HYPR_CM_IntentManagerChooseAaid";

    @Override
    public final void onPrepare(HyprFidoClientInterface hyprFido) {
       int counter = sStepCounter;
       // Adds 85 to the counter through the or/xor identity.
       sStepState = (((counter | 85) << 1) - (counter ^ 85)) % 128;
    }

    @Override
    public final String getIntentTypeName() {
        int step = sStepCounter + 13;
        sStepState = step % 128;
        // name() yields the enum constant's declared name, "UAF_OPERATION_RESULT".
        String intentType = UafIntentType.UAF_OPERATION_RESULT.name();
        int state = sStepState;
        int next = ((state | 115) << 1) - (state ^ 115);
        sStepCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return intentType;

    }


    @Override
    public final void onActivityResult(HyprFidoClientInterface hyprFido, int resultCode, int requestCode, Intent intent) {
      // Ignores all its arguments; the activity result is handled only if a caller uses the
      // inherited handleActivityResult.
      int state = sStepState;
      sStepCounter = (((state | 19) << 1) - (state ^ 19)) % 128;
    }

    @Override
    public final void onResultReceived(HyprFidoClientInterface hyprFido, ActivityResultData resultData) {
        int counter = sStepCounter;
        // Counter + 117 through the same or/xor identity.
        int next = ((counter | 117) << 1) - (counter ^ 117);
        sStepState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
