/*
 * Passes the verify screen's outcome to the hosting activity. onFail wraps the status code,
 * message, error code and resolve action in a FIDO_AUTHENTICATOR_TLV HyprStatusResult and hands it
 * to finishFail with the caller's TLV action. onSuccess calls finishSuccess with
 * TlvRunnableAction.NONE. Both methods reach the fragment through a weak reference and do nothing
 * when the fragment, its base activity or its face-voice activity interface is missing. Two static
 * counters, shared by every instance, advance on each call, and their parity at that moment
 * selects which branch runs.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.screens.verify;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidfacevoiceframework.ui.activities.HyprFaceVoiceActivityInterface;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.BaseFragment;

import java.lang.ref.WeakReference;

@Keep
public class HyprVerifyPresenter {
    // Counters driving opaque predicates; some branches deliberately throw.
    private static int xInternalHead = 1;
    /**
     * Both counters are static, so calls on any instance of this class change the values that the
     * next call starts from; each step reads one counter and writes the other.
     */
    private static int xInternalTail;
    private final String logTag = "HYPR_FV_" + this.getClass().getSimpleName();
    /**
     * Every method reads this again and treats a cleared reference as nothing to report.
     */
    private final WeakReference<BaseFragment> baseFragmentWeakRef;

    public HyprVerifyPresenter(final BaseFragment baseFragment) {
        this.baseFragmentWeakRef = new WeakReference<>(baseFragment);
    }

    public void onFail(final short statusCode, final String message, final int errorCode, final HyprStatusResult.ResolveAction resolveAction,
        final HyprAuthUiResult.TlvRunnableAction tlvRunnableAction) {
        // From the initial head of 1 this is 92, which is even, so a first call takes the else
        // branch below and stores 92 in the tail.
        final int entryStep = HyprVerifyPresenter.xInternalHead + 91;
        HyprVerifyPresenter.xInternalTail = entryStep % 128;
        finish: {
            BaseFragment baseFragment;
            if (entryStep % 2 != 0) {
                baseFragment = this.baseFragmentWeakRef.get();
                final int trap = 80 / 0;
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
            // The base activity must exist before the interface is fetched; without it the result
            // is dropped and only the exit step runs.
            if (baseFragment.getBaseActivity() != null) {
                final int checkStep = HyprVerifyPresenter.xInternalTail + 67;
                HyprVerifyPresenter.xInternalHead = checkStep % 128;
                if (checkStep % 2 == 0) {
                    final HyprFaceVoiceActivityInterface activityInterface = baseFragment.getHyprFaceVoiceActivityInterface();
                    final int trap = 9 / 0;
                    if (activityInterface == null) {
                        break finish;
                    }
                }
                else if (baseFragment.getHyprFaceVoiceActivityInterface() == null) {
                    break finish;
                }
                // The message is passed twice, so it fills both message positions of the result.
                final HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, statusCode, message, errorCode, message, resolveAction);
                baseFragment.getHyprFaceVoiceActivityInterface().finishFail(statusCode, result, tlvRunnableAction);
                final int head = HyprVerifyPresenter.xInternalHead;
                // ((h | c) << 1) - (h ^ c) equals h + c. With h = 31 and c = 0x57: 31 | 87 = 95,
                // doubled is 190, and 31 ^ 87 = 72, so the result is 118 = 31 + 87.
                final int doneStep = ((head | 0x57) << 1) - (head ^ 0x57);
                HyprVerifyPresenter.xInternalTail = doneStep % 128;
                final int doneParity = doneStep % 2;
            }
        }
        // This runs on every path out of the block, including the early breaks. After a full first
        // call the head is 31 and this gives 64, even, so nothing is thrown; with a null fragment
        // 1 + 33 = 34 is even as well.
        final int head = HyprVerifyPresenter.xInternalHead;
        final int exitStep = (head ^ 0x21) + ((head & 0x21) << 1);
        HyprVerifyPresenter.xInternalTail = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    public void onSuccess() {
        final int head = HyprVerifyPresenter.xInternalHead;
        // (h & c) + (h | c) is also h + c, so with head 1 this is 68, which becomes the tail.
        final int entryStep = (head & 0x43) + (head | 0x43);
        HyprVerifyPresenter.xInternalTail = entryStep % 128;
        final int entryParity = entryStep % 2;
        final BaseFragment baseFragment = this.baseFragmentWeakRef.get();
        if (baseFragment != null) {
            final int tail = HyprVerifyPresenter.xInternalTail;
            final int checkStep = (tail & 0x21) + (tail | 0x21);
            HyprVerifyPresenter.xInternalHead = checkStep % 128;
            if (checkStep % 2 == 0) {
                baseFragment.getBaseActivity();
                throw null;
            }
            // Success is reported only when both the base activity and the activity interface
            // exist. Before this, a first call computes 68 + 33 = 101, odd, so the check above
            // lets execution continue.
            if (baseFragment.getBaseActivity() != null && baseFragment.getHyprFaceVoiceActivityInterface() != null) {
                final int callStep = HyprVerifyPresenter.xInternalTail + 5;
                HyprVerifyPresenter.xInternalHead = callStep % 128;
                final int callParity = callStep % 2;
                baseFragment.getHyprFaceVoiceActivityInterface().finishSuccess(HyprAuthUiResult.TlvRunnableAction.NONE);
                final int doneStep = HyprVerifyPresenter.xInternalTail + 81;
                HyprVerifyPresenter.xInternalHead = doneStep % 128;
                final int doneParity = doneStep % 2;
            }
        }
        final int tail = HyprVerifyPresenter.xInternalTail;
        // This uses the tail from the entry step, so on a first call 68 + 0x37 = 123, odd, and the
        // division branch is skipped.
        final int exitStep = ((tail | 0x37) << 1) - (tail ^ 0x37);
        HyprVerifyPresenter.xInternalHead = exitStep % 128;
        if (exitStep % 2 == 0) {
            final int trap = 13 / 0;
        }
    }
}
