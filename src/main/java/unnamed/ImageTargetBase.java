package unnamed;

import android.view.View;

/**
 * A target that shows a loaded resource in its view; each subclass binds its own kind of resource.
 */
public abstract class ImageTargetBase {
    public final View view;

    public ImageTargetBase(View view) {
        this.view = view;
    }

    public abstract void bind(Object resource);
}
