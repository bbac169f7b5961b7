/*
 * Glide bitmap transformation that clips an image to a rectangle with rounded corners of a fixed
 * pixel radius. The bitmap is first brought to ARGB_8888 or RGBA_F16, then painted through a
 * clamped shader into a new pooled bitmap of the same size. The cache-key digest, equals and
 * hashCode all depend only on the radius.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransformation extends BitmapTransform {

    /**
     * Identifier bytes fed into the cache-key digest so these keys differ from those of other
     * transformations.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(DigestKey.UTF_8_CHARSET);
    public final int radius;

    public RoundedCornersTransformation(int radius) {
        // Rejects a zero or negative radius at construction.
        MultiInstanceInvalidator.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        this.radius = radius;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the radius as four big-endian bytes, so different radii give different cache
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public final Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        MultiInstanceInvalidator.checkArgument(this.radius > 0, "roundingRadius must be greater than 0.");
        // RGBA_F16 input keeps RGBA_F16, and any other config, including a null one, uses
        // ARGB_8888; the output and the intermediate bitmap both use that config.
        Bitmap.Config bitmapConfig = Bitmap.Config.RGBA_F16.equals(toTransform.getConfig()) ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        Bitmap.Config inConfig = !Bitmap.Config.RGBA_F16.equals(toTransform.getConfig()) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGBA_F16;

        Bitmap truncated;
        // Input already in that config is drawn from directly; otherwise it is first copied onto a
        // pooled bitmap of the same size.
        if (inConfig.equals(toTransform.getConfig())) {
            truncated = toTransform;
        } else {
            truncated = pool.get(toTransform.getWidth(), toTransform.getHeight(), inConfig);
            new Canvas(truncated).drawBitmap(toTransform, 0.0F, 0.0F, null);
        }

        Bitmap sized = pool.get(truncated.getWidth(), truncated.getHeight(), bitmapConfig);
        // The output carries alpha so the cleared corners stay transparent.
        sized.setHasAlpha(true);

        BitmapShader shader = new BitmapShader(truncated, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0.0F, 0.0F, sized.getWidth(), sized.getHeight());
        Lock lock = SharedBitmapState.CANVAS_LOCK;
        // All drawing onto the output happens while the shared canvas lock is held, and finally
        // releases it even if drawing throws.
        lock.lock();
        try {
            Canvas canvas = new Canvas(sized);
            // Clears the pooled bitmap to transparent first, since a reused pooled bitmap can
            // still hold old pixels.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rect, (float) this.radius, (float) this.radius, paint);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }

        // Only the temporary copy goes back to the pool; the caller's input bitmap is left alone.
        if (!truncated.equals(toTransform)) {
            pool.put(truncated);
        }

        return sized;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return this.radius == other.radius;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the radius with a fixed constant, so equal radii give equal hashes, in line
        // with equals.
        return ExecutionHelper.hash(-569625254, ExecutionHelper.hash(this.radius, 17));
    }
}
