package unnamed;

import android.content.Context;

import com.bumptech.glide.b;

/** The app's image loader module: a subclass sets the loader's options on its builder. */
public abstract class GlideModuleBase {
    public void applyOptions(Context context, b builder) {
    }
}
