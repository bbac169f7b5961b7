/*
 * Delivers the voice-verification outcome to the hosting activity. onFail wraps the status code,
 * message, error code and resolve action in a FIDO_AUTHENTICATOR_TLV HyprStatusResult and calls
 * finishFail with the caller's TLV action. onSuccess calls finishSuccess with
 * TlvRunnableAction.NONE. Both look up the fragment through a weak reference and stop when the
 * fragment, its base activity or its activity interface is missing. Two static counters, shared by
 * all instances and advanced on every call, choose between branches by their parity.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.screens.voiceverify;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidfacevoiceframework.ui.activities.HyprFaceVoiceActivityInterface;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.BaseFragment;

import java.lang.ref.WeakReference;

@Keep
public class HyprVoiceVerifyPresenter {
    // Counters driving opaque predicates; some branches deliberately throw.
    private static int xInternalHead;
    /**
     * Here the head starts at 0 and the tail at 1, the opposite of the sibling presenters, so the
     * traces below begin from different values.
     */
    private static int xInternalTail = 1;
    private final String logTag = "HYPR_FV_" + this.getClass().getSimpleName();
    private final WeakReference<BaseFragment> baseFragmentWeakRef;

    public HyprVoiceVerifyPresenter(final BaseFragment baseFragment) {
        this.baseFragmentWeakRef = new WeakReference<BaseFragment>(baseFragment);
    }

    public void onFail(final short statusCode, final String message, final int errorCode, final HyprStatusResult.ResolveAction resolveAction, final HyprAuthUiResult.TlvRunnableAction tlvRunnableAction) {
        final int head = HyprVoiceVerifyPresenter.xInternalHead;
        // Equals head + 0x17. With head 0 this is 23, which becomes the tail.
        final int entryStep = (head & 0x17) + (head | 0x17);
        HyprVoiceVerifyPresenter.xInternalTail = entryStep % 128;
        final int entryParity = entryStep % 2;
        final BaseFragment baseFragment = this.baseFragmentWeakRef.get();
        if (baseFragment != null) {
            // 23 + 121 = 144 is even, so the else branch checks the activity without dividing, and
            // the head becomes 16.
            final int activityStep = HyprVoiceVerifyPresenter.xInternalTail + 121;
            HyprVoiceVerifyPresenter.xInternalHead = activityStep % 128;
            if (activityStep % 2 != 0) {
                final HyprBaseActivity baseActivity = baseFragment.getBaseActivity();
                final int trap = 71 / 0;
                if (baseActivity == null) {
                    return;
                }
            }
            else if (baseFragment.getBaseActivity() == null) {
                return;
            }
            // This check also builds on the tail of 23: 23 + 101 = 124 is even, so the plain
            // branch is chosen again.
            final int interfaceStep = HyprVoiceVerifyPresenter.xInternalTail + 101;
            HyprVoiceVerifyPresenter.xInternalHead = interfaceStep % 128;
            if (interfaceStep % 2 != 0) {
                final HyprFaceVoiceActivityInterface activityInterface = baseFragment.getHyprFaceVoiceActivityInterface();
                final int trap = 63 / 0;
                if (activityInterface == null) {
                    return;
                }
            }
            else if (baseFragment.getHyprFaceVoiceActivityInterface() == null) {
                return;
            }
            // The message fills both message positions of the result, as in the other presenters.
            final HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, statusCode, message, errorCode, message, resolveAction);
            baseFragment.getHyprFaceVoiceActivityInterface().finishFail(statusCode, result, tlvRunnableAction);
            final int tail = HyprVoiceVerifyPresenter.xInternalTail;
            final int doneStep = (tail & 0x4D) + (tail | 0x4D);
            HyprVoiceVerifyPresenter.xInternalHead = doneStep % 128;
            final int doneParity = doneStep % 2;
        }
    }

    public void onSuccess() {
        final int head = HyprVoiceVerifyPresenter.xInternalHead;
        // (h ^ c) + ((h & c) << 1) is h + c, because XOR adds without carries and the shifted AND
        // supplies them. Here 0 + 0x55 = 85, odd, so a first call uses the else branch.
        final int entryStep = (head ^ 0x55) + ((head & 0x55) << 1);
        HyprVoiceVerifyPresenter.xInternalTail = entryStep % 128;
        finish: {
            BaseFragment baseFragment;
            if (entryStep % 2 == 0) {
                baseFragment = this.baseFragmentWeakRef.get();
                final int trap = 62 / 0;
                if (baseFragment == null) {
                    break finish;
                }
            }
            else {
                baseFragment = this.baseFragmentWeakRef.get();
                if (baseFragment == null) {
                    break finish;
                }
            }
            final int fragmentStep = HyprVoiceVerifyPresenter.xInternalHead + 121;
            HyprVoiceVerifyPresenter.xInternalTail = fragmentStep % 128;
            final int fragmentParity = fragmentStep % 2;
            if (baseFragment.getBaseActivity() != null) {
                final int activityStep = HyprVoiceVerifyPresenter.xInternalTail + 3;
                HyprVoiceVerifyPresenter.xInternalHead = activityStep % 128;
                final int activityParity = activityStep % 2;
                // Success is reported only after both the activity and the interface are confirmed
                // present; otherwise control falls through to the exit step.
                if (baseFragment.getHyprFaceVoiceActivityInterface() != null) {
                    final int tail = HyprVoiceVerifyPresenter.xInternalTail;
                    // Parity is taken before the modulo. On a first call the tail is 121, so 121 +
                    // 9 = 130, even, and the check after finishSuccess does not divide. The head
                    // becomes 2.
                    final int callStep = (tail ^ 0x9) + ((tail & 0x9) << 1);
                    HyprVoiceVerifyPresenter.xInternalHead = callStep % 128;
                    final int callParity = callStep % 2;
                    baseFragment.getHyprFaceVoiceActivityInterface().finishSuccess(HyprAuthUiResult.TlvRunnableAction.NONE);
                    if (callParity != 0) {
                        final int trap = 75 / 0;
                    }
                }
            }
        }
        final int latest = HyprVoiceVerifyPresenter.xInternalHead;
        // This runs after every path. After the traced call, 2 + 0xB = 13 is odd, so nothing is
        // thrown; with a null fragment, 0 + 11 = 11 is odd as well.
        final int exitStep = (latest ^ 0xB) + ((latest & 0xB) << 1);
        HyprVoiceVerifyPresenter.xInternalTail = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }
}
