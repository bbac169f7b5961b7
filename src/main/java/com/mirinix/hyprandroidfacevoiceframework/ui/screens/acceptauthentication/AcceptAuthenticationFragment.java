/*
 * Builds and runs the confirmation screen that comes before face-and-voice verification, paired
 * with AcceptAuthenticationPresenter. newInstance packs the fragment data into the arguments
 * Bundle. onViewCreated restores saved state before the base view setup runs. Each onResume
 * installs a new presenter and, while an activity is attached, records the SHOW_UI_FACE_CONF
 * timestamp that the presenter's FINISH_UI_FACE_CONF later closes.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.screens.acceptauthentication;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication.HyprAcceptAuthenticationFragment;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidfacevoiceframework.App;

@Keep
public class AcceptAuthenticationFragment extends HyprAcceptAuthenticationFragment implements HyprBaseScreenView {

    private final String logTag = "HYPR_FV_" + this.getClass().getSimpleName();

    //static method for creating a new instance
    public static AcceptAuthenticationFragment newInstance(BaseFragmentData fragmentData) {

        //set the fragment data state
        Bundle bundle = new Bundle();
        // Kept in the arguments so the data is still there when Android recreates the fragment
        // through its no-argument constructor.
        bundle.putSerializable("FragmentDataState", fragmentData);

        //create the screen fragment
        AcceptAuthenticationFragment fragment = new AcceptAuthenticationFragment();
        //set the arguments
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public String getTagName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        // Set before super.onResume so the base class already has this presenter when its resume
        // logic runs.
        setPresenter(new AcceptAuthenticationPresenter(this));
        super.onResume();
        HyprBaseActivity activity = getBaseActivity();
        // The fragment may be detached, in which case no timing is recorded.
        if(null != activity) {
            HyprPerf.getInstance().addTimestamp(activity, HyprTimestampType.SHOW_UI_FACE_CONF);
            App.isShowDebug(activity, -1L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restored before the base class builds the view, so that setup sees the saved state.
        restoreBundle(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

}
