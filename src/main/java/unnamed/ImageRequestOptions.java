package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** The options that the image loader's requests start with. */
public final class ImageRequestOptions extends BaseRequestOptions {
    public boolean defaultTransform;

    /** Requests keep the loader's default transformation of the image. */
    public BaseRequestOptions withDefaultTransform() {
        defaultTransform = true;
        return this;
    }
}
