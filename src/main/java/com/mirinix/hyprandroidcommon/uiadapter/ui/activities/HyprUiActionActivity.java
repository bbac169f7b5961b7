/*
 * UI-action activity that runs the base adapter setup and remote-device session check, then sets
 * its action layout; back presses keep default handling.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.activities;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;

@Keep
public final class HyprUiActionActivity extends HyprBaseUiAdapterActivity
{
    private final String logTag11 = "HYPR_CM_" + this.getClass().getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hypr_common_activity_ui_action_activity);
    }


}
