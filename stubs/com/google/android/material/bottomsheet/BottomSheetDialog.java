// Stand-in for Material's BottomSheetDialog (com.google.android.material.bottomsheet): a plain dialog; no sheet
// behaviour, no drag.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
    /** Cancelable, cancelled by a touch outside, and whether that was read or set (callers' j, k, l). */
    public boolean j = true;
    public boolean k = true;
    public boolean l;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        j = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !j) {
            j = true;
        }
        k = cancel;
        l = true;
    }
}
