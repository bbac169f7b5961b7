package com.mirinix.hyprandroidfacevoiceframework.ui.screens.enroll;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidfacevoiceframework.R;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.BaseFragment;
import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollListener;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.video.CameraPreview;

/**
 * Enrols the face: the camera preview shows while the face SDK's session records it, and the end
 * of the session goes to the presenter.
 */
@Keep
public class HyprEnrollFragment extends BaseFragment implements EnrollListener {

    private HyprEnrollPresenter mPresenter;
    private EnrollSession session;

    public static HyprEnrollFragment newInstance(BaseFragmentData fragmentData) {
        Bundle args = new Bundle();
        args.putSerializable("FragmentDataState", fragmentData);
        HyprEnrollFragment fragment = new HyprEnrollFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.hypr_fragment_face_session;
    }

    @Override
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new HyprEnrollPresenter(this);
        view.findViewById(R.id.button_cancel).setOnClickListener(v -> {
            if (session != null) {
                session.abort(ExitReason.Aborted);
            } else {
                onRecognitionSessionFinished(ExitReason.Aborted, null);
            }
        });
        if (getDataModel() == null) {
            return;
        }
        EnrollParams params = getDataModel().getEnrollParams(getContext());
        CameraPreview preview = new CameraPreview(getContext(), null);
        ((ViewGroup) view.findViewById(R.id.layout_camera_preview)).addView(preview);
        session = params.makeRecognitionSession(preview);
        session.addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (session != null) {
            session.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (session != null) {
            session.abort(ExitReason.Aborted);
            session = null;
        }
    }

    @Override
    public void onSavingEnrollment(EnrollSession enrollSession) {
    }

    @Override
    public void onRecognitionSessionInit(EnrollParams params) {
    }

    @Override
    public void onRecognitionSessionLoaded(EnrollParams params, MultiEnroller recognizer) {
    }

    @Override
    public void onRecognitionSessionStarted(EnrollParams params, MultiEnroller recognizer) {
    }

    @Override
    public void onRecognitionSessionPaused() {
    }

    @Override
    public void onRegeneration() {
    }

    /** Completed enrols the face; any other end reports the matching face failure. */
    @Override
    public void onRecognitionSessionFinished(ExitReason reason, MultiEnroller enroller) {
        if (getActivity() == null) {
            return;
        }
        session = null;
        if (reason == ExitReason.Completed) {
            mPresenter.onSuccess(enroller);
        } else if (reason == ExitReason.Aborted) {
            mPresenter.onFail((short) 5, getString(R.string.hypr_error_display_fv_enroll_aborted), 100,
                    HyprStatusResult.ResolveAction.TRY_AGAIN);
        } else if (reason == ExitReason.TimedOut) {
            mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_enroll_timed_out), 13020,
                    HyprStatusResult.ResolveAction.TRY_AGAIN);
        } else if (reason == ExitReason.Perms) {
            mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_face_permissions), 13040,
                    HyprStatusResult.ResolveAction.CAMERA_PERMISSION);
        } else {
            mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_enroll), 13010,
                    HyprStatusResult.ResolveAction.TRY_AGAIN);
        }
    }
}
