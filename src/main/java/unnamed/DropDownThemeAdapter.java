/*
 * A spinner adapter that also exposes its drop-down theme and a refresh hook.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface DropDownThemeAdapter extends SpinnerAdapter {

    Resources.Theme getDropDownViewTheme();

    void refresh();
}
