/*
 * Process-action activity with no layout of its own: setup comes entirely from the base onCreate,
 * and back presses are ignored.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.activities;

import android.os.Bundle;

import androidx.annotation.Keep;

@Keep
public final class HyprProcessActionActivity extends HyprBaseUiAdapterActivity
{
    private final String logTag10 = "HYPR_CM_" + this.getClass().getSimpleName();

    @Override
    public final void onBackPressed()
    {
        // do nothing
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
