package unnamed;

import android.media.browse.MediaBrowser;

import java.util.List;

/** The platform's subscription callback, handing what it hears to a SubscriptionListener. */
public class MediaSubscriptionAdapter<T extends SubscriptionListener> extends MediaBrowser.SubscriptionCallback {
    public final T callback;

    @SuppressWarnings("unchecked")
    public MediaSubscriptionAdapter(SubscriptionListener callback) {
        this.callback = (T) callback;
    }

    @Override
    public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
        callback.onChildrenLoaded(children);
    }

    @Override
    public void onError(String parentId) {
        callback.onError();
    }
}
