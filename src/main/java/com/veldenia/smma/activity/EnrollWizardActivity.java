package com.veldenia.smma.activity;

import com.veldenia.vvutils.R;

/**
 * an example of how to use a different recognizer fragment layout to accommodate instructions or a tutorial
 */
public class EnrollWizardActivity extends EnrollActivity {
    /**
     * Only the layout differs; all enrollment behaviour comes from EnrollActivity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_enroll_wizard;
    }
}
