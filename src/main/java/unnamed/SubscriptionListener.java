package unnamed;

import android.media.browse.MediaBrowser;

import java.util.List;

/** Hears a media subscription's outcome: its children loaded, or an error. */
public interface SubscriptionListener {
    void onChildrenLoaded(List<MediaBrowser.MediaItem> list);

    void onError();
}
