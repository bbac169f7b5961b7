/*
 * Sends one click to one of three targets, chosen by an action code fixed at construction. Code 0
 * hands the click to a banner fragment. Code 1 turns a bottom sheet toggle into a UI event for
 * that fragment's listener. Any other code calls r() on a navigation object.
 */
package unnamed;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick(); the target must have the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int clickAction;
    public final Object clickTarget;

    public ClickHandler4(Object target, int action) {
        this.clickAction = action;
        this.clickTarget = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickAction) {
            case 0:
                BannerFragment bannerFragment = (BannerFragment) this.clickTarget;
                bannerFragment.handleClick();
                return;
            case 1:
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) this.clickTarget;
                // Builds event type 16 carrying the fragment's item id and the toggle state, 1
                // when checked and 0 when not.
                UiEvent uiEvent = new UiEvent(16);
                uiEvent.purposeId = bottomSheetFragment.itemId;
                uiEvent.checked = bottomSheetFragment.toggle.isChecked() ? 1 : 0;
                UiEventListener uiEventListener = bottomSheetFragment.uiEventListener;
                // With no listener the event is dropped and an error message goes to OTLogger.a
                // instead.
                if (uiEventListener != null) {
                    uiEventListener.onEvent(uiEvent);
                    return;
                } else {
                    OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    return;
                }
            default:
                androidx.navigation.d navController = (androidx.navigation.d) this.clickTarget;
                navController.r();
                return;
        }
    }
}
