/*
 * Adapts a View click listener to the Callback2 interface by passing each clicked view, unchanged,
 * to the callback given at construction.
 */
package unnamed;

import android.view.View;

public final class ClickAdapter implements View.OnClickListener {
    public interface Callback2 {
        void onViewClick(View view);
    }

    public final Callback2 callback;

    public ClickAdapter(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.onViewClick(view);
    }
}
