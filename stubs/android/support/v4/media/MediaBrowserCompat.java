// Stand-in for the support library's MediaBrowserCompat: its subscription callback (short name i)
// and that callback's platform-facing listener (b), which hands the loaded children to the callback.
package android.support.v4.media;

import android.media.browse.MediaBrowser;

import java.util.List;

import unnamed.SubscriptionListener;

public final class MediaBrowserCompat {
    private MediaBrowserCompat() {
    }

    /** A subscription to a media item's children. */
    public abstract static class i {
        public void onChildrenLoaded(List<MediaBrowser.MediaItem> children) {
        }

        public void onError() {
        }

        /** The listener that the platform callback reports to; it forwards to its subscription. */
        public class b implements SubscriptionListener {
            @Override
            public void onChildrenLoaded(List<MediaBrowser.MediaItem> list) {
                i.this.onChildrenLoaded(list);
            }

            @Override
            public void onError() {
                i.this.onError();
            }
        }
    }
}
