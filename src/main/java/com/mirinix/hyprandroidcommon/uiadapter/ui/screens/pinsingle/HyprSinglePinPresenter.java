/*
 * Receives the completed pin from HyprSinglePinFragment together with a Runnable that clears the
 * fields; the constructor ignores its view argument.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pinsingle;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.HyprBaseScreenView;

@Keep
public abstract class HyprSinglePinPresenter {
    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

    public HyprSinglePinPresenter(HyprBaseScreenView view) {
        super();
    }

    public abstract void onPinEntryComplete(String pin, Runnable onSuccess);
}
