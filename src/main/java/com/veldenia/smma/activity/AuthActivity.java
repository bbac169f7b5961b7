/*
 * Hosts the authentication recognizer fragment: it gives the base activity its layout and passes
 * abort and timeout requests on to that fragment.
 */
package com.veldenia.smma.activity;

import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.session.AuthListener;
import com.veldenia.vvutils.R;

/**
 * Standard activity for user authentication
 */
public class AuthActivity extends RecognizerActivity<MultiAuthenticator, AuthParams> implements AuthListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    /**
     * Needs a recognizer fragment in the layout, since getRecognizerFragment returns null when
     * there is none.
     */
    public void abortRecognitionSession() {
        getRecognizerFragment().abortRecognitionSession();
    }

    public void timeoutRecognitionSession() {
        getRecognizerFragment().timeoutRecognitionSession();
    }

}
