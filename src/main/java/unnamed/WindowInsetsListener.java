/*
 * Contract for handling window insets on a view and returning the insets to use.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets);
}
