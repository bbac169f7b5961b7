package app.dialog;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;

import app.session.SessionCallback;
import unnamed.AbstractWallet;
import unnamed.AuthResult;
import unnamed.AuthTypes;
import unnamed.CancelledResult;
import unnamed.ChallengeStore;
import unnamed.EntryRegistry;
import unnamed.KeyedChannel;
import unnamed.ResultListener2;

/**
 * Implements a {@link PinPadView.PinPadListener} that binds the detail view with the {@link PromptPage}.
 */
public final class ConnectionCallback implements PinPadView.PinPadListener
{
    /**
     * Flow counters updated on each call.
     */
    public static int callbackCounter;

    public static int callbackFlag = 1;

    /**
     * {@link PromptPage} on which to perform actions.
     */
    public final PromptPage controller;

    /**
     * {@link ResultListener2} to which authentication events are dispatched.
     */
    public final ResultListener2 dispatcher;

    /**
     * {@link FragmentActivity} on which callbacks are run
     */
    public final FragmentActivity fragment;

    /**
     * Constructs a new instance
     *
     * @param promptPage
     *         {@link PromptPage} to which events are dispatched.
     * @param dispatcher
     *         {@link SessionCallback} to which authentication events are dispatched.
     * @param fragment
     *         {@link FragmentActivity} on which callbacks are run
     */
    public ConnectionCallback(PromptPage promptPage, SessionCallback dispatcher, FragmentActivity fragment)
    {
        // All three references are final and set only here.
        this.controller = promptPage;
        this.dispatcher = dispatcher;
        this.fragment = fragment;
    }

    /**
     * Called when the UI or the request is cleared.
     */
    @Override
    public final void onCleared()
    {
        int step = callbackFlag + 29;
        callbackCounter = step % 128;
        // Clearing is reported to the dispatcher only when the controller has an authenticator.
        if (controller.getAuthenticator() != null)
        {
            int clearStep = callbackCounter + 37;
            callbackFlag = clearStep % 128;
            dispatcher.onCompleted(controller);
        }
        int endStep = callbackFlag + 1;
        callbackCounter = endStep % 128;
        if (endStep % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Called when the input has changed.
     */
    @Override
    public final void onChanged()
    {
        int step = callbackFlag + 15;
        callbackCounter = step % 128;
        // Clear the secondary message of the prompt fragment
        controller.promptFragment.setSubtitle(null);
        int endStep = callbackCounter + 107;
        callbackFlag = endStep % 128;
    }

    /**
     * Called when the user has provided valid input.
     *
     * @param digest
     *         Bytes of the input
     */
    @Override
    public final void onComplete(byte[] digest)
    {
        // Create a result to be delivered
        AuthResult result = new AuthResult(AuthTypes.AuthStrength.IMPLICIT, new Date(), new KeyedChannel(digest));

        // While promptInfo is active and no confirmation is required, the input is cancelled and
        // the return skips all delivery below.
        if (controller.promptInfo.isEnabled())
        {
            int step = callbackCounter + 75;
            callbackFlag = step % 128;
            if (step % 2 == 0) {
                int trap = 11 / 0;
            }
            if (!controller.confirmRequired)
            {
                dispatcher.onItemAction(CancelledResult.CANCELLED, controller);
                int cancelStep = callbackCounter + 55;
                callbackFlag = cancelStep % 128;
                return;
            }
        }
        // With confirmation required, the IMPLICIT result built above is replaced by an EXPLICIT
        // one and delivered directly.
        if (controller.confirmRequired)
        {
            // Construct a result with explicit user confirmation through UI
            result = new AuthResult(AuthTypes.AuthStrength.EXPLICIT, new Date(), new KeyedChannel(digest));
            // Deliver the result
            dispatcher.onItemBound(result, controller);
        } else {
            // Without confirmation, the IMPLICIT result goes to promptInfo and answers come back
            // through ResponseCallback.
            AbstractWallet promptInfo = controller.promptInfo;
            FragmentActivity fragment = this.fragment;
            ResponseCallback responseCallback = new ResponseCallback();
            // owner must be set before authenticate, since the callback reaches dispatcher,
            // controller and fragment through it.
            responseCallback.owner = this;
            // The challenge store is built from the data of the same result that is passed to
            // authenticate.
            ChallengeStore challengeStore = new ChallengeStore(EntryRegistry.getInstance(), result.getData());
            // confirmRequired is always false in this branch.
            promptInfo.notifyRequest(fragment, result, responseCallback, challengeStore, controller.confirmRequired);
            int endStep = callbackCounter + 49;
            callbackFlag = endStep % 128;
            if (endStep % 2 == 0) {
                int trap = 23 / 0;
            }
        }
    }
}
