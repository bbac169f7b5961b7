/*
 * Click listener for the PIN button of the add-machine selection screen. It holds the fragment and
 * the activity captured when the fragment resumed, and on a click asks the fragment's current
 * presenter to start the PIN flow.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.select;

import android.view.View;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;

final class HyprSelectAddMachineFragment$2 implements View.OnClickListener {

    private HyprSelectAddMachineFragment fragment;
    private HyprBaseActivity activity;
    // Counters that drive the opaque branch checks in this class.
    private static int branchState = 0;
    private static int branchSeed = 1;

    public HyprSelectAddMachineFragment$2(HyprSelectAddMachineFragment fragment, HyprBaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The presenter is read fresh through presenterOf. Both it and the captured activity must
        // be non-null; if either is null, the click does nothing.
        if (HyprSelectAddMachineFragment.presenterOf(this.fragment) != null && this.activity != null) {
            int i = branchSeed + 23;
            branchState = i % 128;
            if (i % 2 != 0) {
                HyprSelectAddMachineFragment.presenterOf(this.fragment).onAddMachinePin(this.activity);
                throw null;
            }
            HyprSelectAddMachineFragment.presenterOf(this.fragment).onAddMachinePin(this.activity);
            int i2 = branchSeed + 95;
            branchState = i2 % 128;
            int i3 = i2 % 2;
        }
    }
}
