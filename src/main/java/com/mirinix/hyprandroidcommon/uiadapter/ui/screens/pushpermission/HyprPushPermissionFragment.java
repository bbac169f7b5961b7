/*
 * Shows the push-permission screen with an OK and a cancel button and passes each tap to a
 * HyprPushPermissionPresenter. The buttons are looked up in onViewCreated, and their listeners are
 * attached in onResume once the presenter and hosting activity exist. Pausing the screen calls the
 * activity's errorOnBackgroundApp.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pushpermission;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;

@Keep
public class HyprPushPermissionFragment extends HyprBaseFragment implements HyprBaseScreenView {
    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

    private Button okButton;
    private Button cancelButton;
    private HyprPushPermissionPresenter presenter;

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.hypr_common_fragment_push_permission;
    }

    public HyprPushPermissionFragment() {
    }

    public static HyprPushPermissionFragment newInstance(final BaseFragmentData data) {
        final Bundle args = new Bundle();
        // The screen data is serialized into the arguments under the key FragmentDataState.
        args.putSerializable("FragmentDataState", data);
        final HyprPushPermissionFragment fragment = new HyprPushPermissionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPauseFragment() {
        final HyprBaseActivity baseActivity = getBaseActivity();
        // errorOnBackgroundApp is called on every pause while an activity is attached.
        if (baseActivity != null) {

            if (App.isShowDebug(baseActivity, -1L)) {
                baseActivity.isFinishing();
            }

            baseActivity.errorOnBackgroundApp();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter is created on the first resume and reused on later ones.
        if (presenter == null) {
            presenter = new HyprPushPermissionPresenter(this);
        }

        final HyprBaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            // The buttons stay null if the layout has no view with that id, and then no listener
            // is attached. Each resume sets a new listener that replaces the earlier one and
            // captures the activity current at that resume.
            if (okButton != null) {
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        presenter.onConfirm(baseActivity);
                    }
                });
            }
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        presenter.onCancel(baseActivity);
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Saved state is restored before the button lookups.
        restoreBundle(savedInstanceState);

        okButton = view.findViewById(R.id.button_ok);
        cancelButton = view.findViewById(R.id.button_cancel);
    }
}
