/*
 * Click listener for the QR button of the add-machine selection screen. On a click it forwards the
 * activity captured at resume time to the presenter's QR action.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.select;

import android.view.View;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;

final class HyprSelectAddMachineFragment$4 implements View.OnClickListener {

    private HyprSelectAddMachineFragment fragment;
    private HyprBaseActivity activity;
    // Counters that drive the opaque branch checks in this class.
    private static int branchState = 0;
    private static int branchSeed = 1;

    public HyprSelectAddMachineFragment$4(HyprSelectAddMachineFragment fragment, HyprBaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = branchSeed + 33;
        branchState = i % 128;
        if (i % 2 != 0) {
            HyprSelectAddMachineFragment.presenterOf(this.fragment);
            throw null;
        }
        // The presenter is looked up through presenterOf on each click rather than stored, so the
        // listener uses whatever presenter the fragment holds at click time.
        if (HyprSelectAddMachineFragment.presenterOf(this.fragment) != null) {
            int i2 = branchState + 45;
            branchSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            // A null activity, which happens when getBaseActivity gave null at resume, turns the
            // click into a no-op.
            if (this.activity != null) {
                HyprSelectAddMachineFragment.presenterOf(this.fragment).onAddMachineQr(this.activity);
            }
        }
    }
}
