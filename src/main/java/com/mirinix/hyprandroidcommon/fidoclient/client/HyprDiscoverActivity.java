/*
 * Runs the discovery step of the client flow: it supplies and restores IntentManagerDiscover
 * objects, ignores the back button and asks that result data be ignored on resume, while updating
 * the shared static counters lastState and nextState.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import java.io.Serializable;

/**
 * Activity that does discovery
 */
public final class HyprDiscoverActivity extends HyprBaseClientActivity
{
    // Parity counters; their values pick the branches taken below.
    private static int lastState = 1, nextState;
    private final String logTag = "HYPR_CM_HyprDiscoverActivity";

    @Override
    public final IntentManagerBase restoreIntentManager(Serializable intentManager) {
        int state = lastState;
        int mixed = state + 91;
        nextState = mixed % 128;
        // The cast throws ClassCastException if the restored object is not an
        // IntentManagerDiscover.
        IntentManagerDiscover im = (IntentManagerDiscover) intentManager;
        // Equals state + 59, which overwrites the state + 91 stored just before.
        mixed = (state & 0x3b) + (state | 0x3b);
        nextState = mixed % 128;
        return im;
    }

    @Override
    public final IntentManagerBase getNewIntentManager()
    {
        IntentManagerDiscover im = new IntentManagerDiscover();
        int state = lastState;
        int mixed = (state ^ 0x7d) + ((state & 0x7d) << 1);
        nextState = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return im;
    }

    // Back navigation is deliberately ignored
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so the back button does not close this activity.
        int state = lastState;
        int mixed = (state & 3) + (state | 3);
        nextState = mixed % 128;
        if (mixed % 2 != 0) {
            int unused = 62 / 0;
        }
    }

    @Override
    public final boolean isIgnoreResultDataOnResume() {
        int state = nextState;
        int mixed = (state & 0x13) + (state | 0x13);
        // lastState becomes nextState + 19, and that result plus 93 gives the new nextState.
        int updated = lastState = mixed % 128;
        mixed = updated + 93;
        nextState = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        // Whenever this line is reached, the answer is true.
        return true;
    }
}
