/*
 * Declares attach and detach callbacks, each handed a Context.
 */
package unnamed;

import android.content.Context;

public interface ComponentLifecycle {
    void onAttach(Context context);

    void onDetach(Context context);
}
