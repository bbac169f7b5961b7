/*
 * Click listener set on the cancel button; its onClick only updates the class's static counters
 * and makes no call on the fragment or the presenter.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.select;

import android.view.View;

final class HyprSelectAddMachineFragment$5 implements View.OnClickListener {
    // Counters that drive the opaque branch checks in this class.
    private static int branchState = 0;
    private HyprSelectAddMachineFragment fragment;
    private static int branchSeed = 1;

    public HyprSelectAddMachineFragment$5(HyprSelectAddMachineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = branchSeed + 83;
        branchState = i % 128;
        int i2 = i % 2;
    }
}
