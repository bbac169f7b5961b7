/*
 * Base fetcher that loads an asset synchronously through a subclass hook, hands the result to the
 * callback, and later closes it on cleanup. The loaded value is kept in a field between loadData
 * and cleanup, so subclasses only implement opening and closing.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

/**
 * A DataFetcher that loads data from an AssetManager.
 *
 * @param <T> The type of the loaded data.
 */
public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
    public final String assetPath;
    public final AssetManager assetManager;
    /**
     * Holds the last successfully loaded value; cleanup skips closing while it is still null.
     */
    public T data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public final void loadData(Priority2 priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            data = loadData(assetManager, assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        if (data == null) {
            // Nothing was loaded, so there is nothing to close.
            return;
        }
        try {
            // Close failures are swallowed, so cleanup never throws an IOException.
            closeData(data);
        } catch (IOException ignored) {
            // Ignored.
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final CacheLocation getDataSource() {
        return CacheLocation.LOCAL;
    }


    public abstract T loadData(AssetManager assetManager, String assetPath) throws IOException;


    public abstract void closeData(T data) throws IOException;
}
