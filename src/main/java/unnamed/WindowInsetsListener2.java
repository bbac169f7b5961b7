/*
 * Single-method callback that gets a View and a ViewPayload and returns the ViewPayload to use.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener2 {
    ViewPayload onApplyWindowInsets(View view, ViewPayload payload);
}
