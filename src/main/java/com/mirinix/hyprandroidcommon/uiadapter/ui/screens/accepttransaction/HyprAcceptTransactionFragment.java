package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication.HyprAcceptAuthenticationFragment;

/**
 * The accept screen for a transaction: it also shows the transaction's amount, type and text.
 */
@Keep
public abstract class HyprAcceptTransactionFragment extends HyprAcceptAuthenticationFragment {

    protected HyprAcceptTransactionBaseFragmentData mFragmentData;

    @Override
    public void parseArguments(Bundle bundle) {
        if (bundle != null && bundle.get("FragmentDataState") instanceof HyprAcceptTransactionBaseFragmentData) {
            mFragmentData = (HyprAcceptTransactionBaseFragmentData) bundle.get("FragmentDataState");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mFragmentData != null) {
            ((TextView) view.findViewById(R.id.text_transaction_amount)).setText(mFragmentData.getAmount());
            ((TextView) view.findViewById(R.id.text_transaction_type)).setText(mFragmentData.getType());
            ((TextView) view.findViewById(R.id.text_transaction_text)).setText(mFragmentData.getText());
        }
    }
}
