/*
 * Passes an operation's outcome straight to the adapter, onFail to onActionFail and onSuccess to
 * onActionSuccess, together with the activity given at construction. Unlike the action callback,
 * it does no logging, no data reset and no null check.
 */
package com.mirinix.hyprandroidcommon.uiadapter.adapters;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

final class HyprUiAdapterActivityCallback implements HyprUserAgentOperation.HyprOperationCallback {

    private HyprUiAdapter adapter;
    /**
     * This is a strong reference, so the activity stays reachable for as long as this callback is
     * held.
     */
    private HyprBaseActivity activity;

    public HyprUiAdapterActivityCallback(HyprUiAdapter adapter, HyprBaseActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onFail(HyprStatusResult hyprStatusResult)
    {
        adapter.onActionFail(activity, hyprStatusResult);
    }

    @Override
    public final void onSuccess()
    {
        adapter.onActionSuccess(activity);
    }
};
