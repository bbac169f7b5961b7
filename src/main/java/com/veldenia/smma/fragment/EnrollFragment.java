/*
 * Runs the enrollment screen, with the session built directly from the params. It narrows which
 * exit reasons finish at once, so reasons other than Completed and Aborted go to the base class's
 * error dialog with retry. While the session saves the enrollment, it hides the camera preview and
 * overlay behind an indeterminate progress dialog. Pausing the fragment dismisses that dialog.
 */
package com.veldenia.smma.fragment;

import android.app.ProgressDialog;
import android.view.View;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollListener;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.vvutils.R;

public class EnrollFragment extends RecognizerFragment<MultiEnroller, EnrollParams>
        implements EnrollListener {

    /**
     * Non-null only from onSavingEnrollment until the next onPause.
     */
    ProgressDialog _saveDlg;

    public static EnrollFragment newInstance(EnrollParams p) {
        return (EnrollFragment) setArguments(new EnrollFragment(), p);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enroll;
    }

    @Override
    public boolean isFinishableExitReason(ExitReason f) {
        // Stricter than the base rule: NoEnrollments, MediaUnavailable or ExternalAuth here open
        // the error dialog instead of finishing.
        return f == ExitReason.Completed || f == ExitReason.Aborted;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed and cleared so that a later save creates a fresh dialog instead of reusing a
        // dismissed one.
        if( null != _saveDlg ) {
            _saveDlg.dismiss();
            _saveDlg = null;
        }
    }

    @Override
    public void onSavingEnrollment(EnrollSession s) {
        // Hiding the preview and the overlay leaves only the progress dialog on screen while
        // saving runs.
        _cameraView.setVisibility(View.INVISIBLE);
        _overlay.setVisibility(View.INVISIBLE);
        _saveDlg = new ProgressDialog(getActivity(), R.style.VVDialogStyle);
        _saveDlg.setTitle(getString(R.string.enroller_activity_title));
        _saveDlg.setMessage(getString(R.string.enroll_saving_msg));
        _saveDlg.setIndeterminate(true);
        _saveDlg.show();
    }

    @Override
    public RecognizerSession makeRecognitionSession(EnrollParams p) {
        return p.makeRecognitionSession(_cameraView);
    }
}
