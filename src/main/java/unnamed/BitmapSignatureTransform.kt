package unnamed

import android.graphics.Bitmap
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
        // Returns null when BitmapUtils.create gives null. outWidth and outHeight are not used.
        return BitmapUtils.create(Toolkit.a(toTransform), pool)?.bitmap
    }

    override fun updateDigest(messageDigest: MessageDigest) {
        // The timestamp makes every digest unique
        messageDigest.update(
            (cacheKey + "-" + System.currentTimeMillis())
                .toByteArray()
        )
    }
}
