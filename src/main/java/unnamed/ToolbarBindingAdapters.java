package unnamed;

import android.view.View;

/**
 * The binding adapters that set an included toolbar's title and navigation icon from resources, as the
 * layouts' bindings call them with their root view.
 */
public final class ToolbarBindingAdapters {

    private ToolbarBindingAdapters() {
    }

    public static void setToolbarTitle(View root, int titleRes, ToolbarBinding toolbar) {
        toolbar.toolbar.setTitle(titleRes);
    }

    public static void setToolbarIcon(View root, int iconRes, ToolbarBinding toolbar) {
        toolbar.toolbar.setNavigationIcon(iconRes);
    }
}
