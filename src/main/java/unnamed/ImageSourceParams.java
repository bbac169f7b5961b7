/*
 * Immutable holder that bundles the header parsers, asset loader, array pool and content resolver
 * into one value to pass around.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public final class ImageSourceParams {
    public final AssetLoader assetLoader;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    /**
     * The parameter order differs from the field order: the parser list comes first.
     */
    public ImageSourceParams(List<ImageHeaderParser> parsers, AssetLoader assetLoader, ArrayPool arrayPool,
                             ContentResolver contentResolver) {
        this.assetLoader = assetLoader;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
