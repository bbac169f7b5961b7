/*
 * Cancels a BottomSheetDialog on click when the dialog's j flag is set, it is showing, and the
 * theme's windowCloseOnTouchOutside attribute allows it.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public final class BottomSheetCloseListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public BottomSheetCloseListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;
        if (dialog.j && dialog.isShowing()) {
            if (!dialog.l) {
                // The attribute is read once, defaulting to true, and cached in k. Setting l marks
                // it as read so later clicks skip the lookup. recycle releases the TypedArray
                // after use.
                TypedArray typedArrayObtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                dialog.k = typedArrayObtainStyledAttributes.getBoolean(0, true);
                typedArrayObtainStyledAttributes.recycle();
                dialog.l = true;
            }
            if (dialog.k) {
                dialog.cancel();
            }
        }
    }
}
