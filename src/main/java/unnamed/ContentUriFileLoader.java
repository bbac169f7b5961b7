/*
 * Resolves media-store content Uris to local Files for an image-loading pipeline. The factory
 * builds a loader, which accepts only Uris that PackedValue.isMediaStoreUri approves. It pairs a
 * UriKey with a fetcher that queries the content resolver for the _data column. The fetcher
 * reports that path as a File or reports a FileNotFoundException. The fetch completes within
 * loadData and keeps no resources afterwards, so cleanup and cancel have nothing to release.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class ContentUriFileLoader implements ModelLoader<Uri, File> {
    public final Context context;

    public ContentUriFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public boolean handles(Uri model) {
        return PackedValue.isMediaStoreUri(model);
    }

    @Override
    public LoadData<File> buildLoadData(
            Uri model, int width, int height, DecodeOptions options) {
        // Width, height and options are ignored; the cache key is built from the Uri alone.
        return new LoadData<>(new UriKey(model), new ContentUriFileFetcher(context, model));
    }

    public static final class ContentUriFileFetcher implements DataFetcher<File> {
        /**
         * Only the _data column is requested; for media-store rows it holds the file-system path.
         */
        public static final String[] PROJECTION = {"_data"};

        public final Context context;
        public final Uri uri;

        public ContentUriFileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(Priority2 priority, DataCallback<? super File> callback) {
            // ContentResolver.query may return null; filePath then stays null and the failure
            // branch below runs.
            Cursor cursor =
                    context
                            .getContentResolver()
                            .query(uri, PROJECTION, /* selection= */ null, /* args= */ null, /* orderBy= */ null);
            String filePath = null;
            if (cursor != null) {
                try {
                    // Only the first row is read, and an empty cursor leaves filePath null. A
                    // missing column makes getColumnIndexOrThrow throw out of loadData, after the
                    // finally block has closed the cursor.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow("_data");
                        filePath = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            }
            // A null path and an empty path both end as a load failure that names the Uri.
            if (TextUtils.isEmpty(filePath)) {
                callback.onLoadFailed(
                        new FileNotFoundException("Failed to find file path for: " + uri));
            } else {
                callback.onDataReady(new File(filePath));
            }
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public CacheLocation getDataSource() {
            return CacheLocation.LOCAL;
        }
    }

    /**
     * Factory for loading {@link File}s from {@link Uri}s.
     */
    public static final class ContentUriFileFactory implements TransformerFactory<Uri, File> {
        public final Context context;

        public ContentUriFileFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, File> create(ModelRegistry multiFactory) {
            // Each call returns a new loader that uses this factory's context.
            return new ContentUriFileLoader(context);
        }
    }
}
