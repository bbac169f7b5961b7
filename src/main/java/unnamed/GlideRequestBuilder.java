/*
 * Narrows the return type of RequestBuilder's chained option methods to this class, so a chain
 * started on this builder keeps that type at each step. Most methods call the superclass version
 * and cast what it returns. The two load methods, the single-size override and transform instead
 * route to other inherited methods, and lock works on the inherited flag directly. The builder has
 * no fields of its own, so all option state lives in the superclass and is shared by every call on
 * one instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    @Override
    public final GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        // Goes to the inherited two-argument transform with true as the second argument, not to
        // the superclass's one-argument version.
        return (GlideRequestBuilder) transform(transformation, true);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> D() {
        return (GlideRequestBuilder) super.D();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> addListener(RequestListener options) {
        return (GlideRequestBuilder) super.addListener(options);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions request) {
        // If the superclass returned an object of another class, this cast would throw
        // ClassCastException at run time rather than fail to compile.
        return (GlideRequestBuilder) super.apply(request);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> clone() {
        // The copy comes from the superclass and is cast back, so options set on it afterwards
        // still pass through these overrides.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> listener(RequestListener options) {
        return (GlideRequestBuilder) super.listener(options);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> load(Object model) {
        // Both loads go through loadGeneric, whatever the declared model type.
        return (GlideRequestBuilder) loadGeneric(model);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> load(String model) {
        return (GlideRequestBuilder) loadGeneric(model);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> decode(Class type) {
        return (GlideRequestBuilder) super.decode(type);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy transition) {
        return (GlideRequestBuilder) super.diskCacheStrategy(transition);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy filter) {
        return (GlideRequestBuilder) super.downsample(filter);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> error(int size) {
        return (GlideRequestBuilder) super.error(size);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> lock() {
        // Unlike the rest, lock sets the inherited flag isLocked itself and returns this without a
        // superclass call.
        this.isLocked = true;
        // No cast is needed here since this already has the narrowed type, so the chain continues
        // on the same instance.
        return this;
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> override(int size) {
        // One size fills both dimensions, so override(64) requests 64 by 64.
        return (GlideRequestBuilder) super.override(size, size);
    }

    /**
     * Used when width and height differ; the single-size overload calls the superclass directly
     * rather than this method.
     */
    @Override
    public final GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> priority(Priority2 priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> set(LoadOption option, Object value) {
        // The option and its value reach the superclass together and unchanged; no check that they
        // match is made here.
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> signature(DigestKey key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> x() {
        return (GlideRequestBuilder) super.x();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> y() {
        return (GlideRequestBuilder) super.y();
    }

    public GlideRequestBuilder() {
        super(null, null, null, null);
        if (true) {
            throw null;
        }
    }

    /**
     * The usable constructor: the Glide instance, request manager, class argument and context are
     * passed straight to RequestBuilder, in that order.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
