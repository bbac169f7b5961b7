package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The consent SDK's sheets: whether the app gave its own theme to a sheet, and the sheet's size.
 */
public class BottomSheetHelper {
    /** Whether the app set a theme for the sheet (OT_SDK_UI_THEME or a sheet's own key, such as OT_VENDOR_FILTER). */
    public static boolean isThemeEnabled(Context context, String sheetKey) {
        return context != null && StringUtils4.shouldApplyTheme(context);
    }

    /** Lays the sheet's dialog over the whole width and height of the screen. */
    public static void resizeDialog(Context context, Dialog dialog) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
