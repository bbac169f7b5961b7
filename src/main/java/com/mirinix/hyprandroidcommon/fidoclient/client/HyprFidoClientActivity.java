/*
 * Runs the main FIDO client screen and rebuilds its ClientDataModel from the launching intent.
 * restoreDb reads, in order, the persona, the UAF intent type, the JSON completion status, the
 * message and the JSON channel bindings, storing each one that is present and non-empty. If the
 * channel bindings fail to parse, the activity returns a FIDO_CLIENT failure through
 * returnFailFinish. restoreBundle brings the model and the intent manager back from saved state,
 * and back presses are ignored. The static counters lastState and nextState are shared with every
 * instance.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.fidoclient.model.ClientDataModel;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.fidomodel.data.ChannelBindings;
import com.mirinix.hyprandroidcommon.fidomodel.data.CompletionStatusMessage;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;

import unnamed.BindingUtils;

/**
 * HyprFidoClientActivity
 * Child activity of HyprBaseClientActivity
 */
public final class HyprFidoClientActivity extends HyprBaseClientActivity
{
    // Parity counters; their values pick the branches taken below.
    private static int lastState = 1, nextState;
    private final String logTag2 = "HYPR_CM_HyprFidoClientActivity";

    @Override
    public final IntentManagerBase restoreIntentManager(Serializable intentManager) {
        int state = nextState;
        int mixed = state + 85;
        lastState = mixed % 128;
        // The cast throws ClassCastException for any other saved type.
        IntentManagerClient im = (IntentManagerClient) intentManager;
        // Built from the original state, not from the value just stored, so the first update is
        // overwritten.
        mixed = state + 125;
        lastState = mixed % 128;
        if (mixed % 2 == 0) {
            int unused = 95 / 0;
        }
        return im;
    }

    @Override
    public final IntentManagerBase getNewIntentManager()
    {
        IntentManagerClient im = new IntentManagerClient();
        int mixed = nextState + 55;
        lastState = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return im;
    }

