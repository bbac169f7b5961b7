/*
 * Takes the progress data reference from its view once, at construction, and receives cancel
 * requests, with the activity and user-agent operation, from the progress fragment's cancel
 * button.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;

@Keep
public class HyprProgressPresenter{

    /**
     * Set only in the constructor, so it keeps pointing at the object the view held then.
     */
    protected HyprProgressFragmentData mFragmentData;
    private final String logTag = "HYPR_CM_" + this.getClass().getSimpleName();
    private static int sPresenterState = 1;
    private static int sPresenterStateSeed = 0;

    public HyprProgressPresenter(HyprProgressView view) {
        mFragmentData = view.getHyprProgressFragmentData();
    }

    public void onCancel(HyprBaseActivity activity, HyprUserAgentOperation operation) {
        sPresenterState = (sPresenterStateSeed + 53) % 128;
        if ((53 + sPresenterStateSeed) % 2 == 0) {
            int i1 = 2 / 0;
        }
    }
}
