/*
 * Reports the result of an enrollment run to the hosting face-voice activity through a weakly held
 * BaseFragment. onFail wraps the failure in a FIDO_AUTHENTICATOR_TLV status result and finishes
 * with the DEREG action. onSuccess first marks the AAID as enrolled and sets the enrollment
 * version to current. It then finishes with a status built from the MultiEnroller and the ENROLL
 * action. Both calls return silently if the fragment or its collaborators are gone.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.screens.enroll;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidfacevoiceframework.FaceVoiceDataResult;
import com.mirinix.hyprandroidfacevoiceframework.ui.activities.HyprFaceVoiceActivityInterface;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.BaseFragment;
import com.veldenia.smma.MultiEnroller;

import java.lang.ref.WeakReference;

@Keep
public class HyprEnrollPresenter {

    private final String logTag = "HYPR_FV_" + this.getClass().getSimpleName();

    /**
     * Weak, so the presenter does not outlive or pin the fragment it reports for.
     */
    private final WeakReference<BaseFragment> fragmentRef;

    public HyprEnrollPresenter(BaseFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public void onFail(short statusCode, String message, int resultCode, HyprStatusResult.ResolveAction resolveAction) {

        BaseFragment fragment = this.fragmentRef.get();
        if (null != fragment) {
            HyprFaceVoiceActivityInterface activityInterface = fragment.getHyprFaceVoiceActivityInterface();
            if (null != activityInterface) {
                // statusCode goes both to finishFail and into the result, and message fills two of
                // the result's fields.
                activityInterface.finishFail(statusCode, new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, statusCode, message, resultCode, message, resolveAction), HyprAuthUiResult.TlvRunnableAction.DEREG);
            }
        }
    }

    public void onSuccess(MultiEnroller multiEnroller) {

        BaseFragment fragment = this.fragmentRef.get();
        if (null != fragment) {
            if(null != fragment.getBaseActivity()) {
                // If any of these is null, nothing is recorded and finishSuccess is never called,
                // so the activity is not finished here.
                if (null != fragment.getDataModel() && null != fragment.getHyprFaceVoiceActivityInterface()) {
                    // The enrolled flag and version are updated before finishSuccess, so they are
                    // already current when the activity is told to finish.
                    fragment.getDataModel().getFaceVoiceData().setIsAaidEnrolled(fragment.getBaseActivity(), true);
                    fragment.getDataModel().setEnrollmentVersionToCurrent(fragment.getBaseActivity());
                    fragment.getHyprFaceVoiceActivityInterface().finishSuccess(FaceVoiceDataResult.getHyprStatusResult(fragment.getBaseActivity(), multiEnroller), HyprAuthUiResult.TlvRunnableAction.ENROLL);
                }
            }
        }
    }

}
