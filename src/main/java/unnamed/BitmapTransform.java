/*
 * Adapts a bitmap-to-bitmap transformation to a Glide resource transformation. Subclasses
 * implement transformBitmap. transform checks the requested size, resolves the original-size
 * marker, runs the subclass with Glide's shared bitmap pool and wraps the result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public abstract class BitmapTransform implements ResourceTransformer<Bitmap> {
   public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap source, int width, int height);

   @Override
   public final Resource<Bitmap> transform(Context glideContext, Resource<Bitmap> resource, int width, int height) {
      // Each size must be positive or Integer.MIN_VALUE, the value the message calls
      // Target.SIZE_ORIGINAL.
      if(!ExecutionHelper.isValidSize(width, height)) {
         throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height + " less than or equal to zero and not Target.SIZE_ORIGINAL");
      } else {
         BitmapPool pool = Glide.get(glideContext).getBitmapPool();
         Bitmap source = resource.get();
         int targetWidth;
         // Integer.MIN_VALUE keeps the source dimension, e.g. a 640x480 source requested at
         // MIN_VALUE by 100 is transformed to 640 by 100.
         if(width == Integer.MIN_VALUE) {
            targetWidth = source.getWidth();
         } else {
            targetWidth = width;
         }

         if(height == Integer.MIN_VALUE) {
            height = source.getHeight();
         }

         Bitmap transformed = this.transformBitmap(pool, source, targetWidth, height);
         // When the subclass returns the same bitmap, the original resource is returned unchanged;
         // otherwise the new bitmap gets its own resource tied to the pool.
         if(!source.equals(transformed)) {
            resource = BitmapResource.obtain(transformed, pool);
         }

         return resource;
      }
   }
}
