package com.mirinix.hyprandroidfacevoiceframework.ui.screens.verify;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidfacevoiceframework.R;
import com.mirinix.hyprandroidfacevoiceframework.sensory.HyprAuthSession;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.BaseFragment;
import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.session.AuthListener;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.video.CameraPreview;

/**
 * Checks the face: the camera preview shows while the face SDK's session compares it with the
 * enrolled face, and the end of the session goes to the presenter.
 */
@Keep
public class HyprVerifyFragment extends BaseFragment implements AuthListener {

    private HyprVerifyPresenter mPresenter;
    private HyprAuthSession session;

    public static HyprVerifyFragment newInstance(BaseFragmentData fragmentData) {
        Bundle args = new Bundle();
        args.putSerializable("FragmentDataState", fragmentData);
        HyprVerifyFragment fragment = new HyprVerifyFragment();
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
        mPresenter = new HyprVerifyPresenter(this);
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
        CameraPreview preview = new CameraPreview(getContext(), null);
        ((ViewGroup) view.findViewById(R.id.layout_camera_preview)).addView(preview);
        session = getDataModel().getAuthParams(getActivity()).makeRecognitionSession(preview);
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
    public void onRecognitionSessionInit(AuthParams params) {
    }

    @Override
    public void onRecognitionSessionLoaded(AuthParams params, MultiAuthenticator recognizer) {
    }

    @Override
    public void onRecognitionSessionStarted(AuthParams params, MultiAuthenticator recognizer) {
    }

    @Override
    public void onRecognitionSessionPaused() {
    }

    @Override
    public void onRegeneration() {
    }

    /** Completed passes the check; any other end reports the matching face failure. */
    @Override
    public void onRecognitionSessionFinished(ExitReason reason, MultiAuthenticator authenticator) {
        if (getActivity() == null) {
            return;
        }
        session = null;
        if (reason == ExitReason.Completed) {
            mPresenter.onSuccess();
        } else if (reason == ExitReason.Aborted) {
            mPresenter.onFail((short) 5, getString(R.string.hypr_error_display_fv_auth_aborted), 100,
                    HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
        } else if (reason == ExitReason.TimedOut) {
            mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_auth_timed_out), 13020,
                    HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
        } else if (reason == ExitReason.Perms) {
            mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_face_permissions), 13040,
                    HyprStatusResult.ResolveAction.CAMERA_PERMISSION, HyprAuthUiResult.TlvRunnableAction.NONE);
        } else {
            mPresenter.onFail((short) 1, getString(R.string.hypr_error_display_fv_auth), 13010,
                    HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
        }
    }
}
