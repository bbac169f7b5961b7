package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;

/**
 * Asks the user to accept or decline a request; the presenter that a subclass sets answers it.
 */
@Keep
public abstract class HyprAcceptAuthenticationFragment extends HyprBaseFragment implements HyprBaseScreenView {

    private HyprAcceptAuthenticationPresenter presenter;

    public void setPresenter(HyprAcceptAuthenticationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.hypr_common_fragment_accept_authentication;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.button_ok).setOnClickListener(v -> {
            HyprBaseActivity activity = getBaseActivity();
            if (presenter != null && activity != null) {
                presenter.onOk(activity);
            }
        });
        view.findViewById(R.id.button_cancel).setOnClickListener(v -> {
            HyprBaseActivity activity = getBaseActivity();
            if (presenter != null && activity != null) {
                presenter.onCancel(activity);
            }
        });
    }
}
