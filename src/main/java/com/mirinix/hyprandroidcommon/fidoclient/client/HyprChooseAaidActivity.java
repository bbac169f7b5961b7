/*
 * Hosts a screen where the user picks an AAID, then hands that AAID back to the caller as the
 * activity result. onCreate inflates the layout, sets the keyboard mode and passes the saved state
 * to restoreBundle. addChooseAaidFragment builds the picker fragment from a class name held in a
 * string resource. onResumeSteadyState builds a Runnable by reflection and runs it on the UI
 * thread. onAaidPicked ends with RESULT_OK and the AAID in the "message" extra, and onFail ends
 * with RESULT_CANCELED and an empty "message". Every instance shares the static counters nextState
 * and lastState, which most methods update.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;

import java.io.Serializable;

/**
 * Allows the user to choose an AAID and returns it as the activity result
 */
public final class HyprChooseAaidActivity extends HyprBaseClientActivity {
    // Parity counters; their values pick the branches taken below.
    private static int nextState;
    private static int lastState = 1;
    private final String logTag = "HYPR_CM_HyprChooseAaidActivity";

    /**
     * The fragment's class name is read from a string resource, so a different fragment can be
     * used by changing that resource alone; the class needs an accessible no-arg constructor and
     * must extend HyprBaseFragment, or the cast fails with ClassCastException.
     */
    public static void addChooseAaidFragment(HyprChooseAaidActivity chooseAaidActivity,
            Context instanceContext)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        int state = nextState;
        // XOR plus twice AND equals plain addition, so this is state + 111; for example, state 0
        // gives 111.
        int mixed = (state ^ 0x6f) + ((state & 0x6f) << 1);
        lastState = mixed % 128;
        String fragmentClassPath = chooseAaidActivity.getResources().getString(R.string.hypr_fido_client_choose_aaid_fragment_class_override);
        App.isShowDebug(instanceContext, -1L);
        HyprBaseFragment fragment = (HyprBaseFragment) Class.forName(fragmentClassPath).newInstance();
        chooseAaidActivity.addFragmentUniqueByResId(R.id.fragment_choose_aaid_activity, fragment);
        state = nextState;
        // AND plus OR also equals addition, so this is state + 117; state 0 gives 117, which is
        // odd.
        mixed = (state & 0x75) + (state | 0x75);
        lastState = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
    }

    /**
     * Static accessor for the instance's private log tag; it also moves nextState to lastState +
     * 63.
     */
    public static String getLogTag(HyprChooseAaidActivity chooseAaidActivity) {
        int mixed = lastState + 63;
        nextState = mixed % 128;
        int parity = mixed % 2;
        String tag = chooseAaidActivity.logTag;
        if (parity != 0) {
            int unused = 87 / 0;
        }
        return tag;
    }

    @Override
    public final IntentManagerBase restoreIntentManager(Serializable intentManager) {
        int state = nextState;
        int mixed = state + 13;
        lastState = mixed % 128;
        IntentManagerChooseAaid im = (IntentManagerChooseAaid) intentManager;
        mixed = (state ^ 0x7b) + ((state & 0x7b) << 1);
        lastState = mixed % 128;
        if (mixed % 2 == 0) {
            int unused = 55 / 0;
        }
        return im;
    }

    @Override
    public final IntentManagerBase getNewIntentManager()
    {
        IntentManagerChooseAaid im = new IntentManagerChooseAaid();
        int mixed = nextState + 63;
        lastState = mixed % 128;
        if (mixed % 2 == 0) {
            int unused = 82 / 0;
        }
        return im;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int state = nextState;
        // Twice OR minus XOR is again addition, so this is state + 57; state 0 gives 57, which is
        // odd and selects the else branch.
        int mixed = ((state | 0x39) << 1) - (state ^ 0x39);
        lastState = mixed % 128;
        int addFirst;
        if (mixed % 2 == 0) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.hypr_common_activity_fidoclient_choose_aaid);
            addFirst = 37;
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.hypr_common_activity_fidoclient_choose_aaid);
            addFirst = 32;
        }
        // Per WindowManager.LayoutParams, 32 is SOFT_INPUT_ADJUST_PAN and 37 adds
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE (5) to it; both branches otherwise do the same steps.
        getWindow().setSoftInputMode(addFirst);
        restoreBundle(savedInstanceState);
    }

    @Override
    public final void onResumeSteadyState() {
        try {
            Runnable runnable;
            try {
                Object[] args = {this, this};
                // The Runnable's class comes from ClassLookup and is built through a
                // (HyprChooseAaidActivity, Context) constructor, with this activity passed as both
                // arguments.
                runnable = (Runnable) ((Class<?>) ClassLookup.lookup(69, '\uf7d5', 69))
                        .getDeclaredConstructor(HyprChooseAaidActivity.class, Context.class).newInstance(args);
            } catch (Throwable throwable) {
                // Reflection wraps the constructor's own exception; rethrow that one
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                // With no cause attached, the original throwable is rethrown unchanged.
                throw throwable;
            }
            // runOnUiThread runs the Runnable at once when called on the UI thread and otherwise
            // posts it there.
            runOnUiThread(runnable);
            int mixed = lastState + 9;
            nextState = mixed % 128;
            if (mixed % 2 != 0) {
                throw null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so checked exceptions escape this override even though it
            // declares none; the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onPause() {
        int state = lastState;
        // Equals state + 119.
        int mixed = (state & 0x77) + (state | 0x77);
        nextState = mixed % 128;
        if (mixed % 2 != 0) {
            super.onPause();
            // errorOnBackgroundApp runs right after super.onPause on both paths.
            errorOnBackgroundApp();
            throw null;
        }
        super.onPause();
        errorOnBackgroundApp();
        state = lastState;
        mixed = (state & 0x39) + (state | 0x39);
        nextState = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
    }

    public final void onAaidPicked(String aaid) {
        // The spinner stays up while the activity finishes.
        displaySpinner(R.layout.hypr_common_view_progress_spinner);
        Intent intent = new Intent(); // allocate new Intent
        // The AAID goes under the "message" key, the same key HyprFidoClientActivity.restoreDb
        // reads from its launching intent.
        intent.putExtra("message", aaid);
        // The result must be set before finish() for the caller to receive it.
        setResult(RESULT_OK, intent);
        finish();
        int state = nextState;
        int mixed = (state & 0x4d) + (state | 0x4d);
        lastState = mixed % 128;
    }

    public final void onFail() {
        Intent intent = new Intent(); // allocate new Intent
        // An empty string is sent rather than leaving the extra out;
        // HyprFidoClientActivity.restoreDb treats an empty "message" as missing.
        intent.putExtra("message", "");
        setResult(RESULT_CANCELED, intent);
        finish();
        int state = lastState;
        int mixed = ((state | 0x51) << 1) - (state ^ 0x51);
        nextState = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityResume() {
        int state = lastState;
        // Equals state + 41.
        int mixed = ((state | 0x29) << 1) - (state ^ 0x29);
        nextState = mixed % 128;
        int parity = mixed % 2;
        // super.onActivityResume runs before the parity check, so it runs on every path.
        super.onActivityResume();
        if (parity != 0) {
            throw null;
        }
        state = nextState;
        mixed = (state ^ 0x13) + ((state & 0x13) << 1);
        lastState = mixed % 128;
        if (mixed % 2 == 0) {
            int unused = 49 / 0;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause, and the erased cast never fails at run time.
        throw (T) thrown;
    }
}