    @Override
    public final void restoreDb() {
        int state = lastState;
        // Equals state + 1; state 1 gives 2.
        int mixed = ((state | 1) << 1) - (state ^ 1);
        nextState = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        // An existing model or intent manager is reused, not replaced, so values already set, for
        // example by restoreBundle, survive.
        if (clientDataModel == null)
        {
            clientDataModel = new ClientDataModel(this);
        }
        if (intentManager == null)
        {
            intentManager = new IntentManagerClient();
        }
        clientDataModel.restoreCurOpPersist(this);
        Intent intent = getIntent();
        // The persona is applied only when the extra exists and is non-null; a non-HyprPersona
        // value fails the cast.
        if (intent.hasExtra("INTENT_KEY_PERSONA_DATA") && intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA") != null) {
            state = lastState;
            mixed = (state ^ 0x77) + ((state & 0x77) << 1);
            nextState = mixed % 128;
            HyprPersona persona = (HyprPersona)intent.getSerializableExtra("INTENT_KEY_PERSONA_DATA");
            clientDataModel.setHyprPersona(persona);
            state = lastState;
            mixed = ((state | 0x41) << 1) - (state ^ 0x41);
            nextState = mixed % 128;
        }
        if (intent.hasExtra("UAFIntentType")) {
            state = lastState;
            mixed = (state & 0x45) + (state | 0x45);
            nextState = mixed % 128;
            if (mixed % 2 != 0) {
                TextUtils.isEmpty(intent.getStringExtra("UAFIntentType"));
                throw null;
            }
            String uafIntentTypeStr = intent.getStringExtra("UAFIntentType");
            // A null or empty type is skipped; an unknown name makes valueOf throw
            // IllegalArgumentException, which this method does not catch.
            if (!TextUtils.isEmpty(uafIntentTypeStr)) {
                state = lastState;
                mixed = ((state | 0x1b) << 1) - (state ^ 0x1b);
                nextState = mixed % 128;
                UafIntentType uafIntentType = UafIntentType.valueOf(uafIntentTypeStr);
                clientDataModel.getIntentData().setUafIntentType(uafIntentType);
                if (mixed % 2 != 0) {
                    int unused = 70 / 0;
                }
            }
        }

        String statusMsgJson;
        // The assignment inside the condition runs only when the extra exists, so statusMsgJson is
        // never read unassigned.
        if (intent.hasExtra("INTENT_KEY_COMP_STATUS_MESSAGE")
                && !TextUtils.isEmpty(statusMsgJson = intent.getStringExtra("INTENT_KEY_COMP_STATUS_MESSAGE")))
        {
            try
            {
                clientDataModel.setCompletionStatusMessage(
                        new Gson().fromJson(statusMsgJson, CompletionStatusMessage.class));
            }
            catch (Exception ex)
            {
                // Malformed JSON is only logged, in debug builds, and any completion status
                // already in the model is kept.
                if (App.isShowDebug(this, -1L))
                {
                    Log.e(logTag2, "restoreBundle comp status error", ex);
                }
            }
        }

        String messageExtra;
        if (intent.hasExtra("message"))
        {
            messageExtra = intent.getStringExtra("message");
            // An empty message is not stored, so a cancelled pick that sends "" leaves the model's
            // message as it was.
            if (!TextUtils.isEmpty(messageExtra))
            {
                mixed = nextState + 65;
                lastState = mixed % 128;
                clientDataModel.getIntentData().setMessageExtra(messageExtra);
            }
            else if (App.isShowDebug(this, -1L))
            {
                state = nextState;
                mixed = (state ^ 0x3d) + ((state & 0x3d) << 1);
                lastState = mixed % 128;
                Log.e(logTag2, "restoreBundle messageExtra was empty");
                if (mixed % 2 == 0) {
                    int unused = 52 / 0;
                }
            }
        }

        if (intent.hasExtra("channelBindings"))
        {
            mixed = nextState + 39;
            lastState = mixed % 128;
            // The messageExtra variable is reused here to hold the channel bindings JSON.
            messageExtra = intent.getStringExtra("channelBindings");
            if (!TextUtils.isEmpty(messageExtra))
            {
                try
                {
                    clientDataModel.getIntentData().setChannelBindings(
                            new Gson().fromJson(messageExtra, ChannelBindings.class));
                    // A successful parse returns early, which skips the final counter update.
                    return;
                }
                catch (Exception ex)
                {
                    if (App.isShowRelease(this, 65665L))
                    {
                        Log.e(logTag2, "restoreBundle channel bindings error", ex);
                        state = lastState;
                        mixed = (state & 0x27) + (state | 0x27);
                        nextState = mixed % 128;
                    }
                    // On a parse failure, a display error is built from the exception and a fixed
                    // prefix, and the activity finishes as a FIDO_CLIENT failure with
                    // CONTACT_SUPPORT as the action; with no return after it, control then reaches
                    // the final counter update.
                    String errorMsg = BindingUtils.buildErrorMessage(ex, new StringBuilder("restoreBundle channelBindings JSONException: "));
                    HyprStatusResult status = new HyprStatusResult(
                            HyprStatusResult.StatusType.FIDO_CLIENT,
                            255,
                            errorMsg,
                            4010,
                            getString(R.string.hypr_error_display_operation_failed),
                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                    returnFailFinish(getReturnIntentTypeName(), status);
                }
            }
        }

        mixed = nextState + 25;
        lastState = mixed % 128;
    }

    @Override
    public final void restoreBundle(Bundle savedInstanceState) {
        int state = lastState;
        // Equals state + 97.
        int mixed = (state ^ 0x61) + ((state & 0x61) << 1);
        int updated = mixed % 128;
        nextState = updated;
        // On a fresh launch the Bundle is null and nothing is restored.
        if (savedInstanceState != null) {
            mixed = (updated ^ 0x3f) + ((updated & 0x3f) << 1);
            lastState = mixed % 128;
            clientDataModel = (ClientDataModel) savedInstanceState.getSerializable("DATA_MODEL_KEY");
            // Goes through restoreIntentManager, so the saved object is cast to
            // IntentManagerClient.
            intentManager = restoreIntentManager(savedInstanceState.getSerializable("INTENT_MANAGER_KEY"));
            state = lastState;
            mixed = (state & 9) + (state | 9);
            nextState = mixed % 128;
        }
    }

    // Back navigation is deliberately ignored
    @Override
    public final void onBackPressed() {
        // No super call, so the back button leaves this activity open.
        int mixed = nextState + 11;
        lastState = mixed % 128;
    }
}
