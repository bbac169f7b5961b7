package com.mirinix.hyprandroidfacevoiceframework.sensory;

import android.app.Activity;

import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.session.AuthSession;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;
import com.veldenia.smma.session.time.TimeoutProvider;

import java.util.List;

/**
 * The face and voice check that the verify screens run: the SDK's authentication session.
 */
public class HyprAuthSession extends AuthSession {

    public HyprAuthSession(Activity context, AuthParams params, List<RecognizerDataProvider> dataProviders,
                           TimeoutProvider timeoutProvider) {
        super(context, params, dataProviders, timeoutProvider);
    }
}
