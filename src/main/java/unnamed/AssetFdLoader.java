/*
 * Opens an asset as an AssetFileDescriptor through the AssetManager, reports that type as its data
 * class, and closes the descriptor when the inherited fetch logic releases it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetFdLoader extends AssetPathFetcher {

    public AssetFdLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void closeData(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public final Object loadData(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str);
    }
}
