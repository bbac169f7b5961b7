/*
 * Selection screen where the user picks how to add a machine: by QR code, by PIN, or cancel.
 * onViewCreated restores saved state and finds the three buttons in the inflated layout. onResume
 * then creates the presenter if needed and attaches fresh click listeners, each given the activity
 * attached at that moment. The QR and PIN listeners reach the private presenter through the static
 * presenterOf accessor and call onAddMachineQr or onAddMachinePin. The fragment lifecycle runs
 * onViewCreated before onResume, so the listeners go onto buttons that are already found.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.select;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;

@Keep
public final class HyprSelectAddMachineFragment extends HyprBaseFragment implements HyprBaseScreenView {

    private final String tag = "ACME_CM_HyprSelectAddMachineFragment";
    /**
     * Created on the first onResume and null until then; presenterOf passes that null on to its
     * callers.
     */
    private HyprSelectAddMachinePresenter presenter;
    /**
     * These button views are set in onViewCreated and stay null if the layout lacks their ids, so
     * onResume checks each before attaching a listener.
     */
    private RelativeLayout qrButton;
    private RelativeLayout pinButton;
    private RelativeLayout cancelButton;
    // Counters that drive the opaque branch checks in this class.
    private static int branchState = 0;
    private static int branchSeed = 1;

    /**
     * Factory method to generate the actual fragment instance.
     *
     * @param fragmentData data to persist to the bundle for reloading.
     * @return the fragment instance.
     */
    public static HyprSelectAddMachineFragment newInstance(BaseFragmentData fragmentData) {
        Bundle args = new Bundle();
        args.putSerializable("FragmentDataState", fragmentData);
        HyprSelectAddMachineFragment fragment = new HyprSelectAddMachineFragment();
        fragment.setArguments(args);
        int i = branchState + 123;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return fragment;
    }

    /**
     * Access the presenter.
     *
     * @param fragment the instance to be accessed.
     * @return the presenter.
     */
    public static HyprSelectAddMachinePresenter presenterOf(HyprSelectAddMachineFragment fragment) {
        int i = branchState;
        int i2 = i + 55;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // The static accessor lets the listener classes in this package read the private field; it
        // gives null before the first onResume.
        HyprSelectAddMachinePresenter hyprSelectAddMachinePresenter = fragment.presenter;
        int i4 = i + 49;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 98 / 0;
        }
        return hyprSelectAddMachinePresenter;
    }

    /**
     * Supply the layout for this fragment.
     *
     * @return the id for the layout.
     */
    @Override
    public final int getFragmentLayout() {
        int i = branchSeed;
        int i2 = i + 19;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // This layout must contain button_qr, button_pin and button_cancel, which onViewCreated
        // looks up.
        int layout = R.layout.hypr_common_fragment_machine_add_selection;
        int i4 = i + 63;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return layout;
    }

    @Override
    public final String getTagName() {
        int i = branchState + 63;
        int i2 = i % 128;
        branchSeed = i2;
        if (i % 2 == 0) {
            throw null;
        }
        i2 += 53;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        // A fixed name equal to the class's simple name; the class is final, so it matches what
        // getClass would give.
        return "HyprSelectAddMachineFragment";
    }

    @Override
    public final void onResume() {
        int i = branchSeed + 115;
        branchState = i % 128;
        int i2 = i % 2;
        // Here the base resume runs first, before the presenter exists, which is the reverse of
        // the order used in the progress fragments.
        super.onResume();
        if (this.presenter == null) {
            this.presenter = new HyprSelectAddMachinePresenter(this);
        }
        // Captured once per resume and handed to the QR and PIN listeners. It may be null, which
        // those listeners check on each click.
        final HyprBaseActivity baseActivity = getBaseActivity();
        if (qrButton != null) {
            // The listeners are replaced on every resume, so each one holds the activity from the
            // latest resume.
            qrButton.setOnClickListener(new HyprSelectAddMachineFragment$4(this, baseActivity));
        }
        if (pinButton != null) {
            pinButton.setOnClickListener(new HyprSelectAddMachineFragment$2(this, baseActivity));
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new HyprSelectAddMachineFragment$5(this));
            int i3 = branchState + 85;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int i = branchSeed + 123;
        branchState = i % 128;
        int i2 = i % 2;
        super.onViewCreated(view, savedInstanceState);
        restoreBundle(savedInstanceState);
        // findViewById gives null when an id is missing from the view tree; onResume then skips
        // that button.
        qrButton = view.findViewById(R.id.button_qr);
        pinButton = view.findViewById(R.id.button_pin);
        cancelButton = view.findViewById(R.id.button_cancel);
        int i3 = branchState + 19;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
