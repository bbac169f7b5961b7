/*
 * Framework MediaBrowserService adapter that uses the compat service as its Context and forwards
 * root requests and children requests to a BundleParcelSink.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

public class MediaBrowserBridge extends MediaBrowserService {

    public final BundleParcelSink delegate;

    public MediaBrowserBridge(MediaBrowserServiceCompat parent, BundleParcelSink delegate) {
        // The compat service becomes this service's base Context instead of one supplied by the
        // system.
        attachBaseContext(parent);
        this.delegate = delegate;
    }

    @Override
    public final MediaBrowserService.BrowserRoot onGetRoot(final String str, int i, final Bundle bundle) {
        MediaSessionCompat.a(bundle);
        Bundle bundle2 = null;
        // The delegate gets a copy of the hints, so it cannot alter the caller's Bundle; null
        // hints stay null.
        if (bundle != null) {
            bundle2 = new Bundle(bundle);
        }
        delegate.writeToBundle(bundle2, str, i);
        return null;
    }

    @Override
    public final void onLoadChildren(final String id, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result) {
        // The framework result is wrapped in Callback3, typed on Parcel lists, so the delegate can
        // deliver the loaded children through it.
        Callback3<List<Parcel>> task = new Callback3<>(result);

        delegate.fetchParcels(id, task);
    }
}
