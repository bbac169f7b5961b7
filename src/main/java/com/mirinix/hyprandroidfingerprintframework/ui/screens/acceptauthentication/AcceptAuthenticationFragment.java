package com.mirinix.hyprandroidfingerprintframework.ui.screens.acceptauthentication;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication.HyprAcceptAuthenticationFragment;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;

/**
 * Confirmation screen of the fingerprint flow. When the user accepts, its presenter hands over to
 * the fingerprint check.
 */
@Keep
public class AcceptAuthenticationFragment extends HyprAcceptAuthenticationFragment {

    public static AcceptAuthenticationFragment newInstance(BaseFragmentData fragmentData) {
        Bundle args = new Bundle();
        args.putSerializable("FragmentDataState", fragmentData);
        AcceptAuthenticationFragment fragment = new AcceptAuthenticationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        setPresenter(new AcceptAuthenticationPresenter(this));
        super.onResume();
    }
}
