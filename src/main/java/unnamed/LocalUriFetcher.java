/*
 * Loads data of type T from a content Uri. loadData calls the subclass hook f with the resolver
 * and the Uri, keeps the result for cleanup and hands it to the callback; a missing file is
 * reported as a failure instead. cleanup passes the kept data to close and ignores IOException,
 * cancel does nothing, and the data source is always reported as local.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final ContentResolver contentResolver;
    public T data;
    public final Uri uri;

    public abstract void close(T data) throws IOException;

    public abstract Object f(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override // unnamed.DataFetcher
    public final void loadData(Priority2 priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            Uri uri = this.uri;
            T result = (T) f(this.contentResolver, uri);
            this.data = result;
            callback.onDataReady(result);
        } catch (FileNotFoundException e) {
            // Level 3 is Log.DEBUG, so the failure and its stack trace are logged only when debug
            // logging is enabled for this tag.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override // unnamed.DataFetcher
    public final void cleanup() {
        T current = this.data;
        if (current != null) {
            try {
                close(current);
            } catch (IOException unused) {
            }
        }
    }

    @Override // unnamed.DataFetcher
    public final void cancel() {
    }

    @Override // unnamed.DataFetcher
    public final CacheLocation getDataSource() {
        return CacheLocation.LOCAL;
    }
}
