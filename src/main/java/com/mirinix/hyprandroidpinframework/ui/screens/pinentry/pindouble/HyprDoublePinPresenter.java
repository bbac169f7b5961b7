package com.mirinix.hyprandroidpinframework.ui.screens.pinentry.pindouble;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivityInterface;

/**
 * Base for screens where the PIN is typed twice. Subclasses decide how the two entries are judged.
 */
@Keep
public abstract class HyprDoublePinPresenter {

    private final String logTag = "HYPR_PI_".concat(this.getClass().getSimpleName());

    /**
     * Constructor
     */
    public HyprDoublePinPresenter(HyprBaseScreenView view) {

    }

    /**
     * The Pin Entry and Pin Confirm entry are complete. Evaluation for success or failure starts here
     */
    public abstract void onPinEntryComplete(HyprPinActivityInterface activity, String pin, String pinConfirm);
}
