/*
 * Hosts the transaction-confirmation screen of the PIN flow on top of the shared
 * accept-transaction fragment. newInstance packs the fragment data into the arguments bundle. When
 * the view is created, saved state is restored before the base class sets up the view. Each resume
 * installs a fresh presenter and records a SHOW_UI_PIN_CONF performance timestamp.
 */
package com.mirinix.hyprandroidpinframework.ui.screens.accepttransaction;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction.HyprAcceptTransactionFragment;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidpinframework.App;

@Keep
public class AcceptTransactionFragment extends HyprAcceptTransactionFragment implements HyprBaseScreenView {

    /**
     * Built from the runtime class name, so a subclass gets its own name after the HYPR_PI_
     * prefix.
     */
    private final String logTag = "HYPR_PI_".concat(this.getClass().getSimpleName());

    /**
     * Return a new instance of the fragment with the State bundle that contains all the session and other data
     * that the UI needs in order to display the transaction details
     *
     * @param fragmentDataState
     * @return fragment
     */
    public static AcceptTransactionFragment newInstance(BaseFragmentData fragmentDataState) {
        Bundle bundle = new Bundle();
        // Stored as a Serializable in the fragment arguments, which Android keeps when it
        // re-creates the fragment.
        bundle.putSerializable("FragmentDataState", fragmentDataState);
        AcceptTransactionFragment fragment = new AcceptTransactionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTagName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before the superclass so restored state is in place first; savedInstanceState is
        // null on a first creation.
        restoreBundle(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        // A new presenter is made on every resume, ahead of the superclass's resume handling.
        setPresenter(new AcceptTransactionPresenter(this));
        super.onResume();
        HyprBaseActivity activity = getBaseActivity();
        // getBaseActivity can yield null, in which case no timestamp is recorded.
        if (activity != null) {
            HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.SHOW_UI_PIN_CONF);
            App.isShowDebug(activity, -1L);
        }
    }
}
