// Stand-in for the screen-analytics SDK's view helpers: a view shown, or hidden with no room kept.
package unnamed;

import android.view.View;

public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
