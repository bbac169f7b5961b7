package com.mirinix.hyprandroidfacevoiceframework.ui.screens;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidfacevoiceframework.model.DataModel;
import com.mirinix.hyprandroidfacevoiceframework.ui.activities.HyprFaceVoiceActivityInterface;

/**
 * A face and voice screen: it reaches its host activity and the authenticator's data through it.
 */
@Keep
public abstract class BaseFragment extends HyprBaseFragment {

    /** Null while detached or when the host is not a face and voice activity. */
    public HyprFaceVoiceActivityInterface getHyprFaceVoiceActivityInterface() {
        if (getActivity() instanceof HyprFaceVoiceActivityInterface) {
            return (HyprFaceVoiceActivityInterface) getActivity();
        }
        return null;
    }

    public DataModel getDataModel() {
        HyprFaceVoiceActivityInterface activityInterface = getHyprFaceVoiceActivityInterface();
        return activityInterface == null ? null : activityInterface.getDataModel();
    }
}
