/*
 * Observer that reacts to a new state number by swapping the fragment's icon, recoloring its
 * status text and restarting a 2-second reset timer. It works directly on the fragment's handler,
 * reset runnable, icon state and views. The icon and the stored current state change only for a
 * few previous/new state pairs.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

public final class FingerprintStateObserver implements Observer2 {
    public final FingerprintFragment mFragment;

    public FingerprintStateObserver(final FingerprintFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public final void onChanged(final Object parent) {
        final int ordinal = (Integer) parent;
        final FingerprintFragment fragment = this.mFragment;
        // Cancelling before reposting at the end keeps a single pending reset, which fires 2000 ms
        // after the latest change.
        fragment.handler.removeCallbacks(fragment.resetRunnable);
        if (fragment.imageView != null) {
            final int d = fragment.iconState.currentState;
            final Context context = fragment.getContext();
            Drawable drawable = null;
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            } else {
                int n = 2131231003;
                // Pairs (0,1), (2,1) and (1,3) load the first resource and (1,2) loads the second;
                // any other pair leaves drawable null, so neither the image nor currentState
                // changes.
                if (d == 0 && ordinal == 1) {
                    drawable = ResourcesCompat2.getDrawable(context, n);
                } else if (d == 1 && ordinal == 2) {
                    n = 2131231002;
                    drawable = ResourcesCompat2.getDrawable(context, n);
                } else if ((d == 2 && ordinal == 1) || (d == 1 && ordinal == 3)) {
                    drawable = ResourcesCompat2.getDrawable(context, n);
                }
            }
            if (drawable != null) {
                fragment.imageView.setImageDrawable(drawable);
                if ((d != 0 || ordinal != 1) && ((d == 1 && ordinal == 2) || (d == 2 && ordinal == 1))) {
                    // animates the icon for this state transition; called through a typed null reference
                    ((FingerprintFragment.IconState) null).apply(drawable);
                }
                fragment.iconState.currentState = ordinal;
            }
        }
        final TextView statusText = fragment.statusText;
        if (statusText != null) {
            // Only state 2 uses the active color; every other value, including 0, uses the
            // inactive one.
            statusText.setTextColor((ordinal == 2) ? fragment.activeColor : fragment.inactiveColor);
        }
        fragment.handler.postDelayed(fragment.resetRunnable, 2000L);
    }
}
