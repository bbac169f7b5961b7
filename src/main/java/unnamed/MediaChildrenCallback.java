/*
 * Bridges MediaBrowser subscription callbacks to a SubscriptionListener. Each bundle goes to
 * MediaSessionCompat.a first, and then only the item list, or a bare error, is forwarded; the
 * parent id and the bundle are not passed on.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public final class MediaChildrenCallback<T extends SubscriptionListener> extends MediaSubscriptionAdapter<T> {


    @Override
    public final void onChildrenLoaded(String str, List<MediaBrowser.MediaItem> list, Bundle bundle) {
        MediaSessionCompat.a(bundle);
        ((SubscriptionListener) super.callback).onChildrenLoaded(list);
    }

    @Override
    public final void onError(String str, Bundle bundle) {
        MediaSessionCompat.a(bundle);
        ((SubscriptionListener) super.callback).onError();
    }

    public MediaChildrenCallback(MediaBrowserCompat.i.b subscriptionCallback) {
        super(subscriptionCallback);
    }
}
