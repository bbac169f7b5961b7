/*
 * Reports the result of voice enrollment to the hosting activity. onFail builds a
 * FIDO_AUTHENTICATOR_TLV HyprStatusResult and finishes with TlvRunnableAction.DEREG. onSuccess
 * marks the AAID as enrolled, stamps the current enrollment version, then finishes with ENROLL and
 * a status derived from the MultiEnroller. Each method reaches the fragment through a weak
 * reference and returns quietly when the fragment, or anything it has to expose, is missing.
 * Static counters shared across instances advance on each call, and their parity picks the branch
 * taken.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.screens.voiceenroll;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidfacevoiceframework.FaceVoiceDataResult;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.BaseFragment;
import com.veldenia.smma.MultiEnroller;

import java.lang.ref.WeakReference;

@Keep
public class HyprVoiceEnrollPresenter {
    // Counters driving opaque predicates; some branches deliberately throw.
    private static int xInternalHead = 1;
    private static int xInternalTail;
    private final String logTag = "HYPR_FV_" + this.getClass().getSimpleName();
    /**
     * Held weakly, so a cleared reference turns both callbacks into no-ops.
     */
    private final WeakReference<BaseFragment> baseFragmentWeakRef;

    public HyprVoiceEnrollPresenter(final BaseFragment baseFragment) {
        this.baseFragmentWeakRef = new WeakReference<>(baseFragment);
    }

    public void onFail(final short statusCode, final String message, final int errorCode, final HyprStatusResult.ResolveAction resolveAction) {
        // This method starts from the tail: 0 + 111 = 111 on a first call, which is odd, so the
        // else branch runs and the head becomes 111.
        final int entryStep = HyprVoiceEnrollPresenter.xInternalTail + 111;
        HyprVoiceEnrollPresenter.xInternalHead = entryStep % 128;
        BaseFragment baseFragment;
        if (entryStep % 2 == 0) {
            baseFragment = this.baseFragmentWeakRef.get();
            final int trap = 70 / 0;
            if (baseFragment == null) {
                return;
            }
        }
        else {
            baseFragment = this.baseFragmentWeakRef.get();
            if (baseFragment == null) {
                return;
            }
        }
        // 111 + 91 = 202, stored as 74. 202 is even, so the throwing branch is skipped and the
        // interface check proceeds.
        final int checkStep = HyprVoiceEnrollPresenter.xInternalHead + 91;
        HyprVoiceEnrollPresenter.xInternalTail = checkStep % 128;
        if (checkStep % 2 != 0) {
            baseFragment.getHyprFaceVoiceActivityInterface();
            throw null;
        }
        if (baseFragment.getHyprFaceVoiceActivityInterface() != null) {
            final HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, statusCode, message, errorCode, message, resolveAction);
            // This always passes DEREG, whatever the status code, unlike the verify presenters,
            // which take the action from their caller.
            baseFragment.getHyprFaceVoiceActivityInterface().finishFail(statusCode, result, HyprAuthUiResult.TlvRunnableAction.DEREG);
            final int doneStep = HyprVoiceEnrollPresenter.xInternalTail + 51;
            HyprVoiceEnrollPresenter.xInternalHead = doneStep % 128;
            final int doneParity = doneStep % 2;
        }
    }

    public void onSuccess(final MultiEnroller multiEnroller) {
        final int head = HyprVoiceEnrollPresenter.xInternalHead;
        // Equals head + 0x51, so 82 from the initial head of 1. This step and the ones after it
        // only write the tail, so the head keeps its entry value for the whole method.
        final int entryStep = ((head | 0x51) << 1) - (head ^ 0x51);
        HyprVoiceEnrollPresenter.xInternalTail = entryStep % 128;
        final int entryParity = entryStep % 2;
        final BaseFragment baseFragment = this.baseFragmentWeakRef.get();
        if (baseFragment != null) {
            final int current = HyprVoiceEnrollPresenter.xInternalHead;
            final int fragmentStep = (current ^ 0x61) + ((current & 0x61) << 1);
            HyprVoiceEnrollPresenter.xInternalTail = fragmentStep % 128;
            final int fragmentParity = fragmentStep % 2;
            if (baseFragment.getBaseActivity() != null) {
                final int activityStep = HyprVoiceEnrollPresenter.xInternalHead + 25;
                HyprVoiceEnrollPresenter.xInternalTail = activityStep % 128;
                final int activityParity = activityStep % 2;
                // The data model is needed as well as the activity, because the success path
                // writes enrollment state through it.
                if (baseFragment.getDataModel() != null) {
                    final int modelStep = HyprVoiceEnrollPresenter.xInternalHead + 37;
                    HyprVoiceEnrollPresenter.xInternalTail = modelStep % 128;
                    if (modelStep % 2 != 0) {
                        baseFragment.getHyprFaceVoiceActivityInterface();
                        throw null;
                    }
                    if (baseFragment.getHyprFaceVoiceActivityInterface() != null) {
                        // The enrolled flag and the current version are stored before
                        // finishSuccess, so the stored state is already updated when the activity
                        // reacts. When the interface is null, neither write happens.
                        baseFragment.getDataModel().getFaceVoiceData().setIsAaidEnrolled(baseFragment.getBaseActivity(), true);
                        baseFragment.getDataModel().setEnrollmentVersionToCurrent(baseFragment.getBaseActivity());
                        // The status result is computed from the MultiEnroller passed in, together
                        // with the base activity.
                        baseFragment.getHyprFaceVoiceActivityInterface().finishSuccess(FaceVoiceDataResult.getHyprStatusResult(baseFragment.getBaseActivity(), multiEnroller), HyprAuthUiResult.TlvRunnableAction.ENROLL);
                        final int latest = HyprVoiceEnrollPresenter.xInternalHead;
                        final int doneStep = ((latest | 0x2D) << 1) - (latest ^ 0x2D);
                        HyprVoiceEnrollPresenter.xInternalTail = doneStep % 128;
                        final int doneParity = doneStep % 2;
                    }
                }
            }
        }
    }
}
