/*
 * Shows the PIN confirmation screen. newInstance packs the screen data into the fragment
 * arguments, and onViewCreated restores saved state before the base class handles the view. Each
 * onResume attaches a new AcceptAuthenticationPresenter and records the SHOW_UI_PIN_CONF timestamp
 * on the hosting activity. The static counters are shared by all instances.
 */
package com.mirinix.hyprandroidpinframework.ui.screens.acceptauthentication;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.acceptauthentication.HyprAcceptAuthenticationFragment;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidpinframework.App;

@Keep
public class AcceptAuthenticationFragment extends HyprAcceptAuthenticationFragment implements HyprBaseScreenView {
    private final String logTag = "HYPR_PI_".concat(getClass().getSimpleName());
    // Shared counters stepped on every call; certain parities deliberately fault
    private static int stateCounter = 1;
    private static int savedState;

    public static AcceptAuthenticationFragment newInstance(BaseFragmentData fragmentData) {
        Bundle args = new Bundle();
        // Stored in the arguments under "FragmentDataState", so the data is recreated along with
        // the fragment.
        args.putSerializable("FragmentDataState", fragmentData);
        AcceptAuthenticationFragment fragment = new AcceptAuthenticationFragment();
        fragment.setArguments(args);
        // The counter steps by 101: from the starting value 1 it reaches 102, which savedState
        // keeps as 102 % 128 = 102.
        int next = stateCounter + 101;
        savedState = next % 128;
        int modulo = next % 2;
        return fragment;
    }

    @Override
    public String getTagName() {
        int next = savedState + 33;
        stateCounter = next % 128;
        int modulo = next % 2;
        // Uses the runtime class, so a subclass reports its own name.
        String simpleName = getClass().getSimpleName();
        int current = savedState;
        // (a^b)+((a&b)<<1) equals a + b, so after is savedState + 65.
        int after = (current ^ 0x41) + ((current & 0x41) << 1);
        stateCounter = after % 128;
        if (after % 2 == 0) {
            int crash = 21 / 0;
        }
        return simpleName;
    }

    @Override
    public void onResume() {
        // A new presenter is attached before super.onResume runs, replacing any presenter from an
        // earlier resume.
        setPresenter(new AcceptAuthenticationPresenter(this));
        super.onResume();
        HyprBaseActivity baseActivity = getBaseActivity();
        // The timestamp and the debug check both need the hosting activity, so a fragment without
        // one skips both.
        if (baseActivity != null) {
            int next = savedState + 43;
            stateCounter = next % 128;
            int modulo = next % 2;
            HyprPerf.getInstance().addTimestamp(baseActivity, HyprTimestampType.SHOW_UI_PIN_CONF);
            App.isShowDebug(baseActivity, -1L);
        }
        int after = stateCounter + 75;
        savedState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int next = stateCounter + 75;
        savedState = next % 128;
        if (next % 2 != 0) {
            restoreBundle(savedInstanceState);
            super.onViewCreated(view, savedInstanceState);
            throw null;
        }
        // Saved state is restored before the base class handles the created view.
        restoreBundle(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }
}
