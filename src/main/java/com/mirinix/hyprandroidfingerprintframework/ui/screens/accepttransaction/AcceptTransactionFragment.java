package com.mirinix.hyprandroidfingerprintframework.ui.screens.accepttransaction;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction.HyprAcceptTransactionFragment;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;

/**
 * Confirmation screen of the fingerprint flow. When the user accepts, its presenter hands over to
 * the fingerprint check.
 */
@Keep
public class AcceptTransactionFragment extends HyprAcceptTransactionFragment {

    public static AcceptTransactionFragment newInstance(BaseFragmentData fragmentData) {
        Bundle args = new Bundle();
        args.putSerializable("FragmentDataState", fragmentData);
        AcceptTransactionFragment fragment = new AcceptTransactionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        setPresenter(new AcceptTransactionPresenter(this));
        super.onResume();
    }
}
