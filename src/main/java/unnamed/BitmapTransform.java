package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapTransform implements ResourceTransformer<Bitmap> {
   public abstract Bitmap transformBitmap(BitmapPool2 pool, Bitmap source, int width, int height);

   @Override
   public final DecodedResource transform(com.bumptech.glide.d glideContext, DecodedResource resource, int width, int height) {
      if(!ExecutionHelper.isValidSize(width, height)) {
         throw new IllegalArgumentException(MiscHelpers.concatenate("Cannot apply transformation on width: ", width, " or height: ", height, " less than or equal to zero and not Target.SIZE_ORIGINAL"));
      } else {
         BitmapPool2 pool = com.bumptech.glide.a_2.a(glideContext).a;
         Bitmap source = (Bitmap)resource.get();
         int targetWidth;
         if(width == Integer.MIN_VALUE) {
            targetWidth = source.getWidth();
         } else {
            targetWidth = width;
         }

         if(height == Integer.MIN_VALUE) {
            height = source.getHeight();
         }

         Bitmap transformed = this.transformBitmap(pool, source, targetWidth, height);
         if(!source.equals(transformed)) {
            resource = BitmapUtils.wrap(transformed, pool);
         }

         return resource;
      }
   }
}
