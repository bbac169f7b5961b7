package com.mirinix.hyprandroidfingerprintframework.ui.screens.enroll;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;
import com.mirinix.hyprandroidfingerprintframework.R;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.HyprEnrollAuthenticationListener;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.HyprTouch;
import com.mirinix.hyprandroidfingerprintframework.common.touch.core.TouchCore;
import com.mirinix.hyprandroidfingerprintframework.ui.activities.HyprFingerprintActivityInterface;

/**
 * Asks for a finger on the sensor to enrol; the sensor's answers come back through
 * HyprEnrollAuthenticationListener, which shows failures in the status text and icon.
 */
@Keep
public class HyprFingerEnrollFragment extends HyprBaseFragment {

    private HyprPersonaExtraData personaData;
    private TextView statusView;
    private ImageView imageView;
    private TouchCore touchCore;

    public static HyprFingerEnrollFragment newInstance(HyprPersonaExtraData personaData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FragmentDataState", personaData);
        HyprFingerEnrollFragment fragment = new HyprFingerEnrollFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.hypr_fragment_fingerprint_enroll;
    }

    @Override
    public String getTagName() {
        return getClass().getName();
    }

    @Override
    public void parseArguments(Bundle arguments) {
        if (arguments != null && arguments.get("FragmentDataState") instanceof HyprPersonaExtraData) {
            this.personaData = (HyprPersonaExtraData) arguments.get("FragmentDataState");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreBundle(savedInstanceState);
        this.statusView = view.findViewById(R.id.hypr_fingerprint_text_status);
        this.imageView = view.findViewById(R.id.hypr_fingerprint_background);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof HyprFingerprintActivityInterface && touchCore == null) {
            HyprFingerprintActivityInterface fingerprintInterface = (HyprFingerprintActivityInterface) getActivity();
            touchCore = HyprTouch.authenticate(getActivity(), new HyprEnrollAuthenticationListener(this,
                    fingerprintInterface, fingerprintInterface.getNumberRegRetries(),
                    fingerprintInterface.getNumberSensorRetries()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (touchCore != null) {
            touchCore.cancelAuthentication();
            touchCore.onDestroy();
            touchCore = null;
        }
    }

    public TextView getStatusView() {
        return statusView;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
