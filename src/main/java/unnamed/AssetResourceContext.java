/*
 * Bundles a map of image assets with a base path normalized to end in '/' and, when the drawable
 * callback is a View, that view's application context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class AssetResourceContext {

    public final Map<String, ImageAsset> assets;

    public final String basePath;

    public static final Object LOCK = new Object();

    // null when the callback is not a View
    public final Context context;

    public AssetResourceContext(Drawable.Callback callback, String str, Map map) {
        // Null, empty or already slash-terminated paths are kept as given, while "images" becomes
        // "images/".
        if (TextUtils.isEmpty(str) || str.charAt(str.length() - 1) == '/') {
            this.basePath = str;
        } else {
            this.basePath = str + '/';
        }
        this.assets = map;
        if (!(callback instanceof View)) {
            this.context = null;
            return;
        }
        Context context = ((View) callback).getContext();
        // The application context is stored instead of the view's own context.
        this.context = context.getApplicationContext();
    }
}
