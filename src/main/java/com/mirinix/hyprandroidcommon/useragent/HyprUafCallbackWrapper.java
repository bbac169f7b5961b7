/*
 * Wraps a caller's HyprUserAgentCallback so that, before each success or failure is forwarded, the
 * relying party of the operation held by the given HyprUafUserAgent gets onDestroy. The operation
 * is looked up through HyprUafUserAgent.getOperation when the result arrives, not captured at
 * construction, so whichever operation the agent holds at that moment is the one released.
 */
package com.mirinix.hyprandroidcommon.useragent;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

/**
 * Releases the current operation's relying party before forwarding results to the wrapped callback.
 */
final class HyprUafCallbackWrapper implements HyprUserAgentCallback {
    /**
     * Caller's callback; each method forwards to it only after the relying-party cleanup has run.
     */
    private HyprUserAgentCallback callback;
    private HyprUafUserAgent agent;

    public HyprUafCallbackWrapper(HyprUafUserAgent agent, HyprUserAgentCallback callback) {
        this.agent = agent;
        this.callback = callback;
    }


    @Override
    public final void onFail(HyprBaseActivity activity, HyprStatusResult hyprStatusResult) {
        // The operation or its relying party can be null, for example before any operation starts
        // or after onOperationFinished clears the agent; then only the forwarding happens.
        if ((HyprUafUserAgent.getOperation(agent)!=null)
            && (HyprUafUserAgent.getOperation(agent).getRelyingParty()!=null)) {
            HyprUafUserAgent.getOperation(agent).getRelyingParty().onDestroy();
        }
        callback.onFail(activity, hyprStatusResult);
    }
    @Override
    public final void onSuccess(HyprBaseActivity activity) {
        if ((HyprUafUserAgent.getOperation(agent)!=null)
                    && (HyprUafUserAgent.getOperation(agent).getRelyingParty()!=null)) {
            HyprUafUserAgent.getOperation(agent).getRelyingParty().onDestroy();
        }
        callback.onSuccess(activity);
    }

    @Override
    public final void onSuccess(HyprBaseActivity activity, Object resultData) {
        if ((HyprUafUserAgent.getOperation(agent)!=null)
                    && (HyprUafUserAgent.getOperation(agent).getRelyingParty()!=null)) {
            HyprUafUserAgent.getOperation(agent).getRelyingParty().onDestroy();
        }
        callback.onSuccess(activity, resultData);
    }
}
