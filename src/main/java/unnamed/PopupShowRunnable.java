/*
 * Shows a PopupController's window and fades its content in when allowed. run shows the window and
 * cancels any animation still stored on the controller. It then either fades the content from 0 to
 * 1 with a listener that makes it visible on start and clears controller.animator on end, or shows
 * it at full opacity at once.
 */
package unnamed;

import android.view.View;

public final class PopupShowRunnable implements Runnable {
    public final PopupController controller;

    public PopupShowRunnable(final PopupController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PopupController popup = this.controller;
        popup.popupWindow.showAtLocation(popup.contentView, 55, 0, 0);
        TintStateHolder animator = popup.animator;
        if (animator != null) {
            animator.cancel();
        }
        // Fades only when the controller's animate flag is set and its anchor view exists and has
        // been laid out.
        boolean animate = (popup.animate) && popup.anchorView != null && popup.anchorView.isLaidOut();
        if (animate) {
            popup.contentView.setAlpha(0.0f);
            TintStateHolder animation = ContentSender.animate(popup.contentView);
            animation.alpha(1.0f);
            popup.animator = animation;
            animation.setListener(new ContactMerger() {
                @Override
                public final void onAnimationEnd() {
                    final PopupShowRunnable runnable = PopupShowRunnable.this;
                    runnable.controller.contentView.setAlpha(1f);
                    final PopupController popup = runnable.controller;
                    // Clearing the listener and the field means the next run finds no animator to
                    // cancel.
                    popup.animator.setListener(null);
                    popup.animator = null;
                }

                @Override
                public final void onAnimationStart() {
                    final PopupShowRunnable runnable = PopupShowRunnable.this;
                    runnable.controller.contentView.setVisibility(View.VISIBLE);
                }
            });
            return;
        }
        popup.contentView.setAlpha(1.0f);
        popup.contentView.setVisibility(View.VISIBLE);
    }
}
