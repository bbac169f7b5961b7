package com.mirinix.hyprandroidfacevoiceframework.sensory;

import android.content.Context;

import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.session.time.TimeoutProvider;
import com.veldenia.video.CameraPreview;

/**
 * The settings of a face and voice check; it makes the session that runs the check on the given
 * camera preview (and the microphone when the voice mode is on).
 */
public class HyprAuthParams extends AuthParams {

    public HyprAuthParams(Context context) {
        super(context);
    }

    public HyprAuthSession makeRecognitionSession(CameraPreview preview) {
        return new HyprAuthSession(getActivity(), this, makeDataProviders(preview),
                new TimeoutProvider(getTimeoutMS()));
    }
}
