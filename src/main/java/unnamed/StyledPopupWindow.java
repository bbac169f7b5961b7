/*
 * PopupWindow that reads popup style attributes in its three-argument constructor: an
 * overlap-anchor flag when the attribute at index 2 is present, and a background drawable from
 * index 0. The four-argument constructor skips this styling and uses only the platform's handling
 * of the style. The show and update overrides only forward to PopupWindow.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public final class StyledPopupWindow extends PopupWindow {
    public StyledPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyStyle(context, attributeSet, defStyleAttr, 0);
    }

    public final void applyStyle(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray;
        // The raw TypedArray is read for the boolean and the wrapper for the drawable; the wrapper
        // is recycled only after both reads.
        TintTypedArray styledAttributes = new TintTypedArray(context, typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.POPUP_WINDOW, defStyleAttr, defStyleRes));
        // The overlap setting changes only when the attribute is present, so the platform default
        // stays otherwise.
        if (typedArray.hasValue(2)) {
            WindowUtils.setOverlapAnchor(this, typedArray.getBoolean(2, false));
        }
        setBackgroundDrawable(styledAttributes.getDrawable(0));
        styledAttributes.recycle();
    }

    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View view, int xOffset, int yOffset) {
        super.showAsDropDown(view, xOffset, yOffset);
    }

    @Override // android.widget.PopupWindow
    public final void update(View view, int xOffset, int yOffset, int width, int height) {
        super.update(view, xOffset, yOffset, width, height);
    }

    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View view, int xOffset, int yOffset, int gravity) {
        super.showAsDropDown(view, xOffset, yOffset, gravity);
    }

    /**
     * Unlike the three-argument constructor, this one does not call applyStyle, so neither the
     * overlap flag nor the background is set here.
     */
    public StyledPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
