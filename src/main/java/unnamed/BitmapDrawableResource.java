/*
 * Adapts a decoded Bitmap resource into one that yields BitmapDrawable objects, keeping the
 * Resources needed to build them. Size, recycling and initialization go straight to the wrapped
 * bitmap resource, so its lifetime is managed through this wrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements DecodedResource, Initializable {
    public final Resources resources;
    public final DecodedResource<Bitmap> bitmapResource;

    /**
     * Both arguments are required; a null for either throws NullPointerException, so no instance
     * exists with a missing part.
     */
    public BitmapDrawableResource(final Resources resources, final DecodedResource<Bitmap> decodedResource) {
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }

        this.resources = resources;
        if (decodedResource == null) {
            throw new NullPointerException("Argument must not be null");
        }

        this.bitmapResource = decodedResource;
    }

    @Override
    public final int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public final void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final Object get() {
        // Builds a new BitmapDrawable on every call, each wrapping whatever bitmap the inner
        // resource returns.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public final void initialize() {
        final DecodedResource<Bitmap> bitmapResource = this.bitmapResource;
        // Initialization is optional: an inner resource that is not Initializable is left
        // untouched.
        if (bitmapResource instanceof Initializable) {
            ((Initializable)bitmapResource).initialize();
        }
    }
}
