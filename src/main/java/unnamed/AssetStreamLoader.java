/*
 * Opens a named asset from an AssetManager as an InputStream and closes it again, supplying the
 * load, close and data-class steps to AssetPathFetcher.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamLoader extends AssetPathFetcher {

    @Override
    public Object loadData(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }

    @Override
    public void closeData(Object inputStream) throws IOException {
        ((InputStream) inputStream).close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    public AssetStreamLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }
}
