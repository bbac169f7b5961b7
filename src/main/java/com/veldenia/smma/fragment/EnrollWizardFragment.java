/*
 * Runs enrollment as a step-by-step wizard. It reuses EnrollFragment's session building but flags
 * the session to pause before recognition. The layout's start button then resumes the session
 * through unPause.
 */
package com.veldenia.smma.fragment;

import android.view.View;

import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.vvutils.R;

public class EnrollWizardFragment extends EnrollFragment {

    public static EnrollWizardFragment newInstance(EnrollParams p) {
        return (EnrollWizardFragment) setArguments(new EnrollWizardFragment(), p);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enroll_wizard;
    }

    /**
     * onStart looks up the start button by this id, so a subclass can override it to use another
     * button.
     */
    public int getStartButtonId() {
        return R.id.start_btn;
    }

    @Override
    public void onStart() {
        super.onStart();
        View root = getView();
        // The layout must contain this id, because the result of findViewById is used without a
        // null check. Each onStart sets the listener again, which replaces the earlier one.
        root.findViewById(getStartButtonId()).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onStart runs before onResume starts the first session, so a tap can arrive
                    // while no session is held.
                    if (_recognitionSession != null) {
                        _recognitionSession.unPause();
                    }
                }
            });
    }

    @Override
    public RecognizerSession makeRecognitionSession(EnrollParams p) {
        EnrollSession s = (EnrollSession)super.makeRecognitionSession(p);
        // The session stays paused until unPause is called from the start button.
        s.setPauseBeforeRecognition(true);
        return s;
    }
}
