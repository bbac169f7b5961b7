package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** A popup shown over an anchor view: its window and content, whether it fades in, and its running fade. */
public final class PopupController {
    public final PopupWindow popupWindow;
    public final View contentView;
    public final View anchorView;
    public final boolean animate;
    public TintStateHolder animator;

    public PopupController(View anchorView, View contentView, boolean animate) {
        this.anchorView = anchorView;
        this.contentView = contentView;
        this.animate = animate;
        this.popupWindow = new PopupWindow(contentView);
    }
}
