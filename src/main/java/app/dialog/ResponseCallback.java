package app.dialog;

import unnamed.AuthTypes;
import unnamed.CancelledResult;
import unnamed.DispatchRunnable;
import unnamed.NfcState;
import unnamed.ResultListener;

/**
 * Implements a {@link CallbackHandler} that forwards events of a {@link ConnectionCallback}
 * to its dispatcher.
 */
public final class ResponseCallback implements ResultListener
{
    /**
     * Flow counters updated on each call.
     */
    public static int responseCounter;

    public static int responseFlag = 1;

    /**
     * {@link ConnectionCallback} that owns this object.
     */
    public ConnectionCallback owner;

    /**
     * Delivers the {@link AuthTypes} to the dispatcher.
     *
     * @param response
     *         {@link AuthTypes} containing the authentication information
     */
    @Override
    public final void onPrimaryEvent(AuthTypes response)
    {
        int step = responseCounter + 91;
        responseFlag = step % 128;
        // owner must be set before any event arrives; the result is delivered with the owner's
        // controller.
        owner.dispatcher.onItemBound(response, owner.controller);
        int endStep = responseFlag + 47;
        responseCounter = endStep % 128;
        if (endStep % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Handles a {@link NfcState} event.
     */
    @Override
    public final void onSecondaryEvent(NfcState nfcState)
    {
        int step = responseFlag + 27;
        responseCounter = step % 128;
        // Only UNAVAILABLE can cancel, and only while the prompt is active; every other case falls
        // through to the UI-thread dispatch.
        if (nfcState == NfcState.UNAVAILABLE) {
            int checkStep = responseFlag + 31;
            responseCounter = checkStep % 128;
            boolean onUI = owner.controller.promptInfo.isEnabled();
            if (checkStep % 2 != 0) {
                int trap = 31 / 0;
            }
            if (onUI) {
                // The return keeps a cancellation from being followed by the UI-thread dispatch.
                owner.dispatcher.onItemAction(CancelledResult.CANCELLED, owner.controller);
                int endStep = responseCounter + 105;
                responseFlag = endStep % 128;
                return;
            }
        }

        // runOnUiThread runs at once when already on the UI thread and otherwise posts to it.
        owner.fragment.runOnUiThread(new DispatchRunnable(this, 5));

    }
}
