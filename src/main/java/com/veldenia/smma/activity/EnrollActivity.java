/*
 * Hosts the enrollment recognizer fragment by giving the base activity its layout, and takes the
 * save-enrollment callback without acting on it.
 */
package com.veldenia.smma.activity;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollListener;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.vvutils.R;

/**
 * Standard activity for user enrollment
 */
public class EnrollActivity extends RecognizerActivity<MultiEnroller, EnrollParams> implements EnrollListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_enroll;
    }

    /**
     * Left empty, so saving an enrollment triggers nothing here; subclasses can override it.
     */
    @Override
    public void onSavingEnrollment(EnrollSession session) {}
}
