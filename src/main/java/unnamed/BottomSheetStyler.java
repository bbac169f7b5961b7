package unnamed;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Keeps a sheet's window out of screenshots and of the recent apps' previews. */
public final class BottomSheetStyler {
    public static void apply(Context context, BottomSheetDialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
