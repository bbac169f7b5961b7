package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.google.android.renderscript.Toolkit
import java.security.MessageDigest

class BitmapSignatureTransform(
    val cacheKey: String
) : BitmapTransform() {
    override fun transformBitmap(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // Returns null when BitmapResource.obtain gives null. outWidth and outHeight are not used.
        return BitmapResource.obtain(Toolkit.blur(toTransform), pool)?.get()
    }

    override fun updateDigest(messageDigest: MessageDigest) {
        // The timestamp makes every digest unique
        messageDigest.update(
            (cacheKey + "-" + System.currentTimeMillis())
                .toByteArray()
        )
    }
}
