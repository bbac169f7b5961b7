package com.mirinix.hyprandroidcommon.asm;

import com.mirinix.hyprandroidcommon.exceptions.HyprException;

/**
 * The ASM activity's worker: restores its state from the intent, then serves the ASM request
 * that the intent carries, or, for a completion status, the deregistration that it asks for.
 * A HyprException goes to the activity on the UI thread.
 */
final class GoRunnable implements Runnable {

    private final HyprBaseAsmActivity activity;
    private final HyprAsmInterface hyprAsmInterface;

    GoRunnable(HyprBaseAsmActivity activity, HyprAsmInterface hyprAsmInterface) {
        this.activity = activity;
        this.hyprAsmInterface = hyprAsmInterface;
    }

    @Override
    public void run() {
        try {
            HyprBaseAsmActivity.restoreBundle(activity);
            AsmIntentManager intentManager = HyprBaseAsmActivity.getIntentManager(activity);
            if (activity.getIntent().hasExtra("message")) {
                intentManager.processIntent(hyprAsmInterface);
            } else if (hyprAsmInterface.getAsmDataModel().getCompletionStatus().isValid()) {
                intentManager.processCompStatusDereg(hyprAsmInterface);
            }
        } catch (HyprException e) {
            activity.runOnUiThread(() -> activity.handleHyprException(e));
        }
    }
}
