/*
 * Checks a PIN typed twice during enrollment and either stores it or leaves the screen for another
 * try; it also reports a cancelled enrollment. onPinEntryComplete shows a spinner and accepts the
 * PIN only if the two entries match, the length equals the size the PIN data reports, and no
 * earlier attempt was accepted. An accepted PIN is saved and the activity finishes with an ENROLL
 * action. onCancel finishes the activity with a failure status instead.
 */
package com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pindouble;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidpinframework.App;
import com.mirinix.hyprandroidpinframework.R;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivityInterface;

@Keep
public class HyprPinDoubleEnrollPresenter extends HyprDoublePinPresenter {

    private final String logTag = "HYPR_PI_".concat(this.getClass().getSimpleName());

    /**
     * Set once a PIN is accepted and never cleared here, so later completions go to the rejection
     * branch.
     */
    protected boolean mIsContinueClicked = false;

    /**
     * Constructor
     */
    public HyprPinDoubleEnrollPresenter(HyprBaseScreenView view) {
        super(view);
    }

    /**
     * The user Cancelled the flow at the Create PIN screen
     */
    public void onCancel(HyprPinActivityInterface activity) {
        Context context = activity.getBaseActivity();
        if (context != null) {
            // Failure code 5, with the cancel message used as both display strings; skipped when
            // there is no base activity.
            activity.finishFail((short) 5, new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 5, context.getString(com.mirinix.hyprandroidpinframework.R.string.hypr_error_display_default_operation_cancel), 100, context.getString(com.mirinix.hyprandroidpinframework.R.string.hypr_error_display_default_operation_cancel), HyprStatusResult.ResolveAction.TRY_AGAIN), HyprAuthUiResult.TlvRunnableAction.NONE);
        }
    }

    /**
     * The Pin Entry and Pin Confirm entry are complete. Evaluation for success or failure starts here
     */
    @Override
    public void onPinEntryComplete(HyprPinActivityInterface activity, String pin, String pinConfirm) {
        HyprPerf.getInstance().addTimestamp(activity.getBaseActivity(), HyprTimestampType.FINISH_UI_PIN_REG);
        App.isShowDebug(activity.getBaseActivity(), -1L);
        App.isDebug();
        HyprBaseActivity baseActivity = activity.getBaseActivity();
        // The spinner is shown before any check; the rejection branch hides it again.
        baseActivity.displaySpinner(R.layout.hypr_common_view_progress_spinner);
        // Example: with a PIN size of 4, "1234" and "1234" pass; "1234" and "1243", or "123" typed
        // twice, fall to the else branch.
        if (!mIsContinueClicked && (pin.equals(pinConfirm)) && pin.length() == activity.getDataModel().getPinData().getPinSize(baseActivity)) {
            App.isShowDebug(baseActivity, -1L);
            mIsContinueClicked = true;
            try {
                // If storing throws, finishSuccess is skipped and the exception goes to the base
                // activity, while the flag stays true.
                activity.getDataModel().getPinData().setPin(baseActivity, pin);
                activity.finishSuccess(HyprAuthUiResult.TlvRunnableAction.ENROLL);
            } catch (HyprException e) {
                baseActivity.handleHyprException(e);
            }
        } else {
            App.isShowDebug(baseActivity, -1L);
            baseActivity.hideSpinner();
        }
    }
}
