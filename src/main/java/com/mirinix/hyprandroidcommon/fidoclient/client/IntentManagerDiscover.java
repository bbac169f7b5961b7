/*
 * Drives the discovery step of the FIDO client's intent flow. onPrepare hands the activity to a
 * new IntentTypeDiscover, which starts the request. onActivityResult flags replies that carry
 * request code 12120 for processing. onResultReceived then gives IntentTypeDiscover.finishActivity
 * either the reply's message extra or an empty string. No per-request state is kept on the
 * instance between these calls.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Intent;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;

public final class IntentManagerDiscover extends IntentManagerBase
{
    private static final long serialVersionUID = 42;
    private static int flowCounter = 1;
    private static int flowToggle;
    private final String logTag;

    public IntentManagerDiscover()
    {
        super();
        logTag = "HYPR_CM_IntentManagerDiscover";
    }

    /**
     * Reports the name of the DISCOVER_RESULT constant as this manager's intent type.
     */
    @Override
    public final String getIntentTypeName()
    {
        int i = flowCounter + 119;
        flowToggle = i % 128;
        String toString;
        if (i % 2 != 0) {
            toString = UafIntentType.DISCOVER_RESULT.name();
            int i1 = 45 / 0;
        } else {
            toString = UafIntentType.DISCOVER_RESULT.name();
        }
        int i2 = flowToggle + 9;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return toString;
    }

    @Override
    public final void onActivityResult(final HyprFidoClientInterface activity, final int i, final int i2,
        final Intent intent)
    {
        int counter = flowCounter;
        int i3 = (counter ^ 0x3f) + ((counter & 0x3f) << 1);
        flowToggle = i3 % 128;
        int i4 = i3 % 2;
        App.isShowDebug(activity.getBaseActivity(), -1L);
        // Only request code 12120 is acted on. The result code and the intent are not inspected
        // here, whereas the get-registrations manager validates the ASM reply before it sets the
        // same flag.
        if (i == 12120) {
            activity.getActivityResultData().setProcessActivityResult(true);
            int i5 = flowCounter + 13;
            flowToggle = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    @Override
    public final void onPrepare(final HyprFidoClientInterface activity)
    {
        new IntentTypeDiscover().process(activity);
        int counter = flowCounter;
        int i = ((counter | 0x25) << 1) - (counter ^ 0x25);
        flowToggle = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onResultReceived(final HyprFidoClientInterface activity,
        final ActivityResultData activityResultData)
    {
        // A new IntentTypeDiscover is built here instead of reusing the one from onPrepare,
        // because nothing is stored on the instance between calls.
        final IntentTypeDiscover intentTypeDiscover = new IntentTypeDiscover();
        String uafRegResponseData;
        // On a non-success status an empty string is passed instead of the message extra, so
        // finishActivity is still called whichever way the reply went.
        if (activityResultData.getHyprStatusResult().isSuccess()) {
            int counter = flowCounter;
            int i = (counter ^ 0x17) + ((counter & 0x17) << 1);
            flowToggle = i % 128;
            int i1 = i % 2;
            uafRegResponseData = activityResultData.getMessageExtra();
            int counter2 = flowCounter;
            int i2 = ((counter2 | 0x49) << 1) - (counter2 ^ 0x49);
            flowToggle = i2 % 128;
            int i3 = i2 % 2;
        } else {
            uafRegResponseData = "";
        }
        intentTypeDiscover.finishActivity(activity, uafRegResponseData);
        int counter3 = flowCounter;
        int i4 = ((counter3 | 0x6f) << 1) - (counter3 ^ 0x6f);
        flowToggle = i4 % 128;
        int i5 = i4 % 2;
    }
}
